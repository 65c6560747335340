/*
 * Compares two UsageStats objects by getLastTimeUsed so that the larger time comes earlier.
 * Arguments are cast from Object, so other types throw ClassCastException, and a null argument
 * aborts the comparison.
 */
package app.launcher;

import android.app.usage.UsageStats;

import app.intrinsics.Intrinsics;

import java.util.Comparator;

/* Orders usage stats by last time used, most recent first. */
public final class UsageStatsComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        UsageStats first = (UsageStats) o1;
        UsageStats second = (UsageStats) o2;
        if (first != null) {
            if (second != null) {
                long secondTime = second.getLastTimeUsed();
                long firstTime = first.getLastTimeUsed();
                // Equal times fall through to 0, so a stable sort such as Collections.sort keeps
                // their input order; times 500 and 300 give -1, keeping the 500 entry first.
                if (secondTime > firstTime) {
                    return 1;
                }
                if (secondTime < firstTime) {
                    return -1;
                }
                return 0;
            }
            Intrinsics.throwParameterIsNull("o2");
            throw null;
        }
        Intrinsics.throwParameterIsNull("o1");
        throw null;
    }
}
