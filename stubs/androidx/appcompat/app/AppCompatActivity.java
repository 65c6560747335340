// Stand-in for AndroidX AppCompat's AppCompatActivity, which is served only from Google's own
// repository: it hands everything on to the platform's Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike AppCompat's, this adds no support action bar and requires no AppCompat theme.
 */
public class AppCompatActivity extends Activity {
}
