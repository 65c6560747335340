/*
 * Robolectric tests for MainActivity, which reads and writes the private preferences file config
 * under the keys useCount, installCount and installed. On open it shows the two counts, fills a
 * two-entry share grid, broadcasts a home-screen shortcut once per install and, when the usage
 * stats service reports nothing, shows a prompt for usage access. Saving writes the counts and
 * starts ActionActivity with a refresh action; tapping a share entry opens its store page and
 * falls back to a web page when no store app can take the intent.
 */
package com.selvilix.myphone;

import android.app.AlertDialog;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.launcher.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same file MainActivity reads; Robolectric resets application state between tests, so
     * each test starts with it empty.
     */
    private final SharedPreferences config = app.getSharedPreferences("config", Context.MODE_PRIVATE);

    private MainActivity open() {
        // setup takes the activity through create, start and resume, so all opening work has run
        // before the checks.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithStoredCountsAndShareGrid() {
        config.edit().putInt("useCount", 5).commit();
        MainActivity activity = open();
        assertEquals("5", text(activity, ViewIds.et_use_count));
        // installCount was never stored, so 32 is the default the activity falls back to.
        assertEquals("32", text(activity, ViewIds.et_install_count));

        GridView grid = activity.findViewById(R.id.gv_share_app);
        assertEquals(2, grid.getCount());
        // Rows are built straight from the grid's adapter, with the grid as parent, rather than
        // read from laid-out children.
        View first = grid.getAdapter().getView(0, null, grid);
        View second = grid.getAdapter().getView(1, null, grid);
        assertEquals("我的信", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("锁屏猫", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        // The icons are checked by the mipmap resource each drawable was created from.
        assertEquals(R.mipmap.wodexin, shadowOf(((ImageView) first.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.suopinmao, shadowOf(((ImageView) second.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void saveStoresCountsAndReloadsWidgets() {
        MainActivity activity = open();
        ((EditText) activity.findViewById(ViewIds.et_use_count)).setText("7");
        ((EditText) activity.findViewById(ViewIds.et_install_count)).setText("");
        // The install field is left empty to see what such a field is saved as.
        activity.findViewById(ViewIds.btn_save).performClick();

        assertEquals(7, config.getInt("useCount", 0));
        // The empty field is stored as 32, the same value shown when nothing is stored.
        assertEquals(32, config.getInt("installCount", 0));
        assertTrue(ShadowToast.showedToast("更新成功"));
        // Saving starts ActionActivity rather than updating widgets itself; Robolectric does not
        // run started activities, so the next lines create it by hand.
        Intent refresh = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActionActivity.class.getName(), refresh.getComponent().getClassName());
        ShadowLog.clear();
        Robolectric.buildActivity(ActionActivity.class, refresh).create();
        // The log line shows ActionActivity took its refresh path for the intent built by save.
        assertTrue(ShadowLog.getLogsForTag("NewInstallAppWidget").stream().anyMatch(log -> log.msg.equals("点击刷新")));
    }

    @Test
    public void shareTapOpensMarketOrFallsBackToWeb() {
        MainActivity activity = open();
        GridView grid = activity.findViewById(R.id.gv_share_app);
        // Position 1 is the second share entry; with Robolectric's default of not resolving
        // intents, the market intent starts directly.
        grid.performItemClick(null, 1, 1);
        assertEquals(Uri.parse("market://details?id=com.lazymc.lockmsg"), shadowOf(activity).getNextStartedActivity().getData());

        // No store app: only the web address resolves.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.mi.com/detail/163525?ref=search"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Position 0 is the first entry, whose fallback page is the one registered above; the
        // toast shows the market attempt failed first.
        grid.performItemClick(null, 0, 0);
        assertTrue(ShadowToast.showedToast("打开应用商店失败"));
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void firstOpenAloneBroadcastsTheShortcut() {
        open();
        // On a fresh install the shortcut is the first broadcast sent.
        Intent shortcut = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals(app.getString(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // The icon goes as a resource reference named after the launcher mipmap, and the
        // shortcut's intent reopens MainActivity.
        Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(app.getResources().getResourceName(R.mipmap.ic_launcher), icon.resourceName);
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The installed flag is what keeps later opens from broadcasting again, as the second open
        // below shows.
        assertTrue(config.getBoolean("installed", false));

        shadowOf(app).clearBroadcastIntents();
        open();
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void usageAccessPromptOffersGrantOrNotice() {
        MainActivity activity = open();
        // No usage stats were added in this test, so the prompt is showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or an outside tap cannot dismiss it without an answer.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's button handling runs through a message on the main looper, so idling is
        // needed before the toast exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("你已取消权限授予,部分功能受限"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button asks for usage access in settings through startActivityForResult
        // with request code 1006.
        IntentForResult grant = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", grant.intent.getAction());
        assertEquals(1006, grant.requestCode);

        // With usage entries over the last minute there is no prompt.
        ShadowAlertDialog.reset();
        long now = System.currentTimeMillis();
        for (String pkg : new String[] {"a", "b"}) {
            // Entries for two packages spanning the last second are enough for the activity to
            // skip the prompt.
            shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 1000).setLastTimeStamp(now).build());
        }
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
