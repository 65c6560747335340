/*
 * Dialog button handler that opens the system usage-access settings screen through an Intent
 * action, started for a result with request code 1006 so the activity can match the return.
 */
package app.launcher;

import android.content.DialogInterface;
import android.content.Intent;

import com.selvilix.myphone.MainActivity;

public final class GrantClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public GrantClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        this.activity.startActivityForResult(intent, 1006);
    }
}
