package com.ixlevex.subscriptionsapp.backupRestore;

import java.util.ArrayList;

/**
 * Result of a backup, restore, delete or list run by BackupRestore, delivered on the main thread.
 */
public interface OnBackupRestore {
    void onSuccess(boolean result);

    void getList(ArrayList<RestoreRowModel> list);
}
