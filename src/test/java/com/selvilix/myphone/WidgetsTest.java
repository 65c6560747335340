/*
 * Robolectric tests for the two home-screen widgets and their grid services. install fakes an
 * installed package, optionally with a launcher activity, and rows places a widget, checks its
 * refresh button and click template, then turns each factory row into name=package text. The
 * install widget must list packages newest update first up to installCount; the use widget lists
 * launchable apps from usage stats newest first up to useCount, adding this app once and putting
 * the desktop package after it. Package broadcasts are checked through log lines.
 */
package com.selvilix.myphone;

import android.app.Application;
import android.app.PendingIntent;
import android.app.usage.UsageStatsManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Package-private so ActionActivityTest can install the same kind of package.
     */
    static void install(String pkg, CharSequence label, long lastUpdateTime, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.lastUpdateTime = lastUpdateTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // The label may be any CharSequence; SpannableString labels must show as their plain text
        // in the rows.
        info.applicationInfo.nonLocalizedLabel = label;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
        // The launcher entry is registered for ACTION_MAIN in CATEGORY_LAUNCHER scoped to the
        // package, the query getLaunchIntentForPackage makes; without it the package has no launch
        // intent.
        if (launchable) {
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = pkg;
            launcher.activityInfo.name = pkg + ".Main";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
        }
    }

    /**
     * Places the widget as the widget manager does, checks its refresh button and click template,
     * and lists the rows that the service feeds its grid as name=extra_data.
     */
    private List<String> rows(AppWidgetProvider provider, Class<? extends RemoteViewsService> service, String action) {
        final RemoteViews[] views = new RemoteViews[1];
        // The anonymous manager only keeps the RemoteViews given to updateAppWidget(ComponentName,
        // RemoteViews), so the provider must use that overload for views[0] to be set.
        provider.onUpdate(app, new AppWidgetManager(app, null) {
            @Override
            public void updateAppWidget(ComponentName component, RemoteViews remoteViews) {
                views[0] = remoteViews;
            }
        }, new int[] {1});
        // Applying the views inflates the widget layout, so clicks and tags can be checked on real
        // views.
        View widget = views[0].apply(app, new FrameLayout(app));
        widget.findViewById(R.id.btn_refresh_list).performClick();
        // E.g. com.example.myphone.click.use.app becomes com.example.myphone.click.use.refresh;
        // replace swaps every .app, and these actions hold it only at the end.
        assertEquals(action.replace(".app", ".refresh"), shadowOf(app).getNextStartedActivity().getAction());
        GridView grid = widget.findViewById(R.id.gv_app_list);
        // The grid's plain tag is where the applied views left the click template, whose action
        // must be the widget's click action.
        assertEquals(action, shadowOf((PendingIntent) grid.getTag()).getSavedIntent().getAction());
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(service).onGetViewFactory(new Intent());
        factory.onDataSetChanged();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            RemoteViews row = factory.getViewAt(i);
            // Marks the row as a collection child, the case in which its fill-in click intent is
            // attached to the view.
            row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
            View view = row.apply(app, grid);
            // The fill-in intent sits inside the object stored under the internal fillInIntent
            // tag, so its mFillIntent field is read by reflection.
            Intent fillIn = ReflectionHelpers.getField(view.getTag(com.android.internal.R.id.fillInIntent), "mFillIntent");
            rows.add(((TextView) view.findViewById(R.id.tv_name)).getText() + "=" + fillIn.getStringExtra("extra_data"));
        }
        return rows;
    }

    @Test
    public void installWidgetListsNewestInstalledAppsUpToTheCap() {
        install("old", "Old", 100, false);
        install("new", "New", 300, false);
        install("mid", new SpannableString("Mid"), 200, false);
        // Update times 100, 300 and 200 sort to new, mid, old, and a cap of 2 cuts old.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("installCount", 2).commit();
        assertEquals(Arrays.asList("New=new", "Mid=mid"),
                rows(new NewInstallAppWidget(), GridViewService.class, "com.example.myphone.click.app"));
    }

    @Test
    public void useWidgetListsRecentLaunchableAppsWithThisAppOnceAndDesktopsLast() {
        install("a", "A", 0, true);
        // hidden has no launcher entry and never gets a row, nor does it take a place under the
        // cap.
        install("hidden", "Hidden", 0, false);
        install("desk", "系统桌面", 0, true);
        install("c", new SpannableString("C"), 0, true);
        long now = System.currentTimeMillis();
        // lastTimeUsed is now - 1000 * (7 - i), from now - 7000 for c to now - 1000 for the final
        // a, so newest first the entries run a, desk, desk, hidden, a, this app, c.
        String[] used = {"c", app.getPackageName(), "a", "hidden", "desk", "desk", "a"};
        UsageStatsManager manager = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        for (int i = 0; i < used.length; i++) {
            shadowOf(manager).addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder()
                    .setPackageName(used[i]).setFirstTimeStamp(now - 10_000 - i).setLastTimeStamp(now - i)
                    .setLastTimeUsed(now - 1000 * (used.length - i)).build());
        }
        // The app's own row shows its app_name label and its package as extra_data.
        String self = app.getString(R.string.app_name) + "=" + app.getPackageName();
        String click = "com.example.myphone.click.use.app";
        // With no useCount stored every launchable app appears; desk, used second most recently,
        // still comes after this app.
        assertEquals(Arrays.asList("A=a", "C=c", self, "系统桌面=desk"), rows(new NewUseAppWidget(), UseGridViewService.class, click));

        // Capped at two: the two newest entries, a and desk, then this app.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("useCount", 2).commit();
        assertEquals(Arrays.asList("A=a", self, "系统桌面=desk"), rows(new NewUseAppWidget(), UseGridViewService.class, click));

        // At three, desk's second entry does not count, so c comes in.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("useCount", 3).commit();
        assertEquals(Arrays.asList("A=a", "C=c", self, "系统桌面=desk"), rows(new NewUseAppWidget(), UseGridViewService.class, click));
    }

    @Test
    public void packageChangesReloadBothGrids() {
        for (String action : new String[] {Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REPLACED, Intent.ACTION_PACKAGE_REMOVED}) {
            // The same package URI serves all three actions.
            app.sendBroadcast(new Intent(action, Uri.parse("package:x")));
        }
        // The receiver runs only once the main looper has processed the queued broadcasts.
        shadowOf(Looper.getMainLooper()).idle();
        // One reload log line per broadcast, under the NewInstallAppWidget tag, whichever of the
        // three actions it was.
        assertEquals(3, ShadowLog.getLogsForTag("NewInstallAppWidget").stream().filter(log -> log.msg.equals("安装事件刷新")).count());
    }
}
