/*
 * Handles clicks from both home-screen widgets. Each click starts this activity with an action;
 * onCreate picks a branch by checking whether the action contains one of four case-sensitive
 * strings. It then launches an app or makes a widget grid reload, and finishes without showing
 * anything. refreshUseWidgets rebuilds the NewUseAppWidget views; most branches schedule it one
 * second later on a Handler bound to this thread's Looper.
 */
package com.selvilix.myphone;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.text.StringsKt;

public final class ActionActivity extends AppCompatActivity {

    public final void refreshUseWidgets() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int[] appWidgetIds =
                appWidgetManager.getAppWidgetIds(
                        new ComponentName(
                                this
                                , NewUseAppWidget.class
                        )
                );
        // A fresh provider instance is called directly, so its onUpdate rebuilds and pushes the
        // views for every NewUseAppWidget instance; the notify then makes each grid reload its
        // items.
        NewUseAppWidget useAppWidget = new NewUseAppWidget();
        useAppWidget.onUpdate(this, appWidgetManager, appWidgetIds);
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_app_list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // contains throws IllegalArgumentException when the action is null, so a null intent or
        // action fails here instead of reaching finish.
        if (StringsKt.contains(getIntent() != null ? getIntent().getAction() : null, "com.example.myphone.click.app", false, 2)) {
            // The package to launch arrives in the extra_data string extra; if it is missing or
            // has no launch intent, nothing starts, but the refresh is still scheduled.
            final String packageName = getIntent() != null ? getIntent().getStringExtra("extra_data") : null;
            Log.i("NewInstallAppWidget", "点击启动:" + packageName);
            PackageManager packageManager = getPackageManager();
            if (packageName != null) {
                Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    // setFlags replaces the launch intent's existing flags with NEW_TASK alone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            refreshUseWidgets();
                        }
                    }, 1000L
            );
        } else if (StringsKt.contains(getIntent() != null ? getIntent().getAction() : null, "com.example.myphone.click.refresh", false, 2)) {
            // 点击刷新
            Log.i("NewInstallAppWidget", "点击刷新");
            // This branch reloads the NewInstallAppWidget grid at once and refreshes the use
            // widgets one second later.
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, NewInstallAppWidget.class));

            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_app_list);

            Toast.makeText(this, "更新中,请稍后", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            refreshUseWidgets();
                        }
                    }, 1000L
            );
        } else if (StringsKt.contains(getIntent() != null ? getIntent().getAction() : null, "com.example.myphone.click.use.app", false, 2)) {
            String packageName = getIntent() != null ? getIntent().getStringExtra("extra_data") : null;
            Log.i("NewInstallAppWidget", "点击启动:" + packageName);
            PackageManager packageManager = getPackageManager();
            if (packageName != null) {
                Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Unlike the click.app branch, this branch schedules the delayed refresh only when
                // an app was actually started.
                if (intent != null) {
                    startActivity(intent);
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public final void run() {
                                    refreshUseWidgets();
                                }
                            }, 1000L
                    );
                }
            }
        } else if (StringsKt.contains(getIntent() != null ? getIntent().getAction() : null, "com.example.myphone.click.use.refresh", false, 2)) {
            //点击刷新
            Log.i("NewInstallAppWidget", "点击刷新");
            refreshUseWidgets();
            Toast.makeText(this, "更新中,请稍后", Toast.LENGTH_LONG).show();
        }
        // Every branch, and an unmatched action, ends here; posted refreshes still run afterwards,
        // since finishing does not clear the Handler's queue.
        finish();
    }

}
