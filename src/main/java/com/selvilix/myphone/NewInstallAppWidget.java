/*
 * Widget provider that builds the install widget's view: a refresh button and a grid whose items
 * come from GridViewService. Both open ActionActivity, each with its own action. onUpdate applies
 * the same views to every instance of this provider. onEnabled and onDisabled only reject a null
 * context.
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

public final class NewInstallAppWidget extends AppWidgetProvider {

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
        // throwParameterIsNull reads its caller from the stack, so each failure reports
        // NewInstallAppWidget.onUpdate and the parameter's name.
        if (context == null) {
            Intrinsics.throwParameterIsNull("context");
        }

        if (appWidgetManager == null) {
            Intrinsics.throwParameterIsNull("appWidgetManager");
        }

        if (appWidgetIds == null) {
            Intrinsics.throwParameterIsNull("appWidgetIds");
        }

        Log.i("NewInstallAppWidget", "onUpdate:" + appWidgetIds.length);
        RemoteViews remoteViews =
                new RemoteViews(
                        context.getPackageName()
                        , R.layout.new_install_app_widget
                );

        Intent refreshIntent =
                new Intent(
                        context
                        , ActionActivity.class
                );

        // ActionActivity treats this action as a refresh of this widget's grid; request code 1003
        // with FLAG_UPDATE_CURRENT keeps one PendingIntent for it, updated in place on each call.
        refreshIntent.setAction("com.example.myphone.click.refresh");
        remoteViews.setOnClickPendingIntent(
                R.id.btn_refresh_list,
                PendingIntent.getActivity(
                        context
                        , 1003,
                        refreshIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                )
        );

        remoteViews.setRemoteAdapter(
                R.id.gv_app_list,
                new Intent(
                        context
                        , GridViewService.class
                )
        );

        // The layout's view with android.R.id.empty is shown while the grid adapter has no items.
        remoteViews.setEmptyView(
                R.id.gv_app_list,
                android.R.id.empty
        );

        Intent appIntent =
                new Intent(
                        context,
                        ActionActivity.class
                );
        // Item clicks send this template merged with the clicked item's fill-in intent;
        // ActionActivity reads the package name from its extra_data.
        appIntent.setAction("com.example.myphone.click.app");

        remoteViews
                .setPendingIntentTemplate(
                        R.id.gv_app_list,
                        PendingIntent.getActivity(
                                context,
                                1004,
                                appIntent
                                , PendingIntent.FLAG_UPDATE_CURRENT
                        )
                );

        // Updating by ComponentName rather than by appWidgetIds applies these views to every
        // instance of this provider.
        appWidgetManager.updateAppWidget(
                new ComponentName(
                        context
                        , NewInstallAppWidget.class
                ),
                remoteViews
        );
        Log.i("NewInstallAppWidget", "updateAppWidget");
    }
}
