/*
 * Immutable entry holding a display name, an icon resource id and a package name; construction
 * never completes when either string is null.
 */
package app.launcher;

import app.intrinsics.Intrinsics;

public final class AppInfo {
    public final String appName;
    public final int iconRes;
    public final String packageName;

    public AppInfo(String appName, int iconRes, String packageName) {
        // appName is checked first, so when both strings are null only appName is reported.
        if (appName == null) {
            Intrinsics.throwParameterIsNull("appName");
            throw null;
        } else if (packageName != null) {
            this.appName = appName;
            this.iconRes = iconRes;
            this.packageName = packageName;
        } else {
            Intrinsics.throwParameterIsNull("pkg");
            throw null;
        }
    }
}
