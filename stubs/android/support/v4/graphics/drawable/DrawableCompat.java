/*
 * Stand-in for the old support library's DrawableCompat, which RatingDialog calls (see
 * android.support.v7.app.AppCompatDialog): hands on to androidx.
 */
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {
    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }
}
