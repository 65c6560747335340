/*
 * Drives ActionActivity through Robolectric with an action string and an extra_data package name,
 * and checks what each action starts, shows and rebuilds. Every run must leave the activity
 * finishing straight after onCreate. Rebuilds are counted from log lines, and since the log is
 * cleared only in setup the counts add up over a test. Click actions launch the named package at
 * once and rebuild within a second; the plain refresh toasts and rebuilds within a second, while
 * the use refresh toasts and rebuilds without waiting.
 */
package com.selvilix.myphone;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void placeUseWidget() {
        // Places one use widget; the rebuilds counted below are of this widget.
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(NewUseAppWidget.class, R.layout.new_use_app_widget);
        // Package a gets a launcher entry, so a launch intent resolves for it; the package named
        // missing has none.
        WidgetsTest.install("a", "A", 0, true);
        // Drops setup log lines so only those from the test's own runs are counted.
        ShadowLog.clear();
    }

    private void run(String action, String extraData) {
        Intent intent = new Intent(app, ActionActivity.class).setAction(action).putExtra("extra_data", extraData);
        // Robolectric does not destroy the activity here, so isFinishing is how a finish call
        // inside onCreate shows.
        assertTrue(Robolectric.buildActivity(ActionActivity.class, intent).create().get().isFinishing());
    }

    /** How often the use widget has been rebuilt, after the main looper has run for the given time. */
    private static long rebuildsAfter(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Lines are read under the NewInstallAppWidget tag even for the use widget; the log is not
        // cleared here, so each call returns a running total.
        return ShadowLog.getLogsForTag("NewInstallAppWidget").stream().filter(log -> log.msg.equals("onUpdate:1")).count();
    }

    @Test
    public void appClicksLaunchThePackageThenRebuild() {
        run("com.example.myphone.click.app", "a");
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals("a", launch.getComponent().getPackageName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launch.getFlags());
        // None at 0 seconds and one after 1 second, so the rebuild is posted with a delay of at
        // most one second.
        assertEquals(0, rebuildsAfter(0));
        assertEquals(1, rebuildsAfter(1));

        run("com.example.myphone.click.use.app", "a");
        assertEquals("a", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(2, rebuildsAfter(1));

        // Without a launch intent nothing starts and the use widget stays.
        run("com.example.myphone.click.use.app", "missing");
        assertNull(shadowOf(app).getNextStartedActivity());
        // Still 2 after another second: the failed launch posted no rebuild.
        assertEquals(2, rebuildsAfter(1));
    }

    @Test
    public void refreshesToastAndRebuild() {
        run("com.example.myphone.click.refresh", null);
        assertEquals("更新中,请稍后", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rebuildsAfter(0));
        assertEquals(1, rebuildsAfter(1));

        run("com.example.myphone.click.use.refresh", null);
        // Already 2 with no time advanced: the use refresh rebuilds at once, unlike the plain
        // refresh above.
        assertEquals(2, rebuildsAfter(0));
        // A count of 2 means the use refresh showed a toast too.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void unknownActionOnlyFinishes() {
        run("com.example.myphone.click.other", "a");
        assertNull(shadowOf(app).getNextStartedActivity());
        // An unknown action neither launches nor rebuilds, even after a second of waiting.
        assertEquals(0, rebuildsAfter(1));
    }
}
