/*
 * Sorts the same four update or use times with PackageNameComparator and UsageStatsComparator and
 * expects both to give one newest-first order. Two entries share a time, so the test also pins
 * their order relative to each other.
 */
package app.launcher;

import android.app.usage.UsageStats;
import android.content.pm.PackageInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ComparatorsTest {
    @Test
    public void newestFirstAndTiesKeepTheirOrder() {
        List<PackageInfo> packages = new ArrayList<>();
        List<UsageStats> stats = new ArrayList<>();
        // Traced: 300 (p1), 200 (p3), then the two 100s; List.sort is stable, so p0 stays ahead of
        // p2 when the comparator reports their equal times as a tie.
        long[] times = {100, 300, 100, 200};
        for (int i = 0; i < times.length; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "p" + i;
            info.lastUpdateTime = times[i];
            packages.add(info);
            UsageStats usage = new UsageStats();
            // UsageStats is filled through its fields, which getPackageName reads back at the
            // check below.
            usage.mPackageName = "p" + i;
            usage.mLastTimeUsed = times[i];
            stats.add(usage);
        }
        packages.sort(new PackageNameComparator());
        stats.sort(new UsageStatsComparator());
        List<String> expected = Arrays.asList("p1", "p3", "p0", "p2");
        assertEquals(expected, Arrays.asList(packages.stream().map(p -> p.packageName).toArray()));
        assertEquals(expected, Arrays.asList(stats.stream().map(UsageStats::getPackageName).toArray()));
    }
}
