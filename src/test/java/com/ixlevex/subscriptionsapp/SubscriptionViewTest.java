/*
 * Tests the detail screen. Tests reach it by tapping the first row of a MainActivity built over
 * rows inserted through TestData, or build ActivityView directly from an intent carrying a
 * SubscriptionCombineModel under the extra "model". Menu actions are chosen by clicking the menu
 * view and calling the latest PopupMenu's item listener. Results go back to the list through back,
 * after which the list's item count is checked. The date rules are checked both in the texts the
 * screen shows and by calling PaidTotalCount and Difference directly with fixed dates.
 */
package com.ixlevex.subscriptionsapp;

import static com.ixlevex.subscriptionsapp.SubscriptionScreens.back;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.day;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.dialog;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.layout;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.next;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.shows;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.tapRow;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.activity.ActivitySubscriptions;
import com.ixlevex.subscriptionsapp.activity.ActivityView;
import com.ixlevex.subscriptionsapp.activity.MainActivity;
import com.ixlevex.subscriptionsapp.model.NotificationModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;
import com.ixlevex.subscriptionsapp.utils.TimeAgo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Calendar;
import java.util.List;

/** The detail screen (ActivityView) as reached by a tap on a row of the main list, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionViewTest {
    /**
     * Set only by openFirstRow; back(view, main) and listed(main) need it, so tests that build
     * ActivityView directly do not use them.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestData.freshApp();
    }

    private ActivityView openFirstRow() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapRow(main.getWindow().getDecorView(), R.id.recyclerList, 0);
        return next(main, ActivityView.class);
    }

    /**
     * The screen is laid out, the menu view clicked, and the item chosen by calling the popup's
     * listener with the item found by id, as a tap on that item would.
     */
    private static void chooseFromMenu(ActivityView view, int item) {
        layout(view.getWindow().getDecorView());
        view.findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /**
     * Builds the detail screen with no list behind it: only the subscription is set on the combine
     * model, and the intent passes through a Parcel as on a device.
     */
    private static ActivityView view(Subscriptionmodel model) {
        SubscriptionCombineModel combined = new SubscriptionCombineModel();
        combined.setSubscriptionmodel(model);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityView.class).putExtra("model", combined);
        return Robolectric.buildActivity(ActivityView.class, TestData.parcel(intent)).setup().get();
    }

    private static List<SubscriptionCombineModel> stored() {
        return TestData.db().subscriptiondao().getAllnew();
    }

    private static int listed(MainActivity main) {
        return ((RecyclerView) main.findViewById(R.id.recyclerList)).getAdapter().getItemCount();
    }

    @Test
    public void rowTapShowsDetailsNextPaymentPaidTotalLabelsAndUpcomingPayments() {
        // Weekly since 11 days ago: paid 11 and 4 days ago, next in 3 days, then every 7 days.
        TestData.insert(TestData.recurring("Gym", 20, 1, Constants.WEEK, day(-11)), "Health");
        ActivityView view = openFirstRow();
        layout(view.getWindow().getDecorView());
        View screen = view.getWindow().getDecorView();
        assertTrue(shows(screen, "Gym"));
        assertTrue(shows(screen, "Every Week"));
        assertTrue(shows(screen, "Health"));
        // From 11 days ago, weekly payments fall on days -11 and -4, so the next is -4 + 7 = day
        // 3.
        assertEquals("in 3 days (" + TimeAgo.DateDifference(view, day(3)) + ")", text(view, R.id.Next_payment));
        // Two payments before today, each 20: $40.
        assertEquals("$40", text(view, R.id.Payemnt_Total));

        view.findViewById(R.id.Upcoming_payments).performClick();
        Dialog upcoming = dialog();
        RecyclerView payments = upcoming.findViewById(R.id.recycler);
        // Nine entries, and the first is at day 10, one week after the next payment at day 3, so
        // the next payment itself is not in the list.
        assertEquals(9, payments.getAdapter().getItemCount());
        View first = payments.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(first, TimeAgo.DateDifference(view, day(10))));
        // 10 days is about 1.43 weeks, shown to the nearest half as 1.5 weeks.
        assertTrue(shows(first, "in 1.5 weeks"));
    }

    @Test
    public void duplicateSavesACopyUnderANewIdThatTheListShows() {
        Subscriptionmodel original = TestData.recurring("Netflix", 9.99, 1, Constants.MONTH, day(-3));
        TestData.insert(original, "Video");
        ActivityView view = openFirstRow();
        chooseFromMenu(view, R.id.item_dup);
        ActivitySubscriptions form = next(view, ActivitySubscriptions.class);
        form.findViewById(R.id.Btn_save).performClick();
        back(form, view);
        back(view, main);

        assertEquals(2, stored().size());
        String copyId = null;
        for (SubscriptionCombineModel model : stored()) {
            assertEquals("Netflix", model.getSubscriptionmodel().getName());
            assertEquals("Video", model.getTags());
            // The copy is the row whose id differs from the original's.
            if (!model.getSubscriptionmodel().getSub_Id().equals(original.getSub_Id())) {
                copyId = model.getSubscriptionmodel().getSub_Id();
            }
        }
        assertNotEquals(null, copyId);
        // The copy has its own link row for Video under its new id.
        assertEquals(1, TestData.db().labelMasterDao().getAll(copyId).size());
        assertEquals(2, listed(main));
    }

    @Test
    public void archiveHidesItFromTheActiveListAndRestoreBringsItBack() {
        TestData.insert(TestData.recurring("Netflix", 9.99, 1, Constants.MONTH, day(-3)));
        ActivityView view = openFirstRow();
        chooseFromMenu(view, R.id.item_archive);
        // Archiving swaps the button row for Restore on the same screen and stores the flag at
        // once.
        assertEquals(View.VISIBLE, view.findViewById(R.id.Btn_Restore).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_buttons).getVisibility());
        assertTrue(stored().get(0).getSubscriptionmodel().isArchive());
        view.onBackPressed();
        back(view, main);
        // With the archive preference off, the archived row is not listed.
        assertEquals(0, listed(main));

        // From the list of archived ones.
        AppPref.setArchive(RuntimeEnvironment.getApplication(), true);
        // With the archive preference on, the list holds the archived rows, so row 0 is the
        // archived Netflix.
        view = openFirstRow();
        view.findViewById(R.id.Btn_Restore).performClick();
        assertEquals(View.GONE, view.findViewById(R.id.Btn_Restore).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_buttons).getVisibility());
        assertFalse(stored().get(0).getSubscriptionmodel().isArchive());
        view.onBackPressed();
        back(view, main);
        // Once restored, the row leaves the list of archived ones.
        assertEquals(0, listed(main));
        AppPref.setArchive(RuntimeEnvironment.getApplication(), false);
        // The preference is reset, and a newly built list shows the restored row among the active
        // ones.
        assertEquals(1, listed(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void deleteAsksThenRemovesTheRowItsRemindersAndItsLabels() {
        Subscriptionmodel netflix = TestData.recurring("Netflix", 9.99, 1, Constants.MONTH, day(-3));
        TestData.insert(netflix, "Video", "Family");
        NotificationModel reminder = new NotificationModel();
        reminder.setNot_Id(Constants.getUniqueId());
        reminder.setRef_Sub_ID(netflix.getSub_Id());
        // A reminder linked by id, to check that delete removes it with the row.
        TestData.db().notificationDao().insert(reminder);
        ActivityView view = openFirstRow();

        view.findViewById(R.id.Btn_delete).performClick();
        // The confirmation dialog's cancel keeps the row; its Btn_add confirms the delete.
        dialog().findViewById(R.id.Btn_cancel).performClick();
        assertEquals(1, stored().size());
        view.findViewById(R.id.Btn_delete).performClick();
        dialog().findViewById(R.id.Btn_add).performClick();
        // Only the detail screen finished; its result reaches the list, which then shows nothing.
        back(view, main);

        assertTrue(stored().isEmpty());
        assertTrue(TestData.db().notificationDao().getAll(netflix.getSub_Id()).isEmpty());
        assertTrue(TestData.db().labelMasterDao().getAll(netflix.getSub_Id()).isEmpty());
        assertEquals(0, listed(main));
        // With no rows the list's NoData view is shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.NoData).getVisibility());
    }

    @Test
    public void nextPaymentIsTheFirstDateOnOrAfterTodayAndPaidTotalCountsTheDatesBefore() {
        // Today itself: "today", nothing paid yet.
        ActivityView view = view(TestData.recurring("A", 5, 1, Constants.MONTH, day(0)));
        assertEquals("today (" + TimeAgo.DateDifference(view, day(0)) + ")", text(view, R.id.Next_payment));
        // A payment due today is not before today, so nothing is paid yet: $0.
        assertEquals("$0", text(view, R.id.Payemnt_Total));

        // In the future: the first payment is the next one, and the upcoming ones follow from it.
        view = view(TestData.recurring("B", 5, 2, Constants.MONTH, day(3)));
        assertEquals("in 3 days (" + TimeAgo.DateDifference(view, day(3)) + ")", text(view, R.id.Next_payment));
        assertEquals("$0", text(view, R.id.Payemnt_Total));
        Calendar upcoming = Calendar.getInstance();
        upcoming.setTimeInMillis(day(3));
        // The first payment, 3 days ahead, is already the next one, so the first upcoming entry is
        // 2 months after it.
        upcoming.add(Calendar.MONTH, 2);
        view.findViewById(R.id.Upcoming_payments).performClick();
        assertTrue(shows(((RecyclerView) dialog().findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView,
                TimeAgo.DateDifference(view, upcoming.getTimeInMillis())));

        // In the past, every 3 days since 7 days ago: paid 7, 4 and 1 days ago, next in 2 days.
        view = view(TestData.recurring("C", 5, 3, Constants.DAY, day(-7)));
        // Every 3 days from day -7: days -7, -4 and -1 are paid, 3 × 5 = $15, and the next is -1 +
        // 3 = day 2.
        assertEquals("in 2 days (" + TimeAgo.DateDifference(view, day(2)) + ")", text(view, R.id.Next_payment));
        assertEquals("$15", text(view, R.id.Payemnt_Total));

        // On the 31st, every 2 months: still the 31st after a 30-day month or February.
        long[] on31st = TestData.firstPayAndNext31st();
        view = view(TestData.recurring("D", 5, 2, Constants.MONTH, on31st[0]));
        // Only the date in brackets is checked, since the words before it depend on how far today
        // is from that date.
        assertTrue(text(view, R.id.Next_payment).endsWith("(" + TimeAgo.DateDifference(view, on31st[1]) + ")"));
    }

    /**
     * clear zeroes every field, so only the given date counts; months are 0-based, as the Calendar
     * constants are.
     */
    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    @Test
    public void paidTotalCountCountsEachPaymentDateBeforeTheEnd() {
        ActivityView view = view(TestData.recurring("A", 5, 1, Constants.MONTH, day(0)));
        // Jan 1, Feb 1 and Mar 1 all come before Mar 15: 3.
        assertEquals(3, view.PaidTotalCount(date(2024, Calendar.JANUARY, 1), date(2024, Calendar.MARCH, 15), 1, Constants.MONTH));
        // Jan 31 and Feb 29 come before Mar 30; the next is Mar 31, not Mar 29.
        assertEquals(2, view.PaidTotalCount(date(2024, Calendar.JANUARY, 31), date(2024, Calendar.MARCH, 30), 1, Constants.MONTH));
        // Every 2 weeks from Jan 1: Jan 1 and Jan 15 are counted, and Jan 29 is not, because a
        // date equal to the end is excluded: 2.
        assertEquals(2, view.PaidTotalCount(date(2024, Calendar.JANUARY, 1), date(2024, Calendar.JANUARY, 29), 2, Constants.WEEK));
        // Jan 1 of 2020, 2021, 2022 and 2023 all come before Jan 2 2023: 4.
        assertEquals(4, view.PaidTotalCount(date(2020, Calendar.JANUARY, 1), date(2023, Calendar.JANUARY, 2), 1, Constants.YEAR));
        // When the start equals the end, the end is excluded, so nothing is counted.
        assertEquals(0, view.PaidTotalCount(date(2024, Calendar.MARCH, 15), date(2024, Calendar.MARCH, 15), 1, Constants.DAY));
    }

    @Test
    public void differenceNamesTheLargestUnitInHalfSteps() {
        ActivityView view = view(TestData.recurring("A", 5, 1, Constants.MONTH, day(0)));
        // One value per unit; 13 days rounds up, 45 days to a half, 400 days down.
        String[][] cases = {{"0", "today"}, {"1", "tomorrow"}, {"7", "in 7 days"}, {"13", "in 2 weeks"},
                {"45", "in 1.5 months"}, {"400", "in 1 years"}};
        for (String[] daysText : cases) {
            // The first element doubles as the failure message, so a failing case names its day
            // count.
            assertEquals(daysText[0], daysText[1], view.Difference(day(Integer.parseInt(daysText[0]))));
        }
    }
}
