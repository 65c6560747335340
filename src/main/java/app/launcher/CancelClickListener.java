/*
 * Dialog button handler that, when clicked, shows a long toast on the given activity saying
 * permission granting was cancelled and some features are limited.
 */
package app.launcher;

import android.content.DialogInterface;
import android.widget.Toast;

import com.selvilix.myphone.MainActivity;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored.
        Toast.makeText(this.activity, "你已取消权限授予,部分功能受限", Toast.LENGTH_LONG).show();
    }
}
