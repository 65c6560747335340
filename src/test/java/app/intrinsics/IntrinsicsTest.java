/*
 * Checks that passing null where a non-null argument is required throws IllegalArgumentException
 * from the called method itself, with a message naming that method and parameter, across launcher,
 * text and widget classes. A second test checks that a null element read back through
 * AppListAdapter.getItem throws IllegalStateException naming the expression that produced it. Both
 * tests rely on the exact message text and on the top stack frame.
 */
package app.intrinsics;

import android.content.pm.PackageInfo;

import app.launcher.AppInfo;
import app.launcher.AppListAdapter;
import app.launcher.PackageNameComparator;
import app.launcher.UsageStatsComparator;
import app.text.StringsKt;

import com.selvilix.myphone.NewInstallAppWidget;
import com.selvilix.myphone.NewUseAppWidget;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class IntrinsicsTest {
    private static void assertNullParameter(String method, String parameter, ThrowingRunnable call) {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, call);
        assertEquals("Parameter specified as non-null is null: method " + method + ", parameter " + parameter, e.getMessage());
        // The first stack frame must be the named method itself, so a constructor shows as its
        // class plus <init>, as in app.launcher.AppInfo.<init>.
        assertEquals(method, e.getStackTrace()[0].getClassName() + "." + e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void nullArgumentsNameTheMethodAndParameter() {
        // With both references null the error names appName, so appName is checked before pkg; the
        // next line passes a name so that the pkg check is reached.
        assertNullParameter("app.launcher.AppInfo.<init>", "appName", () -> new AppInfo(null, 1, null));
        assertNullParameter("app.launcher.AppInfo.<init>", "pkg", () -> new AppInfo("a", 1, null));
        assertNullParameter("app.launcher.AppListAdapter.getView", "parent", () -> new AppListAdapter().getView(0, null, null));
        assertNullParameter("app.launcher.PackageNameComparator.compare", "o1", () -> new PackageNameComparator().compare(null, new PackageInfo()));
        assertNullParameter("app.launcher.UsageStatsComparator.compare", "o2", () -> new UsageStatsComparator().compare(new android.app.usage.UsageStats(), null));
        assertNullParameter("app.text.StringsKt.contains", "other", () -> StringsKt.contains("a", null, false, 0));
        assertNullParameter("com.selvilix.myphone.NewInstallAppWidget.onUpdate", "context", () -> new NewInstallAppWidget().onUpdate(null, null, null));
        assertNullParameter("com.selvilix.myphone.NewUseAppWidget.onEnabled", "context", () -> new NewUseAppWidget().onEnabled(null));
    }

    @Test
    public void nullResultsThrowFromTheCaller() {
        AppListAdapter adapter = new AppListAdapter();
        // items is reachable from the test, so a null element can be planted for getItem to
        // return.
        adapter.items.add(null);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> adapter.getItem(0));
        assertEquals("datas.get(position) must not be null", e.getMessage());
        // Only the class is compared here, so the check may sit in any method of AppListAdapter.
        assertEquals("app.launcher.AppListAdapter", e.getStackTrace()[0].getClassName());
    }
}
