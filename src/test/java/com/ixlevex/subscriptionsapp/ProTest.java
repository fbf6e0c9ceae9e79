/*
 * Drives MainActivity's Go Pro row into ActivityPurchase and taps Buy, with the outcome set by the
 * private static field paid of BillingStandIn through reflection. Unpaid, the purchase screen
 * stays open with its status text, and the backup row leads back to it. Paid, the screen finishes,
 * the ad-free flag is stored in AppPref, and the backup row opens the backup dialog instead.
 * tearDown sets the field back to false after every test.
 */
package com.ixlevex.subscriptionsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixlevex.subscriptionsapp.activity.ActivityPurchase;
import com.ixlevex.subscriptionsapp.activity.MainActivity;
import com.ixlevex.subscriptionsapp.utils.AppPref;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import billing.BillingStandIn;

/** J12: the Pro screen, buying against the billing stand-in, and the backup row behind it. */
@RunWith(RobolectricTestRunner.class)
public class ProTest {
    /**
     * The screen holding the drawer rows, built again for each test.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestData.freshApp();
        // Built with no intent, straight to the list.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // The field is static, so it is reset to keep a paid answer from carrying into the next
        // test.
        setPaid(false);
    }

    /** Sets the billing stand-in's private answer; only tests reach it. */
    private static void setPaid(boolean paid) throws Exception {
        // getDeclaredField reaches the private field, and setBoolean with a null target writes the
        // static value.
        Field field = BillingStandIn.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.setBoolean(null, paid);
    }

    /** Taps a drawer row; returns the activity it started, or null. */
    private Intent tapRow(int id) {
        // Returns null when the tap started no activity.
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Drawer -> Go Pro -> Buy: the Pro screen after the tap. */
    private ActivityPurchase buyPro() {
        // Go Pro must start ActivityPurchase. The screen is built from that very intent before Buy
        // is tapped.
        Intent started = tapRow(R.id.ll_pro);
        assertEquals(ActivityPurchase.class.getName(), started.getComponent().getClassName());
        ActivityPurchase pro = Robolectric.buildActivity(ActivityPurchase.class, started).setup().get();
        pro.findViewById(R.id.Btn_buy).performClick();
        // Lets the purchase result be handled before the screen is returned.
        ShadowLooper.idleMainLooper();
        return pro;
    }

    @Test
    public void unpaidPurchaseKeepsBackupBehindProScreen() {
        ActivityPurchase pro = buyPro();
        // Unpaid: the status text shows, the screen stays open and no ad-free flag is stored.
        assertEquals(View.VISIBLE, pro.findViewById(R.id.Txt_status).getVisibility());
        assertFalse(pro.isFinishing());
        assertFalse(AppPref.getIsAdfree(main));

        // Without Pro, backup starts the purchase screen and shows no backup dialog. The newest
        // dialog may be null when none was shown in this test.
        Intent started = tapRow(R.id.ll_backup);
        assertEquals(ActivityPurchase.class.getName(), started.getComponent().getClassName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || dialog.findViewById(R.id.ll_takeBackUp) == null);
    }

    @Test
    public void paidPurchaseStoresAdFreeAndBackupRowOpensBackupDialog() throws Exception {
        // Must be set before Buy, since the answer is read during the purchase.
        setPaid(true);
        ActivityPurchase pro = buyPro();
        assertTrue(pro.isFinishing());
        assertTrue(AppPref.getIsAdfree(main));

        // With Pro, the backup row starts nothing and shows the dialog holding ll_takeBackUp.
        assertNull(tapRow(R.id.ll_backup));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.ll_takeBackUp));
    }
}
