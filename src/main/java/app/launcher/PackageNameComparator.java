/*
 * Compares two PackageInfo objects by lastUpdateTime so that the larger time sorts earlier. The
 * raw Comparator takes Object and casts, so elements of another type fail with ClassCastException,
 * and a null element stops the comparison.
 */
package app.launcher;

import android.content.pm.PackageInfo;

import app.intrinsics.Intrinsics;

import java.util.Comparator;

/* Orders packages by last update time, newest first. */
public final class PackageNameComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        PackageInfo first = (PackageInfo) o1;
        PackageInfo second = (PackageInfo) o2;
        if (first != null) {
            if (second != null) {
                long secondTime = second.lastUpdateTime;
                long firstTime = first.lastUpdateTime;
                // Comparing rather than subtracting the longs keeps the int result free of
                // overflow; with first 100 and second 200, this returns 1 and first sorts after
                // second.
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
