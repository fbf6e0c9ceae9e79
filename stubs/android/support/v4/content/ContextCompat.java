/*
 * Stand-in for the old support library's ContextCompat, which RatingDialog calls (see
 * android.support.v7.app.AppCompatDialog): hands on to androidx.
 */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
