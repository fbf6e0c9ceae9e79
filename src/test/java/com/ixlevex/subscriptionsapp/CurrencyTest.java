/*
 * Walks the currency picker from the main screen's drawer and checks what the main screen shows
 * afterwards. Each test starts from one $10 monthly row, so shown joins the drawer label, the
 * total and that row's amount into one string. openCurrencyScreen builds the picker from the
 * intent main started. back hands the picker's result to main, after which the stored code, the
 * symbol and the shown text are compared.
 */
package com.ixlevex.subscriptionsapp;

import static com.ixlevex.subscriptionsapp.SubscriptionScreens.back;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.activity.ActivityCurrency;
import com.ixlevex.subscriptionsapp.activity.MainActivity;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** J10: drawer -> currency -> pick, and the main screen shows the chosen currency. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestData.freshApp();
        TestData.insert(TestData.recurring("Netflix", 10, 1, Constants.MONTH, System.currentTimeMillis()));
    }

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Drawer -> currency row: the currency screen, started for result 1005. */
    private ActivityCurrency openCurrencyScreen() {
        // The picker is built from the intent main sent, so it gets whatever main put in it.
        main.findViewById(R.id.ll_currency).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1005, started.requestCode);
        ActivityCurrency screen = Robolectric.buildActivity(ActivityCurrency.class, started.intent).setup().get();
        // Lets the picker load its list before a test reads it.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Drawer label, total and the row's amount. */
    private String shown() {
        // The first child is the Netflix row, the only row in the list.
        View row = ((RecyclerView) main.findViewById(R.id.recyclerList)).getChildAt(0);
        return ((TextView) main.findViewById(R.id.Txt_curr)).getText() + " | "
                + ((TextView) main.findViewById(R.id.Txt_amount)).getText() + " | "
                + ((TextView) row.findViewById(R.id.Txt_amount)).getText();
    }

    @Test
    public void pickedCurrencyIsStoredAndShownOnMainScreen() {
        startMain();
        assertEquals("Currency : USD | $10 | $10", shown());
        ActivityCurrency screen = openCurrencyScreen();
        ListView list = SubscriptionScreens.views(screen.getWindow().getDecorView(), ListView.class).get(0);
        int eur = 0;
        // Scans the items for the one whose label begins with the EUR code.
        while (!((String) list.getItemAtPosition(eur)).startsWith("EUR ")) {
            eur++;
        }
        // ListView only holds views for visible rows, so it first scrolls to EUR, and subtracting
        // the first visible position then gives that row's child index.
        list.setSelection(eur);
        ShadowLooper.idleMainLooper();
        list.performItemClick(list.getChildAt(eur - list.getFirstVisiblePosition()), eur, eur);
        ShadowLooper.idleMainLooper();

        // The picker answers with 1005 as its result code, the same number as the request.
        assertEquals(1005, shadowOf(screen).getResultCode());
        back(screen, main);
        assertEquals("EUR", AppPref.getCurrencyCode(main));
        assertEquals("€", AppPref.getCurrencySymbol(main));
        // Code and symbol are stored, and the drawer, total and row all switch to €.
        assertEquals("Currency : EUR | €10 | €10", shown());
    }

    @Test
    public void backFromPickerKeepsOldCurrency() {
        // A currency picked earlier, which leaving the picker with back must not change.
        AppPref.SetCurrencyCode(RuntimeEnvironment.getApplication(), "GBP");
        AppPref.SetCurrencySymbol(RuntimeEnvironment.getApplication(), "£");
        startMain();
        assertEquals("Currency : GBP | £10 | £10", shown());
        ActivityCurrency screen = openCurrencyScreen();
        // A full down and up pair, as a real back press sends.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();

        back(screen, main);
        assertEquals("Currency : GBP | £10 | £10", shown());
        assertEquals("£", AppPref.getCurrencySymbol(main));
    }
}
