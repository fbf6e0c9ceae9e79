/*
 * Drives the subscription form as a user would. Each test reaches the form from MainActivity's add
 * button, or from the detail screen's edit button. It then fills fields and dialogs through the
 * SubscriptionScreens helpers, saves, and hands the form's result back to the screen that opened
 * it. Finally it checks the rows read through the DAOs and what the list and total show. The tests
 * cover which bill type keeps which date, how a blank or zero "every" is stored, labels added,
 * removed and picked again, and that invalid input keeps the form open.
 */
package com.ixlevex.subscriptionsapp;

import static com.ixlevex.subscriptionsapp.SubscriptionScreens.back;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.day;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.dialog;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.next;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.pickDate;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.shows;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.tapRow;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.text;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.activity.ActivitySubscriptions;
import com.ixlevex.subscriptionsapp.activity.ActivityView;
import com.ixlevex.subscriptionsapp.activity.MainActivity;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;
import com.ixlevex.subscriptionsapp.utils.Constants;
import com.ixlevex.subscriptionsapp.utils.TimeAgo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The add and edit form (ActivitySubscriptions) as reached from the main list. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionEditTest {
    /**
     * The list screen that receives the form's result; set by openAdd or by a test directly, so
     * one of these must run before save.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Each test starts from TestData.freshApp(); the row counts asserted below rely on the
        // state it leaves.
        TestData.freshApp();
    }

    /**
     * Builds the list, taps add, and builds the form from the intent the list started for a
     * result; next fails the test if a different screen was started.
     */
    private ActivitySubscriptions openAdd() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.Btn_add).performClick();
        return next(main, ActivitySubscriptions.class);
    }

    /**
     * back asserts the form finished, which only a valid save does, then delivers its result code
     * and intent to main.
     */
    private void save(ActivitySubscriptions form) {
        form.findViewById(R.id.Btn_save).performClick();
        back(form, main);
    }

    /**
     * Scans all rows from getAllnew and returns the first whose name matches; a missing name fails
     * the test instead of returning null.
     */
    private static Subscriptionmodel stored(String name) {
        for (SubscriptionCombineModel model : TestData.db().subscriptiondao().getAllnew()) {
            if (name.equals(model.getSubscriptionmodel().getName())) {
                return model.getSubscriptionmodel();
            }
        }
        throw new AssertionError("not stored: " + name);
    }

    /**
     * Returns the comma-joined tags of the first row with this name, or null when none matches, so
     * a caller can assert on either.
     */
    private static String tags(String name) {
        for (SubscriptionCombineModel model : TestData.db().subscriptiondao().getAllnew()) {
            if (name.equals(model.getSubscriptionmodel().getName())) {
                return model.getTags();
            }
        }
        return null;
    }

    /**
     * The labels dialog's add button opens a second dialog, and dialog() returns the latest one;
     * that inner dialog uses Btn_add too, here to confirm the new name.
     */
    private static void newLabel(Dialog labels, String name) {
        labels.findViewById(R.id.Btn_add).performClick();
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.Edit_tag)).setText(name);
        dialog.findViewById(R.id.Btn_add).performClick();
    }

    @Test
    public void addWithLabelsAndColourShowsOnTheListAndInTheTotal() {
        // A stored one-time row with the label Music. After the save it makes two rows on the
        // list, and it puts Music at position 0 of the labels dialog.
        TestData.insert(TestData.oneTime("Course", 49, 0), "Music");
        ActivitySubscriptions form = openAdd();
        type(form, R.id.Edit_amount, "9.99");
        type(form, R.id.Name_edit, "Netflix");
        type(form, R.id.Pay_method, "Visa");
        type(form, R.id.Edit_every, "2");
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
        long first = day(-10);
        pickDate(form, R.id.ll_firstdate, first);
        // The picker sets only year, month and day, so dates are compared as
        // TimeAgo.DateDifference text rather than as millis.
        assertEquals(TimeAgo.DateDifference(form, first), text(form, R.id.Edit_firstdate));

        form.findViewById(R.id.Select_color).performClick();
        Dialog colours = dialog();
        ((RecyclerView) colours.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        colours.findViewById(R.id.Btn_ok).performClick();
        assertEquals(Color.parseColor("#ff4967"), ((ColorDrawable) form.findViewById(R.id.ll_color).getBackground()).getColor());

        // Tick the stored label, tap its name (which must not undo the tick), add a new one.
        form.findViewById(R.id.Btn_addTag).performClick();
        Dialog labels = dialog();
        RecyclerView.ViewHolder music = ((RecyclerView) labels.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0);
        // Ticks Music by its check image; the tap on the whole row that follows must leave the
        // tick set.
        music.itemView.findViewById(R.id.Img_check).performClick();
        music.itemView.performClick();
        newLabel(labels, "Video");
        labels.findViewById(R.id.Btn_ok).performClick();
        // Two chips: the ticked Music and the newly created Video.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.recyclerTag)).getAdapter().getItemCount());
        save(form);

        Subscriptionmodel netflix = stored("Netflix");
        assertEquals(9.99, netflix.getAmount(), 0);
        assertEquals("Visa", netflix.getPayMethod());
        assertEquals(Constants.BILL_TYPE_RECURR, netflix.getBillType());
        assertEquals(2, netflix.getBillPeriod());
        assertEquals(Constants.WEEK, netflix.getPeriodType());
        assertEquals(TimeAgo.DateDifference(form, first), TimeAgo.DateDifference(form, netflix.getFirstPayDate()));
        assertEquals("#ff4967", netflix.getColor());
        // Tag order is not fixed, so the comma-split names are compared as sets.
        assertEquals(new HashSet<>(Arrays.asList("Music", "Video")), new HashSet<>(Arrays.asList(tags("Netflix").split(","))));
        // One labelMasterDao row for each label linked to the new subscription's id.
        assertEquals(2, TestData.db().labelMasterDao().getAll(netflix.getSub_Id()).size());

        View list = main.findViewById(R.id.recyclerList);
        // The list's rows exist as views only after measure and layout, so shows would find
        // nothing before this.
        SubscriptionScreens.layout(list.getRootView());
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());
        assertTrue(shows(list, "Netflix"));
        // Every 2 weeks is 52 / 2 = 26 payments a year, and 26 × 9.99 = 259.74, or 21.645 a month
        // over 12; the one-time Course adds nothing to this total.
        assertEquals("$" + Constants.df.format(9.99 * 52 / 2 / 12), text(main, R.id.Txt_amount));
    }

    @Test
    public void emptyNameOrAmountShowsTheSnackbarAndStoresNothing() {
        ActivitySubscriptions form = openAdd();
        // Blank name, blank amount, an amount of zero and an amount that is only a dot must each
        // be refused. The same form serves every case because a refused save never finishes it.
        String[][] cases = {{"", "5"}, {"Netflix", ""}, {"Netflix", "0"}, {"Netflix", "."}};
        for (String[] nameAmount : cases) {
            type(form, R.id.Name_edit, nameAmount[0]);
            type(form, R.id.Edit_amount, nameAmount[1]);
            form.findViewById(R.id.Btn_save).performClick();
            // Still open means the save was refused.
            assertFalse(form.isFinishing());
        }
        SubscriptionScreens.layout(form.getWindow().getDecorView());
        // The enter_info message appears inside the form's own decor view and can be found only
        // after layout.
        assertTrue(shows(form.getWindow().getDecorView(), form.getString(R.string.enter_info)));
        // None of the four attempts inserted a row.
        assertTrue(TestData.db().subscriptiondao().getAllnew().isEmpty());
    }

    @Test
    public void saveKeepsOnlyTheDateOfTheChosenBillType() {
        // One-time: a first payment picked before the switch is not kept.
        ActivitySubscriptions form = openAdd();
        type(form, R.id.Edit_amount, "49");
        type(form, R.id.Name_edit, "Course");
        // Picked while the form is still recurring, then hidden by the switch to one-time, so the
        // stored first payment date must be 0.
        pickDate(form, R.id.ll_firstdate, day(-3));
        form.findViewById(R.id.Txt_onetime).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.ll_firstdate).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.ll_billmethod).getVisibility());
        long expiry = day(20);
        pickDate(form, R.id.ll_expiredate, expiry);
        save(form);
        Subscriptionmodel course = stored("Course");
        assertEquals(Constants.BILL_TYPE_ONETIME, course.getBillType());
        assertEquals(0, course.getFirstPayDate());
        assertEquals(TimeAgo.DateDifference(form, expiry), TimeAgo.DateDifference(form, course.getExpiryDate()));

        // Recurring: the expiry is dropped, a blank "every" is 1, the untouched spinner is Month.
        form = openAdd();
        type(form, R.id.Edit_amount, "12");
        type(form, R.id.Name_edit, "Domain");
        // One-time is chosen only to pick an expiry; switching back to recurring hides that field,
        // and the expiry must then be stored as 0.
        form.findViewById(R.id.Txt_onetime).performClick();
        pickDate(form, R.id.ll_expiredate, day(5));
        form.findViewById(R.id.Txt_rec).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.ll_expiredate).getVisibility());
        // A blank every field, and the spinner never touched.
        type(form, R.id.Edit_every, "");
        save(form);
        Subscriptionmodel domain = stored("Domain");
        assertEquals(Constants.BILL_TYPE_RECURR, domain.getBillType());
        assertEquals(0, domain.getExpiryDate());
        assertEquals(1, domain.getBillPeriod());
        assertEquals(Constants.MONTH, domain.getPeriodType());

        // An "every" of 0 is 1 as well: a period of 0 never reaches the next bill.
        form = openAdd();
        type(form, R.id.Edit_amount, "3");
        type(form, R.id.Name_edit, "Cloud");
        type(form, R.id.Edit_every, "0");
        save(form);
        assertEquals(1, stored("Cloud").getBillPeriod());
    }

    @Test
    public void editFromTheViewUpdatesTheDatabaseTheViewAndTheList() {
        // A yearly Spotify row started five days ago with two labels; the edit below must keep its
        // id.
        Subscriptionmodel spotify = TestData.recurring("Spotify", 9.99, 1, Constants.YEAR, day(-5));
        TestData.insert(spotify, "Music", "Work");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapRow(main.getWindow().getDecorView(), R.id.recyclerList, 0);
        ActivityView view = next(main, ActivityView.class);
        view.findViewById(R.id.Btn_Edit).performClick();
        ActivitySubscriptions form = next(view, ActivitySubscriptions.class);
        assertEquals("Spotify", text(form, R.id.Name_edit));
        assertEquals("9.99", text(form, R.id.Edit_amount));
        // Position 3 of the period spinner matches Constants.YEAR, the stored period type.
        assertEquals(3, ((Spinner) form.findViewById(R.id.spinner)).getSelectedItemPosition());

        type(form, R.id.Name_edit, "Spotify Duo");
        type(form, R.id.Edit_amount, "120");
        SubscriptionScreens.layout(form.getWindow().getDecorView());
        RecyclerView chips = form.findViewById(R.id.recyclerTag);
        // Chip order is not fixed, so the position holding Work is found by its text before its
        // delete image is tapped.
        int work = shows(chips.findViewHolderForAdapterPosition(0).itemView, "Work") ? 0 : 1;
        chips.findViewHolderForAdapterPosition(work).itemView.findViewById(R.id.Img_delete).performClick();
        // Music is removed too, then picked again in the labels dialog: its link must stay.
        SubscriptionScreens.layout(form.getWindow().getDecorView());
        // Work is gone and the chips are laid out again, so the only chip left, Music, is at
        // position 0.
        chips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Img_delete).performClick();
        form.findViewById(R.id.Btn_addTag).performClick();
        Dialog labels = dialog();
        RecyclerView picks = labels.findViewById(R.id.recycler);
        // Music's position in the labels dialog is found the same way, by its text.
        int music = shows(picks.findViewHolderForAdapterPosition(0).itemView, "Music") ? 0 : 1;
        picks.findViewHolderForAdapterPosition(music).itemView.findViewById(R.id.Img_check).performClick();
        labels.findViewById(R.id.Btn_ok).performClick();
        form.findViewById(R.id.Btn_save).performClick();
        // The form was opened from the detail screen, so its result goes there; that screen must
        // show the new name before it returns to the list.
        back(form, view);
        SubscriptionScreens.layout(view.getWindow().getDecorView());
        assertTrue(shows(view.getWindow().getDecorView(), "Spotify Duo"));

        view.onBackPressed();
        back(view, main);
        Subscriptionmodel edited = stored("Spotify Duo");
        // Same id: the edit updated the row rather than adding one.
        assertEquals(spotify.getSub_Id(), edited.getSub_Id());
        assertEquals(120, edited.getAmount(), 0);
        assertEquals(Constants.YEAR, edited.getPeriodType());
        assertEquals("Music", tags("Spotify Duo"));
        List<?> rows = TestData.db().labelMasterDao().getAll(spotify.getSub_Id());
        // Removing Music and picking it again must leave exactly one link row.
        assertEquals(1, rows.size());
        SubscriptionScreens.layout(main.getWindow().getDecorView());
        assertTrue(shows(main.findViewById(R.id.recyclerList), "Spotify Duo"));
        // 120 a year over 12 months is 10 a month, shown as $10.
        assertEquals("$10", text(main, R.id.Txt_amount));
    }
}
