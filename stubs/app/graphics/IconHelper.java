// Stand-in for an outside icon helper that no registry serves, with only the members that
// scaleIcon calls.
package app.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class IconHelper {
    /** The pixels of the given density-independent pixels. */
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** The drawable drawn into a new width x height bitmap. */
    public static Bitmap toBitmap(Drawable drawable, int width, int height, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The bitmap as the widget's icon; this stand-in gives it as it is. */
    public static Bitmap toIcon(Bitmap bitmap) {
        return bitmap;
    }
}
