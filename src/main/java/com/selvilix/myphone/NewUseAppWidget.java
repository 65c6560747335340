/*
 * Widget provider for the use widget, parallel to NewInstallAppWidget but with its own layout, the
 * UseGridViewService adapter and the click.use actions. ActionActivity.refreshUseWidgets calls
 * onUpdate directly on a new instance, so onUpdate runs both from the system and from that
 * activity.
 */
package com.selvilix.myphone;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import app.intrinsics.Intrinsics;

public final class NewUseAppWidget extends AppWidgetProvider {

    @Override
    public void onEnabled(Context context) {
        if (context == null) {
            Intrinsics.throwParameterIsNull("context");
        }
    }

    @Override
    public void onDisabled(Context context) {
        if (context == null) {
            Intrinsics.throwParameterIsNull("context");
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // 校验参数
        if (context == null) {
            Intrinsics.throwParameterIsNull("context");
        }
        if (appWidgetManager == null) {
            Intrinsics.throwParameterIsNull("appWidgetManager");
        }
        if (appWidgetIds == null) {
            Intrinsics.throwParameterIsNull("appWidgetIds");
        }

        // A null check above throws before this line, so appWidgetIds is non-null here.
        Log.i("NewInstallAppWidget", "onUpdate:" + appWidgetIds.length);
        RemoteViews rv =
                new RemoteViews(
                        context.getPackageName()
                        , R.layout.new_use_app_widget
                );

        Intent refreshIntent =
                new Intent(
                        context
                        , ActionActivity.class
                );

        // Request codes 1005 and 1006 differ from the install widget's 1003 and 1004, so the two
        // widgets' PendingIntents stay separate.
        refreshIntent.setAction("com.example.myphone.click.use.refresh");
        rv.setOnClickPendingIntent(
                R.id.btn_refresh_list,
                PendingIntent.getActivity(
                        context
                        , 1005,
                        refreshIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                )
        );

        // The grid's items come from UseGridViewService; the notifyAppWidgetViewDataChanged calls
        // in ActionActivity and AppImpl make it reload.
        rv.setRemoteAdapter(
                R.id.gv_app_list,
                new Intent(
                        context
                        , UseGridViewService.class
                )
        );

        rv.setEmptyView(
                R.id.gv_app_list,
                android.R.id.empty
        );

        Intent appIntent = new Intent(context, ActionActivity.class);
        // This action makes ActionActivity start the clicked package and, only if a launch intent
        // exists, refresh the use widgets one second later.
        appIntent.setAction("com.example.myphone.click.use.app");
        rv
                .setPendingIntentTemplate(
                        R.id.gv_app_list,
                        PendingIntent
                                .getActivity(
                                        context,
                                        1006,
                                        appIntent,
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                )
                );

        // Updates every NewUseAppWidget instance, whatever appWidgetIds held; refreshUseWidgets
        // passes all ids, so the result is the same either way.
        appWidgetManager.updateAppWidget(
                new ComponentName(context, NewUseAppWidget.class),
                rv
        );
        Log.i("NewInstallAppWidget", "updateAppWidget");
    }
}
