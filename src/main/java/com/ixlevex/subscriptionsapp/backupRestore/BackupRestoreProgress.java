/*
 * Wraps one ProgressDialog that cannot be cancelled, so the user cannot close it while the work
 * runs. The message and the percent are kept apart so either one can change without losing the
 * other.
 */
package com.ixlevex.subscriptionsapp.backupRestore;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The progress dialog shown while a backup or restore runs: a message and, under it, the percent.
 */
public class BackupRestoreProgress {
    private final ProgressDialog dialog;
    /**
     * Both parts start empty, so setMessage before any percent shows the message over a blank
     * line.
     */
    private String message = "";
    private String percent = "";

    public BackupRestoreProgress(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setMessage(String message) {
        this.message = message;
        dialog.setMessage(message + "\n" + percent);
    }

    public void setPercent(String percent) {
        this.percent = percent;
        dialog.setMessage(message + "\n" + percent);
    }
}
