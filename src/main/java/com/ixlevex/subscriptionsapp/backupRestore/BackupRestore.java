/*
 * Backs up the app database to a zip and restores it, either as a local file or through the user's
 * Google Drive app-data space. backupRestore picks the place; a backup zips the database directory
 * through ZipUnZipAsync, and a restore unzips, attaches the database found in the temp directory
 * and copies three tables into the live one, after emptying them or adding only rows whose key is
 * absent. Drive backup and restore need an account with the app-data scope; otherwise sign-in
 * starts and the activity must pass its result to handleSignInResult to go on. Blocking work runs
 * on the io scheduler, results on the main thread.
 */
package com.ixlevex.subscriptionsapp.backupRestore;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.database.AppDataBase;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class BackupRestore {
    /**
     * Built by setCredentials; every Drive call below reads it, so setCredentials must have run
     * before any upload, list, download or delete.
     */
    private Drive driveService;
    /**
     * MIME type used both for uploads and as the list query filter, so only files uploaded with
     * this type show up as backups.
     */
    String METADATA_FILE_TYPE = "application/zip";
    /**
     * Drive's hidden per-app space; uploads are parented to it and the listing searches only this
     * space.
     */
    String METADATA_FILE_PARENT = "appDataFolder";
    File fileMetadata;
    FileContent mediaContent;
    java.io.File filePath;
    Drive.Files.Create file;
    /**
     * Result of the last upload, written on the io thread and read by the main-thread subscriber
     * after the callable has returned.
     */
    boolean isSuccessCreate=true;
    OutputStream outputStream=null;
    Drive.Files.Get request;
    /**
     * Result of the last delete, handed over from the io thread to the subscriber the same way as
     * isSuccessCreate.
     */
    boolean isSuccessDelete=true;
    /**
     * Last listing result; null after a failed query, which getBackupList turns into an empty
     * list.
     */
    FileList fileList=null;
    /**
     * Dialog of the latest upload or download, kept here because the progress listeners have no
     * other way to reach it.
     */
    BackupRestoreProgress dg;
    private Activity activity;
        /**
         * Holds every Rx subscription started by this class; listFilesFromAppFolder clears it
         * after delivering, which disposes any other subscription still inside as well.
         */
        public CompositeDisposable disposable = new CompositeDisposable();

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * localPath is the zip to read for a local restore; for Drive it is a ready file to upload on
     * backup (null means zip now) or the Drive file id on restore. A local backup ignores it, and
     * isMerge matters only for restores.
     */
    public void backupRestore(BackupRestoreProgress backupRestoreProgress, boolean isLocal, boolean isBackup, String localPath, boolean isMerge, OnBackupRestore onBackupRestore) {
        if (isLocal) {
            localBackUpAndRestore(backupRestoreProgress, isBackup, localPath, isMerge, onBackupRestore);
        } else {
            driveBackupRestore(backupRestoreProgress, isBackup, localPath, isMerge, onBackupRestore);
        }
    }

    private void localBackUpAndRestore(BackupRestoreProgress backupRestoreProgress, boolean isBackup, String mergeFilePath, boolean isMerge, OnBackupRestore restore) {
        backupRestoreProgress.showDialog();
        Constants.deleteTempFile(activity);
        if (isBackup) {
            startLocalBackUp(backupRestoreProgress, restore);
        } else {
            startLocalRestore(backupRestoreProgress, mergeFilePath, isMerge, restore);
        }
    }

    private void startLocalBackUp(BackupRestoreProgress backupRestoreProgress, OnBackupRestore restore) {
        String filePathLocal = Constants.getLocalZipFilePath();
        try {
            // The object is not kept; with the zip flag true it gets the database files and the
            // target path, and the outcome goes straight to restore.
            new ZipUnZipAsync(backupRestoreProgress, activity, true, getAllFilesForBackup(), "", filePathLocal, restore);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists only the top level of the database directory; listFiles returns null for a missing or
     * unreadable directory, which gives an empty list here instead.
     */
    private ArrayList<java.io.File> getAllFilesForBackup() {
        ArrayList<java.io.File> fileArray = new ArrayList<>();

        java.io.File[] files = new java.io.File(Constants.getDatabsePath(activity)).listFiles();
        if (files != null && files.length > 0) {
            fileArray.addAll(Arrays.asList(files));
        }
        return fileArray;
    }

    /**
     * Unzips with the zip flag false and an empty target path, wrapping the caller's callback so
     * the import runs only after the unzip reports.
     */
    private void startLocalRestore(BackupRestoreProgress dg, String backupPath, boolean isMerge, OnBackupRestore onBackupRestore) {
        new ZipUnZipAsync(dg, activity, false, null, backupPath, "", new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                // The import, which may empty every table first, runs only when the unzip worked
                // and gave a database; otherwise the caller is told it failed.
                if (success && new java.io.File(Constants.getTempFileDir(activity), Constants.DATABASE_NAME).exists()) {
                    // success is always true on this path, and it is passed on so
                    // localRestoreAsync can report it after the import.
                    localRestoreAsync(dg, isMerge, onBackupRestore, success);
                } else {
                    onBackupRestore.onSuccess(false);
                }

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                onBackupRestore.getList(list);
            }
        });
    }

    /**
     * Runs the import on the io scheduler. The callable's false result is ignored; the caller gets
     * the success flag passed in, so a finished import reports true.
     */
    private void localRestoreAsync(BackupRestoreProgress dg, boolean isMerge, OnBackupRestore onBackupRestore, boolean success) {
        dg.setMessage(activity.getString(R.string.importing_data));
        dg.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            localRestore(isMerge);
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            try {
                dg.dismissDialog();
                onBackupRestore.onSuccess(success);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            // A failed attach or copy closes the dialog and is reported as a failed restore.
            error.printStackTrace();
            dg.dismissDialog();
            onBackupRestore.onSuccess(false);
        }));
    }

    private void localRestore(boolean isMerge) {
        // Uses the app's shared database instance in writable mode, so the copied rows land in the
        // live tables.
        SupportSQLiteDatabase database = AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase();
        if (!isMerge) {
            // Without merge the three tables are emptied first so the backup replaces everything;
            // with merge existing rows stay and only rows with new keys are added.
            deleteAllTableData(database);
        }
        // The unzipped file has the live database's name but sits in the temp directory; it is
        // attached under the alias encrypted, and its tables are read as encrypted.<table>.
        String encryptedPath = Constants.getTempFileDir(activity) + java.io.File.separator + Constants.DATABASE_NAME;
        //Attach and copy all records
        database.execSQL(String.format("ATTACH DATABASE '%s' AS encrypted;", encryptedPath));

        // Must run between attach and detach, because the copy statements read from the attached
        // schema. SQL errors are caught per table in replaceAll, so one failing table does not
        // stop the others or the detach.
        replaceAllTableData(isMerge, database);

        // Detaching releases the temp copy from the live connection once all tables are copied.
        database.execSQL("DETACH DATABASE encrypted");
    }

    /**
     * Empties exactly the tables that replaceAllTableData fills; a table added to one list has to
     * be added to the other, or a full restore would leave it stale or doubled.
     */
    public static void deleteAllTableData(SupportSQLiteDatabase database) {
        database.execSQL("DELETE FROM Subscription_table");
        database.execSQL("DELETE FROM Notification_table");
        database.execSQL("DELETE FROM LabelMast_table");
    }

    private void replaceAllTableData(boolean isMerge, SupportSQLiteDatabase database) {
        // Each call pairs a table with the column used to spot an existing row in merge mode.
        replaceAll(database, isMerge, "Subscription_table", "Sub_Id");
        replaceAll(database, isMerge, "Notification_table", "Not_Id");
        // LabelMast_table is matched on Sub_Id, so in merge mode a backup label is skipped
        // whenever any live label has the same Sub_Id. Example: live labels with Sub_Id 5 and
        // backup labels with Sub_Id 5 and 6 add only those for 6.
        replaceAll(database, isMerge, "LabelMast_table", "Sub_Id");
    }

    /**
     * Both forms copy whole rows by position with select, so the backup's columns must match the
     * live table in count and order; otherwise the SQLException is only logged, and that table
     * keeps no backup rows (and is empty if it was cleared first).
     */
    private void replaceAll(SupportSQLiteDatabase database, boolean isMerge, String tableName, String primaryKey) {
        if (isMerge) {
            try {
                // Anti-join: backup row b is inserted only when no live row c has the same key.
                // Example: live keys 1 and 2 with backup keys 2 and 3 insert only row 3, and row 2
                // keeps its live values.
                database.execSQL("insert into " + tableName + " select b.* from encrypted." + tableName + " b left join " + tableName + " c on c." + primaryKey + "=b." + primaryKey + " where c." + primaryKey + " is null ");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Plain copy into a table that was just emptied, so rows keep their backed-up
                // keys.
                database.execSQL("insert into " + tableName + " select * from encrypted." + tableName);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * There are three outcomes: no account starts sign-in; an account without the app-data scope
     * asks for it; only with both does the operation run. The first two return without calling
     * onBackupRestore, so the flow goes on only when the activity hands the result to
     * handleSignInResult.
     */
    private void driveBackupRestore(BackupRestoreProgress backupRestoreProgress, boolean isBackup, String mergeFilePath, boolean isMerge, OnBackupRestore onBackupRestore) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            signIn();
        } else {
            // Already signed in
            if (!GoogleSignIn.hasPermissions(
                    GoogleSignIn.getLastSignedInAccount(activity),
                    new Scope(DriveScopes.DRIVE_APPDATA))) {
                GoogleSignIn.requestPermissions(
                        activity,
                        Constants.REQUEST_CODE_SIGN_IN,
                        GoogleSignIn.getLastSignedInAccount(activity),
                        new Scope(DriveScopes.DRIVE_APPDATA));
            } else {
                setCredentials(account);
                startDriveOperation(isBackup, mergeFilePath, isMerge, backupRestoreProgress, onBackupRestore);
            }
        }

    }


    private void signIn() {
        GoogleSignInClient client = buildGoogleSignInClient();
        // The result comes back to the activity's onActivityResult under REQUEST_CODE_SIGN_IN.
        activity.startActivityForResult(client.getSignInIntent(), Constants.REQUEST_CODE_SIGN_IN);

    }

    /**
     * With no account, sign-in starts and nothing is delivered until handleSignInResult is called
     * with isList true; with an account it lists right away, without the scope check that
     * driveBackupRestore does.
     */
    public void driveBackupList(BackupRestoreProgress backupRestoreProgress, OnBackupRestore onBackupRestore) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            signIn();
        } else {
            setCredentials(account);
            listFilesFromAppFolder(backupRestoreProgress, onBackupRestore);
        }

    }

    private void listFilesFromAppFolder(BackupRestoreProgress backupRestoreProgress,OnBackupRestore onBackupRestore) {
        try {
            backupRestoreProgress.setMessage("Fetching backups...");
            backupRestoreProgress.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

        disposable.add(
                Observable.fromCallable(() -> {
                    try {
                        // If this fails, the list comes out empty and the caller is told so.
                        fileList = driveService.files().list()
                                .setQ("mimeType ='" + METADATA_FILE_TYPE + "'")
                                .setSpaces(METADATA_FILE_PARENT)
                                .setFields("files(id, name,size,createdTime,modifiedTime)")
                                .execute();
                        return true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        fileList = null;
                    }
                    return false;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    try {
                        backupRestoreProgress.dismissDialog();
                        // onSuccess tells whether the query worked. The list follows right after.
                        onBackupRestore.onSuccess(result);
                        onBackupRestore.getList(getBackupList());
                        // Clearing disposes every subscription in the shared container, not only
                        // this listing.
                        disposable.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Turns each listed file into a row holding its name, Drive id, formatted modified date, size
     * text and raw modified time in milliseconds, which a restore or delete later uses as the id.
     */
    private ArrayList<RestoreRowModel> getBackupList() {
        ArrayList<RestoreRowModel> backupList = new ArrayList<>();
        if (fileList != null) {
            for (int i = 0; i < fileList.getFiles().size(); i++) {
                File file = fileList.getFiles().get(i);
                // Integer division gives whole kilobytes rounded down: 153,600 bytes shows as
                // 150KB and 1,023 bytes as 0KB.
                long size = file.getSize() / 1024;
                backupList.add(new RestoreRowModel(file.getName(), file.getId(), Constants.getFormattedDate(file.getModifiedTime().getValue(), Constants.FILE_DATE_FORMAT), size + "KB", file.getModifiedTime().getValue()));
            }
        }
        return backupList;
    }

    /**
     * Asks for the Drive app-data scope at sign-in, plus email and profile, so a fresh sign-in
     * already holds the permission driveBackupRestore checks.
     */
    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(new Scope(DriveScopes.DRIVE_APPDATA))
                        .requestEmail()
                        .requestProfile()
                        .build();
        return GoogleSignIn.getClient(activity, signInOptions);
    }

    private void startDriveOperation(boolean isBackup, String mergeFilePath, boolean isMerge, BackupRestoreProgress backupRestoreProgress, OnBackupRestore onBackupRestore) {
        // Runs before both directions, so the temp directory is reset ahead of a zip or a
        // download.
        Constants.deleteTempFile(activity);
        if (isBackup) {
            startDriveBackup(mergeFilePath, backupRestoreProgress, onBackupRestore);
        } else {
            // For a restore, mergeFilePath carries the Drive file id, and the download is written
            // to the remote zip path before it is unzipped like a local backup.
            downloadRestore(backupRestoreProgress, mergeFilePath, Constants.getRemoteZipFilePath(activity), isMerge, onBackupRestore);
        }
    }


    /**
     * Picks up the Drive flow after the sign-in activity returns: isList true lists backups,
     * otherwise the backup or restore runs, and a restore here always runs without merge. On
     * failure only a log line is written and onBackupRestore is never called.
     */
    public void handleSignInResult(Intent data, boolean isBackup, boolean isList, String filePath, BackupRestoreProgress backupRestoreProgress, OnBackupRestore onBackupRestore) {
        try {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                    .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                        @Override
                        public void onSuccess(GoogleSignInAccount googleSignInAccount) {
                            Log.d("handleSignInResult", "Signed in as " + googleSignInAccount.getEmail());
                            setCredentials(googleSignInAccount);
                            if (!isList) {
                                startDriveOperation(isBackup, filePath, false, backupRestoreProgress, onBackupRestore);
                            } else {
                                driveBackupList(backupRestoreProgress, onBackupRestore);
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.e("handleSignInResult", e.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new Drive client for the account on each call, with the root URL read from app
     * preferences, and replaces the shared driveService that every later call uses.
     */
    private void setCredentials(GoogleSignInAccount account) {
        GoogleAccountCredential credential =
                GoogleAccountCredential.usingOAuth2(
                        activity, Collections.singleton(DriveScopes.DRIVE_APPDATA));
        credential.setSelectedAccount(account.getAccount());

// Get a Drive client service.

        driveService = new Drive.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential)
                .setApplicationName(activity.getString(R.string.app_name))
                .setRootUrl(AppPref.getDriveRootUrl(activity))
                .build();

    }

    /**
     * A null mergeFilePath means zip the database now and upload that zip; a non-null path uploads
     * the existing file as it is.
     */
    private void startDriveBackup(String mergeFilePath, BackupRestoreProgress backupRestoreProgress, OnBackupRestore onBackupRestore) {

        backupRestoreProgress.showDialog();
        if (mergeFilePath == null) {
            String filePathBackup = Constants.getRemoteZipFilePath(activity);
            new ZipUnZipAsync(backupRestoreProgress, activity, true, getAllFilesForBackup(), "", filePathBackup, new OnBackupRestore() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        createFileInAppFolder(backupRestoreProgress, filePathBackup, driveService, onBackupRestore);
                    } else {
                        onBackupRestore.onSuccess(false);
                    }
                }

                @Override
                public void getList(ArrayList<RestoreRowModel> list) {

                }
            });
        }
        else {
            createFileInAppFolder(backupRestoreProgress, mergeFilePath, driveService, onBackupRestore);
        }
    }

    /**
     * Stores the dialog in dg for the upload listener, then uploads the file into the app-data
     * space under a generated backup name. The subscriber reports isSuccessCreate, since the
     * callable always returns false.
     */
    private void createFileInAppFolder(BackupRestoreProgress backupRestoreProgress, String filePath, Drive googleDriveService, OnBackupRestore onBackupRestore) {
        dg = backupRestoreProgress;
        backupRestoreProgress.setMessage("Uploading to drive...");
        backupRestoreProgress.setPercent("Please Wait");
        backupRestoreProgress.showDialog();
        // File's meta data.
        fileMetadata = new File();
        fileMetadata.setName(Constants.getBackupName());
        fileMetadata.setParents(Collections.singletonList(METADATA_FILE_PARENT));
        this.filePath = new java.io.File(filePath);
        mediaContent = new FileContent(METADATA_FILE_TYPE, this.filePath);
        disposable.add(
                Observable.fromCallable(() -> {
                    try {
                        file = googleDriveService.files().create(fileMetadata, mediaContent);
                        MediaHttpUploader uploader = file.getMediaHttpUploader();
                        // With direct upload off the client uses a resumable upload, which sends
                        // the file in chunks and passes through the initiation and in-progress
                        // states the listener shows.
                        uploader.setDirectUploadEnabled(false);
                        uploader.setProgressListener(new FileUploadProgressListener());
                        // This is the only thing required to start an upload.
                        file.execute();
                        isSuccessCreate = true;
                    } catch (IOException e) {
                        isSuccessCreate = false;
                        e.printStackTrace();

                    }
                    return false;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    try {
                        backupRestoreProgress.dismissDialog();
                        onBackupRestore.onSuccess(isSuccessCreate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * fileId is the Drive id of the chosen backup and rescuePath is where its bytes go; the
     * callable always returns false, so the outcome is judged by whether the file still exists.
     */
    private void downloadRestore(BackupRestoreProgress backupRestoreProgress, String fileId, String rescuePath, boolean isMerge, OnBackupRestore onBackupRestore) {
        dg = backupRestoreProgress;
        backupRestoreProgress.setPercent("Please Wait");
        backupRestoreProgress.showDialog();
        disposable.add(
                Observable.fromCallable(() -> {
                    try {
                        outputStream = new FileOutputStream(rescuePath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        request = driveService.files().get(fileId);
                        // Downloads in chunks of 1,000,000 bytes, so progress is reported once per
                        // chunk; a 3,500,000-byte backup arrives in four requests.
                        request.getMediaHttpDownloader().setProgressListener(new DownloadProgressListener()).setChunkSize(1000000);
                        request.executeMediaAndDownloadTo(outputStream);
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed download leaves an empty file, whose restore would empty every
                        // table, so it is deleted.
                        new java.io.File(rescuePath).delete();
                    }
                    return false;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    try {

                        backupRestoreProgress.dismissDialog();
                        // The restore starts only if the file exists. Otherwise the caller is
                        // told it failed.
                        if (new java.io.File(rescuePath).exists()) {
                            // The downloaded zip goes through the same unzip-and-import path as a
                            // local restore, including its check for the unzipped database.
                            startLocalRestore(backupRestoreProgress, rescuePath, isMerge, onBackupRestore);
                        } else {
                            onBackupRestore.onSuccess(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * id is a Drive file id as stored by getBackupList; the callback gets isSuccessDelete, read
     * once the io work has finished.
     */
    public void deleteFromDrive(BackupRestoreProgress backupRestoreProgress, String id, OnBackupRestore onBackupRestore) {
        try {
            backupRestoreProgress.setMessage("Deleting from Drive...");
            backupRestoreProgress.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        disposable.add(
                Observable.fromCallable(() -> {
                    try {
                        driveService.files().delete(id).execute();
                        isSuccessDelete = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        isSuccessDelete = false;
                    }
                    return false;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    try {
                        backupRestoreProgress.dismissDialog();
                        onBackupRestore.onSuccess(isSuccessDelete);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Shows download progress (0.0 to 1.0) as a whole percent in dg. The update is posted to the
     * UI thread because the listener runs on the download thread; the int cast truncates, so
     * progress 0.437 shows 43%.
     */
    public class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
        @Override
        public void progressChanged(
                MediaHttpDownloader downloader) throws IOException {
            switch (downloader.getDownloadState()) {
                case MEDIA_IN_PROGRESS:
                    double percentage = downloader.getProgress() * 100;

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dg.setPercent((int) (percentage) + "%");
                        }
                    });
                    break;
                case MEDIA_COMPLETE:
                    double completePercentage = downloader.getProgress()
                            * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dg.setPercent((int) (completePercentage) + "%");
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows upload progress as a whole percent in dg, posted to the UI thread the same way; a null
     * uploader is ignored.
     */
    public class FileUploadProgressListener implements MediaHttpUploaderProgressListener{
        @Override
        public void progressChanged(MediaHttpUploader mediaHttpUploader) throws IOException {
            if (mediaHttpUploader == null) {
                return;
            }
            // Each state reads getProgress again, so the dialog shows the fraction of bytes sent
            // when that state is reached, for example 0.5 as 50%.
            switch (mediaHttpUploader.getUploadState()) {
                case INITIATION_STARTED:
                    double percentage = mediaHttpUploader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dg.setPercent((int) (percentage) + "%");
                        }
                    });
                    Log.d("progressChanged", "progressChanged: "+percentage);
                    break;
                case INITIATION_COMPLETE:
                    double initiatedPercentage = mediaHttpUploader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dg.setPercent((int) (initiatedPercentage) + "%");
                        }
                    });
                    break;
                case MEDIA_IN_PROGRESS:
                    double progressPercentage = mediaHttpUploader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dg.setPercent((int) (progressPercentage) + "%");
                        }
                    });
                    Log.d("progressChanged", "progressChanged: "+progressPercentage);
                    break;

                case MEDIA_COMPLETE:
                    double completePercentage =  mediaHttpUploader.getProgress()* 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dg.setPercent((int) (completePercentage) + "%");
                        }
                    });
                    Log.d("progressChanged", "progressChanged: "+completePercentage);
                case NOT_STARTED:
                    break;
            }
        }
    }
}
