/*
 * Runs backup, listing, restore, delete and log-out through the real screens against a local Drive
 * replacement whose root URL is stored in AppPref. setUp marks the user ad-free, inserts three
 * monthly rows and opens the main screen. tearDown stops the server, and some tests stop it early
 * to reach the failure paths. Sign-in is played by answering the started sign-in request with an
 * account name, and work on io threads is waited for with await.
 */
package com.ixlevex.subscriptionsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.ixlevex.subscriptionsapp.activity.MainActivity;
import com.ixlevex.subscriptionsapp.backupRestore.RestoreDriveListActivity;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import drive.DriveReplacement;

/** J13 as a paid user does it, against the Drive replacement on loopback. */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupTest {
    /**
     * Holds the replacement's stored files, which aDamagedBackupSaysTheRestoreFailed rewrites in
     * place.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private DriveReplacement drive;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestData.freshApp();
        Context app = RuntimeEnvironment.getApplication();
        drive = DriveReplacement.start(0, folder.newFolder("drive").getPath());
        // The app reaches Drive through this stored root URL, so it talks to the loopback server.
        AppPref.setDriveRootUrl(app, drive.rootUrl());
        // Marks the user as ad-free, the paid state these flows run in.
        AppPref.setIsAdfree(app, true);
        TestData.insert(TestData.recurring("Netflix", 10, 1, Constants.MONTH, System.currentTimeMillis()));
        TestData.insert(TestData.recurring("Spotify", 5, 1, Constants.MONTH, System.currentTimeMillis()));
        TestData.insert(TestData.recurring("Gym", 30, 1, Constants.MONTH, System.currentTimeMillis()));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        drive.stop();
    }

    /** Lets the io threads work and the main looper deliver their results until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for at most 15 seconds. Each pass idles the main looper so results
        // posted back from io threads get delivered, and the assert fails once the deadline has
        // passed.
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }

    private static boolean shows(Activity activity, String text) {
        return SubscriptionScreens.shows(activity.getWindow().getDecorView(), text);
    }

    private View backupDialogRow(int id) {
        // Opens the backup dialog from the drawer. The row is looked up in the latest dialog, so
        // this is called afresh each time a row is needed.
        main.findViewById(R.id.ll_backup).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Plays the sign-in screen for the sign-in the activity started: picks the account. */
    private static void signIn(Activity activity) {
        // Expects sign-in to have been started with REQUEST_CODE_SIGN_IN, then answers it with
        // RESULT_OK and an account name, as the picker would.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Constants.REQUEST_CODE_SIGN_IN, signIn.requestCode);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent(signIn.intent).putExtra(AccountManager.KEY_ACCOUNT_NAME, "user@example.com"));
    }

    /** Drawer -> backup -> Take backup, signing in; until the snackbar tells the outcome. */
    private void takeBackup(int outcome) throws InterruptedException {
        backupDialogRow(R.id.ll_takeBackUp).performClick();
        signIn(main);
        // Done once the snackbar text for outcome shows anywhere in main's views.
        await(() -> shows(main, main.getString(outcome)));
    }

    private void takeBackup() throws InterruptedException {
        takeBackup(R.string.export_successfully);
    }

    /** Drawer -> backup -> Restore: the restore list, once it has loaded. */
    private RestoreDriveListActivity openRestoreList() throws InterruptedException {
        backupDialogRow(R.id.ll_restorebackup).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The restore list is started for result 1009, the same code it returns with after a
        // restore.
        assertEquals(1009, started.requestCode);
        RestoreDriveListActivity list = Robolectric.buildActivity(RestoreDriveListActivity.class, started.intent).setup().get();
        // Signs in only when no account is remembered, as after a log-out; after takeBackup the
        // account is already known.
        if (GoogleSignIn.getLastSignedInAccount(list) == null) {
            signIn(list);
        }
        // Loaded once the empty message shows or the list has at least one row.
        await(() -> shows(list, "No backups on Drive") || ((ListView) list.findViewById(R.id.list_backup)).getChildCount() > 0);
        return list;
    }

    /** Taps the first backup, then Restore (positive) or Delete (negative) in its dialog. */
    private static void tapBackup(RestoreDriveListActivity list, int button) {
        // In the dialog, the positive button restores and the negative one deletes.
        shadowOf((ListView) list.findViewById(R.id.list_backup)).performItemClick(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    }

    private static List<String> rows(RestoreDriveListActivity list) {
        return SubscriptionScreens.texts(list.findViewById(R.id.list_backup));
    }

    private int mainListCount() {
        return ((RecyclerView) main.findViewById(R.id.recyclerList)).getAdapter().getItemCount();
    }

    @Test
    public void backupIsListedWithNameDateAndSize() throws Exception {
        takeBackup();
        List<String> rows = rows(openRestoreList());
        // Each backup gives two texts: its name, then a line with date and size.
        assertEquals("one backup: its name, then date and size", 2, rows.size());
        assertTrue(rows.get(0), rows.get(0).matches("Backup_\\d\\d_\\d\\d_\\d{4}_\\d\\d_\\d\\d_\\d\\d\\.zip"));
        // A dashed date with a four-digit year, a 12-hour time with AM or PM, two spaces, then the
        // size in whole KB.
        assertTrue(rows.get(1), rows.get(1).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d [AaPp][Mm]  \\d+KB"));
    }

    @Test
    public void restoreBringsBackDeletedRowsAndMainReloads() throws Exception {
        takeBackup();
        // One row is deleted after the backup, so the restore must bring the count back to 3.
        SubscriptionCombineModel gone = TestData.db().subscriptiondao().getAllnew().get(0);
        TestData.db().subscriptiondao().delete(gone.getSubscriptionmodel());
        RestoreDriveListActivity list = openRestoreList();
        tapBackup(list, AlertDialog.BUTTON_POSITIVE);
        // The list finishes itself after a successful restore.
        await(list::isFinishing);
        assertEquals(1009, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertTrue(result.getBooleanExtra(Constants.backupScuccess, false));
        assertEquals(3, TestData.db().subscriptiondao().getAllnew().size());

        // Hands the list's result to main as if it had just returned, with 1009 as the request
        // code, and main must reload to show 3 rows.
        shadowOf(main).receiveResult(new Intent(main, RestoreDriveListActivity.class), 1009, result);
        ShadowLooper.idleMainLooper();
        assertEquals(3, mainListCount());
    }

    @Test
    public void restoreFromAnUnreachableServiceKeepsTheData() throws Exception {
        takeBackup();
        RestoreDriveListActivity list = openRestoreList();
        // Stopped after the list has loaded, so only the restore itself fails to reach the server.
        drive.stop();
        tapBackup(list, AlertDialog.BUTTON_POSITIVE);
        // Waits until the progress dialog is gone; the list stays open and the local rows are
        // untouched.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(list.isFinishing());
        assertEquals(3, TestData.db().subscriptiondao().getAllnew().size());
        assertEquals("Restore failed", ShadowToast.getTextOfLatestToast());
    }

    /** A damaged backup is not restored, and the restore says it failed. */
    @Test
    public void aDamagedBackupSaysTheRestoreFailed() throws Exception {
        takeBackup();
        Path stored;
        try (Stream<Path> files = Files.walk(folder.getRoot().toPath())) {
            // The first regular file in the drive folder that does not end in .json is taken as
            // the stored backup.
            stored = files.filter(file -> Files.isRegularFile(file) && !file.toString().endsWith(".json")).findFirst().get();
        }
        // Not a zip: the data stays.
        Files.write(stored, "not a zip".getBytes(StandardCharsets.UTF_8));
        RestoreDriveListActivity list = openRestoreList();
        tapBackup(list, AlertDialog.BUTTON_POSITIVE);
        await(() -> "Restore failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(list.isFinishing());
        assertEquals(3, TestData.db().subscriptiondao().getAllnew().size());

        // A zip whose database cannot be read: the failed import closes the dialog and says so.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry(Constants.DATABASE_NAME));
            out.write("not a database".getBytes(StandardCharsets.UTF_8));
        }
        // A valid zip whose database entry holds plain text.
        Files.write(stored, zip.toByteArray());
        // Cleared so the wait below sees this attempt's toast, not the one left by the first.
        ShadowToast.reset();
        tapBackup(list, AlertDialog.BUTTON_POSITIVE);
        await(() -> "Restore failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deleteRemovesTheBackupFromTheList() throws Exception {
        takeBackup();
        RestoreDriveListActivity list = openRestoreList();
        // The negative button deletes, after which the list shows its empty message.
        tapBackup(list, AlertDialog.BUTTON_NEGATIVE);
        await(() -> shows(list, "No backups on Drive"));
    }

    @Test
    public void logOutForgetsTheAccountSoTheListAsksToSignInAgain() throws Exception {
        takeBackup();
        // Logging out drops the remembered account, so openRestoreList must sign in again; the
        // backup is still listed with its two rows.
        main.findViewById(R.id.ll_logout).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(GoogleSignIn.getLastSignedInAccount(main));
        assertEquals(2, rows(openRestoreList()).size());
    }

    @Test
    public void backupToAnUnreachableServiceSaysItFailed() throws Exception {
        // Stopped before backing up, so the backup ends with the failed_to_import message.
        drive.stop();
        takeBackup(R.string.failed_to_import);
    }
}
