/*
 * Keeps both widget grids in step with installed apps. The constructor creates a receiver, and
 * onCreate registers it for package added, replaced and removed broadcasts. Each broadcast makes
 * the NewInstallAppWidget and NewUseAppWidget grids reload their data.
 */
package com.selvilix.myphone;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import app.intrinsics.Intrinsics;

public final class AppImpl extends Application {

    /**
     * Only asks each NewInstallAppWidget instance's grid to reload; the views themselves are not
     * rebuilt.
     */
    public static final void refreshInstallWidgets(AppImpl appImpl, Context context) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final int[] appWidgetIds =
                appWidgetManager.getAppWidgetIds(
                        new ComponentName(context, NewInstallAppWidget.class)
                );
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_app_list);
    }

    public final BroadcastReceiver installReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        final IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI as their data, so the filter must name that
        // scheme, or it matches none of them.
        filter.addDataScheme("package");
        this.getApplicationContext()
                .registerReceiver(
                        this.installReceiver, filter
                );
    }

    public AppImpl() {
        super();
        // Created in the constructor, so the field is set before onCreate registers it.
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null context throws IllegalArgumentException naming this onReceive method.
                if (context == null) {
                    Intrinsics.throwParameterIsNull("context");
                    return;
                }

                Log.i("NewInstallAppWidget", "安装事件刷新");
                refreshInstallWidgets(AppImpl.this, context);
                final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                final int[] appWidgetIds =
                        appWidgetManager.getAppWidgetIds(
                                new ComponentName(context, NewUseAppWidget.class)
                        );
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_app_list);
            }
        };
    }
}
