/*
 * Stand-in for the old support library's AppCompatDialog, which RatingDialog (ratingdialog 1.0.8)
 * extends: the served support artifacts clash with androidx in aapt, so this hands on to androidx.
 */
package android.support.v7.app;

import android.content.Context;

public class AppCompatDialog extends androidx.appcompat.app.AppCompatDialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
