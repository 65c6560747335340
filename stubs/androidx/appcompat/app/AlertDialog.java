// Stand-in for AndroidX AppCompat's AlertDialog, which is served only from Google's own
// repository: its Builder is the platform's AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    /**
     * create() here yields the platform dialog, unlike AppCompat's Builder, which returns
     * AppCompat's own AlertDialog.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
