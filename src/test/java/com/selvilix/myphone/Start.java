/*
 * A single Robolectric test with no assertions that prints what the app shows: the two saved
 * counts and the share entry names from MainActivity, then the rows each widget's
 * RemoteViewsService feeds its grid. It walks the same paths as the other tests, so it fails only
 * if one of those steps throws.
 */
package com.selvilix.myphone;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import app.launcher.AppInfo;
import app.launcher.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in its host: opens MainActivity, places both widgets and prints what they show.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("使用数量: " + ((EditText) activity.findViewById(ViewIds.et_use_count)).getText());
        System.out.println("安装数量: " + ((EditText) activity.findViewById(ViewIds.et_install_count)).getText());
        GridView shareGrid = activity.findViewById(R.id.gv_share_app);
        for (int i = 0; i < shareGrid.getCount(); i++) {
            // Each share grid item is an AppInfo, whose appName is the printed label.
            System.out.println("分享: " + ((AppInfo) shareGrid.getItemAtPosition(i)).appName);
        }

        // The cast holds only while the manifest names AppImpl as the application class, which
        // Robolectric then instantiates.
        AppImpl app = (AppImpl) RuntimeEnvironment.getApplication();
        // Both widgets are placed before their services are run, as in WidgetsTest.
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(NewInstallAppWidget.class, R.layout.new_install_app_widget);
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(NewUseAppWidget.class, R.layout.new_use_app_widget);
        print("新安装", Robolectric.setupService(GridViewService.class), app);
        print("最近使用", Robolectric.setupService(UseGridViewService.class), app);
    }

    private static void print(String widget, RemoteViewsService service, AppImpl app) {
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent());
        // Called before getCount, in the order a widget host uses.
        factory.onDataSetChanged();
        for (int i = 0; i < factory.getCount(); i++) {
            // Each row's RemoteViews is applied into a throwaway FrameLayout only to read its
            // tv_name text.
            TextView name = factory.getViewAt(i).apply(app, new FrameLayout(app)).findViewById(R.id.tv_name);
            System.out.println(widget + ": " + name.getText());
        }
    }
}
