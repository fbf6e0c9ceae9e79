/*
 * Takes a local backup of three rows, changes the database, then restores the same zip twice to
 * pin down merge against replace. BackupRestore reports through an OnBackupRestore callback. run
 * passes it a Result, waits with DriveBackupTest.await and requires success. names reads the
 * subscription names back as a sorted set, so order does not matter.
 */
package com.ixlevex.subscriptionsapp;

import static com.ixlevex.subscriptionsapp.DriveBackupTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixlevex.subscriptionsapp.backupRestore.BackupRestore;
import com.ixlevex.subscriptionsapp.backupRestore.BackupRestoreProgress;
import com.ixlevex.subscriptionsapp.backupRestore.OnBackupRestore;
import com.ixlevex.subscriptionsapp.backupRestore.RestoreRowModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;
import com.ixlevex.subscriptionsapp.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** The rule the restore job rests on: merge versus replace. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreRulesTest {
    private Activity activity;
    private BackupRestoreProgress progress;

    /** Records the result a run hands back. */
    static class Result implements OnBackupRestore {
        /**
         * Stays null until onSuccess runs, which is what run waits for.
         */
        Boolean success;

        @Override
        public void onSuccess(boolean result) {
            success = result;
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> list) {
        }
    }

    @Before
    public void setUp() throws Exception {
        TestData.freshApp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        progress = new BackupRestoreProgress(activity);
    }

    /**
     * Fails the test if the callback does not arrive before the await deadline or reports false.
     */
    private void run(java.util.function.Consumer<Result> start) throws InterruptedException {
        Result result = new Result();
        start.accept(result);
        await(() -> result.success != null);
        assertTrue(result.success);
    }

    private static TreeSet<String> names() {
        TreeSet<String> names = new TreeSet<>();
        for (SubscriptionCombineModel row : TestData.db().subscriptiondao().getAllnew()) {
            names.add(row.getSubscriptionmodel().getName());
        }
        return names;
    }

    @Test
    public void mergeKeepsLocalRowsAndAddsMissingOnesReplaceTakesTheBackupAsItIs() throws Exception {
        Subscriptionmodel a = TestData.insert(TestData.recurring("A", 1, 1, Constants.MONTH, 0)).getSubscriptionmodel();
        TestData.insert(TestData.recurring("B", 2, 1, Constants.MONTH, 0));
        Subscriptionmodel c = TestData.insert(TestData.recurring("C", 3, 1, Constants.MONTH, 0)).getSubscriptionmodel();
        BackupRestore backupRestore = new BackupRestore(activity);
        run(r -> backupRestore.backupRestore(progress, true, true, null, false, r));
        // The backup writes a zip into the local file directory, and exactly one file is expected
        // there.
        File[] zips = new File(Constants.getLocalFileDir()).listFiles();
        assertEquals(1, zips.length);
        String zip = zips[0].getPath();

        // After the backup: C is deleted, A is renamed and D is added, so the two restores can be
        // told apart.
        TestData.db().subscriptiondao().delete(c);
        a.setName("A changed");
        TestData.db().subscriptiondao().update(a);
        TestData.insert(TestData.recurring("D", 4, 1, Constants.MONTH, 0));

        // With the last flag true the restore merges: A keeps its local name, C comes back from
        // the zip and D stays.
        run(r -> backupRestore.backupRestore(progress, true, false, zip, true, r));
        assertEquals(new TreeSet<>(List.of("A changed", "B", "C", "D")), names());
        // With it false the backup replaces the table: D goes and A's rename is undone.
        run(r -> backupRestore.backupRestore(progress, true, false, zip, false, r));
        assertEquals(new TreeSet<>(List.of("A", "B", "C")), names());
    }
}
