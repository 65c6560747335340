// Stand-in for an obfuscated outside helper that no registry serves, with only the members
// that scaleIcon calls.
package a.b.k;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class k {
    public static final k i = new k();

    /** The pixels of the given density-independent pixels. */
    public float a(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** The drawable drawn into a new width x height bitmap. */
    public Bitmap a(Drawable drawable, int width, int height, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The bitmap as it is given. */
    public Bitmap a(Bitmap bitmap) {
        return bitmap;
    }
}
