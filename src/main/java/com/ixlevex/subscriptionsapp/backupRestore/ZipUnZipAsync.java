/*
 * Each instance runs exactly one job, and isZip decides which. For a zip it uses files and
 * zipToWrite; for an unzip it uses zipToUnzip and ignores the other two. The work is a single
 * Observable that emits one boolean: true when the copy finished, false when an IOException was
 * caught.
 */
package com.ixlevex.subscriptionsapp.backupRestore;

import android.app.Activity;

import com.ixlevex.subscriptionsapp.utils.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Zips the database files into zipToWrite, or unzips zipToUnzip into Constants.getTempFileDir,
 * off the main thread as soon as it is constructed; then dismisses the progress dialog and calls
 * onSuccess on the main thread with whether it worked.
 */
public class ZipUnZipAsync {

    public ZipUnZipAsync(BackupRestoreProgress progress, Activity activity, boolean isZip, ArrayList<File> files, String zipToUnzip, String zipToWrite, OnBackupRestore onBackupRestore) {
        progress.setMessage(isZip ? "Zipping data..." : "Unzipping data...");
        progress.showDialog();
        // fromCallable holds off the work until subscribe is called, and subscribeOn moves it onto
        // the io pool.
        Observable.fromCallable(() -> {
            try {
                if (isZip) {
                    zip(files, zipToWrite);
                } else {
                    unzip(zipToUnzip, Constants.getTempFileDir(activity));
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            progress.dismissDialog();
            onBackupRestore.onSuccess(result);
        });
    }

    private static void zip(ArrayList<File> files, String zipToWrite) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipToWrite))) {
            // Entries are named by file name alone. Two files with the same name in different
            // folders therefore give a duplicate entry, which ZipOutputStream rejects with a
            // ZipException. That is an IOException, so the run reports false.
            for (File file : files) {
                // Directories and missing paths are skipped without error, so a list with no
                // existing files still yields an empty but valid zip.
                if (file.isFile()) {
                    out.putNextEntry(new ZipEntry(file.getName()));
                    try (InputStream in = new FileInputStream(file)) {
                        IOUtils.copy(in, out);
                    }
                    // Closing the entry finishes it before the next putNextEntry starts another.
                    out.closeEntry();
                }
            }
        }
    }

    private static void unzip(String zipToUnzip, String directory) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipToUnzip))) {
            // Each entry is written into directory under its own name, replacing any file already
            // there.
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                try (OutputStream out = new FileOutputStream(new File(directory, entry.getName()))) {
                    // ZipInputStream reads stop at the end of the current entry, so copy takes
                    // only that entry's bytes. The per-entry output is closed, but the zip stream
                    // stays open for the next getNextEntry.
                    IOUtils.copy(in, out);
                }
            }
        }
    }
}
