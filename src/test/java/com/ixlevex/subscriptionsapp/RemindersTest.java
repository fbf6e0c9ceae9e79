/*
 * Opens ActivityNotification the way ActivityView's notification menu item does, then works its
 * add, edit and delete dialogs. It checks the rows shown, the NotificationModel rows in the
 * database and the alarms given to AlarmManager. setUp sets the default time zone through
 * TestData.clockAt and stores a monthly bill due tomorrow at midnight. A reminder one day before
 * it therefore falls today, after 12:30, and gets an alarm. at() is shared with MainListRulesTest.
 */
package com.ixlevex.subscriptionsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixlevex.subscriptionsapp.activity.ActivityNotification;
import com.ixlevex.subscriptionsapp.activity.ActivityView;
import com.ixlevex.subscriptionsapp.model.NotificationModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** The reminders screen of a subscription (J6), opened by ActivityView's bell; the local clock reads 12:30. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * The zone in force before the test, restored in tearDown because TimeZone.setDefault changes
     * it for the whole JVM.
     */
    private TimeZone realZone;
    /**
     * The stored subscription returned by insert, carrying its id for the reminder queries.
     */
    private SubscriptionCombineModel netflix;

    @Before
    public void setUp() throws Exception {
        TestData.freshApp();
        // clockAt changes the default zone and returns the one it replaced.
        realZone = TestData.clockAt(12);
        // Monthly, first (so next) payment tomorrow.
        netflix = TestData.insert(TestData.recurring("Netflix", 9.99, 1, Constants.MONTH, at(1, 0, 0)));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(realZone);
    }

    @Test
    public void addReminder() {
        // The screen opens on the subscription's name and its empty-state view.
        ActivityNotification screen = open();
        assertEquals("Netflix", ((TextView) screen.findViewById(R.id.Txt_name)).getText().toString());
        assertTrue(screen.findViewById(R.id.ll_nodata).isShown());

        // The price switched off in a cancelled dialog stays on in the next one, as it is drawn.
        Dialog dialog = click(screen.findViewById(R.id.ll_notification));
        dialog.findViewById(R.id.Img_price).performClick();
        dialog.findViewById(R.id.Btn_cancel).performClick();

        // One day before tomorrow's bill at 13:00 is today at 13:00, after the 12:30 clock.
        dialog = click(screen.findViewById(R.id.ll_notification));
        ((EditText) dialog.findViewById(R.id.Edit_days)).setText("1");
        pickTime(dialog, 13, 0);
        assertEquals("01:00 PM", ((TextView) dialog.findViewById(R.id.Txt_time)).getText().toString());
        ((EditText) dialog.findViewById(R.id.Edit_msj)).setText("Cancel the trial");
        dialog.findViewById(R.id.Img_showTime).performClick();
        dialog.findViewById(R.id.Btn_Save).performClick();
        idle();

        // The rows read as offset and time, then name with price and due text, then the message.
        assertEquals(Arrays.asList("1 Day before at 01:00 PM", "Netflix | Price: $9.99 | Due tomorrow", "Cancel the trial"), rows(screen));
        assertFalse(screen.findViewById(R.id.ll_nodata).isShown());
        List<NotificationModel> stored = TestData.db().notificationDao().getAll(netflix.getSubscriptionmodel().getSub_Id());
        assertEquals(1, stored.size());
        NotificationModel saved = stored.get(0);
        // Joined into one string so a mismatch shows every field at once.
        assertEquals("false 1 Day true true Cancel the trial", saved.isSameday() + " " + saved.getNumofdays() + " " + saved.getDayType()
                + " " + saved.isShowPrice() + " " + saved.isShowName() + " " + saved.getMessage());
        assertEquals(at(0, 13, 0), saved.getDatetime());
        // A single alarm, at the reminder's own time.
        assertEquals(Collections.singletonList(at(0, 13, 0)), alarms());
    }

    @Test
    public void editReminder() {
        // Stored straight into the DAO at today 9:00 with the price off, so no alarm exists yet.
        NotificationModel old = store(2, Constants.WEEK, at(0, 9, 0), "Old");
        ActivityNotification screen = open();
        // With the price off, the middle row shows the name alone.
        assertEquals(Arrays.asList("2 Weeks before at 09:00 AM", "Netflix", "Old"), rows(screen));

        Dialog dialog = click(row(screen, 0));
        assertEquals("2", ((EditText) dialog.findViewById(R.id.Edit_days)).getText().toString());
        // Position 1 is weeks, and the price switch is drawn off to match the stored reminder.
        assertEquals(1, ((Spinner) dialog.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals(R.drawable.switch_off, shadowOf(((ImageView) dialog.findViewById(R.id.Img_price)).getDrawable()).getCreatedFromResId());
        ((EditText) dialog.findViewById(R.id.Edit_days)).setText("1");
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(0);
        // Lets the spinner's selection handler run before the time is picked.
        idle();
        pickTime(dialog, 14, 0);
        ((EditText) dialog.findViewById(R.id.Edit_msj)).setText("New");
        dialog.findViewById(R.id.Btn_Save).performClick();
        idle();

        assertEquals(Arrays.asList("1 Day before at 02:00 PM", "Netflix", "New"), rows(screen));
        List<NotificationModel> stored = TestData.db().notificationDao().getAll(netflix.getSubscriptionmodel().getSub_Id());
        assertEquals(1, stored.size());
        // The same Not_Id shows that saving updated the reminder rather than adding one.
        assertEquals(old.getNot_Id() + " 1 Day New " + at(0, 14, 0), stored.get(0).getNot_Id() + " " + stored.get(0).getNumofdays() + " "
                + stored.get(0).getDayType() + " " + stored.get(0).getMessage() + " " + stored.get(0).getDatetime());
        // The changed time re-schedules: 1 day before tomorrow's bill, at 14:00.
        assertEquals(Collections.singletonList(at(0, 14, 0)), alarms());
    }

    @Test
    public void deleteReminder() {
        store(1, Constants.DAY, at(0, 9, 0), "Gone");
        ActivityNotification screen = open();
        // The delete button opens a confirmation whose Btn_add confirms it.
        Dialog ask = click(row(screen, 0).findViewById(R.id.Btn_delete));
        ask.findViewById(R.id.Btn_add).performClick();
        idle();

        assertEquals(Collections.emptyList(), rows(screen));
        assertTrue(screen.findViewById(R.id.ll_nodata).isShown());
        assertTrue(TestData.db().notificationDao().getAll(netflix.getSubscriptionmodel().getSub_Id()).isEmpty());
    }

    /** CheckBefore: an offset longer than one billing period (month here) shows the text and disables Save; equal passes. */
    @Test
    public void validationWhenOffsetPassesNextBill() {
        Dialog dialog = click(open().findViewById(R.id.ll_notification));
        Spinner spinner = dialog.findViewById(R.id.spinner);
        // Each case is spinner position, days text, and whether the warning shows; Save is enabled
        // exactly when it does not. Against a monthly bill, position 1 (weeks) passes 4 and fails
        // 5. Position 2 passes 1 and fails 2, and position 3 fails at 1.
        Object[][] cases = {{2, "1", false}, {2, "2", true}, {1, "4", false}, {1, "5", true}, {3, "1", true}};
        for (Object[] c : cases) {
            spinner.setSelection((Integer) c[0]);
            // Lets the spinner's listener run before the new days are typed.
            idle();
            ((EditText) dialog.findViewById(R.id.Edit_days)).setText((String) c[1]);
            // Names the case in failure messages.
            String what = c[1] + " " + spinner.getSelectedItem();
            assertEquals(what, c[2], dialog.findViewById(R.id.Txt_validation).isShown());
            assertEquals(what, !(Boolean) c[2], dialog.findViewById(R.id.Btn_Save).isEnabled());
        }
    }

    /** Today plus days, at hour:minute local time. */
    static long at(int days, int hour, int minute) {
        // Uses the default zone, so results follow the zone set in setUp. Days are added before
        // the time fields are set, so the result is that clock time on the local day.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private NotificationModel store(int before, String type, long time, String message) {
        NotificationModel model = new NotificationModel();
        // A new id linked to the stored subscription.
        model.setNot_Id(Constants.getUniqueId());
        model.setRef_Sub_ID(netflix.getSubscriptionmodel().getSub_Id());
        model.setNumofdays(before);
        model.setDayType(type);
        model.setDatetime(time);
        model.setMessage(message);
        // Price off, so rows show the name alone. Inserting straight into the DAO schedules
        // nothing.
        model.setShowPrice(false);
        TestData.db().notificationDao().insert(model);
        return model;
    }

    /** Opens the reminders screen as ActivityView's bell does. */
    private ActivityNotification open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityView.class);
        // The subscription goes as the extra "model", and both intents pass through
        // TestData.parcel before their activity is built.
        intent.putExtra("model", netflix);
        ActivityView view = Robolectric.buildActivity(ActivityView.class, TestData.parcel(intent)).setup().get();
        // Firing the notification menu item starts ActivityNotification, whose intent is taken as
        // the next started one.
        shadowOf(view).clickMenuItem(R.id.notification);
        Intent next = shadowOf(view).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityNotification.class, TestData.parcel(next)).setup().get();
    }

    private static Dialog click(View view) {
        // Returns the newest dialog, which is an earlier one when the tap shows none.
        view.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void pickTime(Dialog dialog, int hour, int minute) {
        // CardTime opens a TimePickerDialog. The time is set on it and the positive button
        // pressed, so the dialog's callback writes Txt_time.
        TimePickerDialog picker = (TimePickerDialog) click(dialog.findViewById(R.id.CardTime));
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(ActivityNotification screen, int index) {
        // The row at that index among the list's attached children.
        return ((ViewGroup) screen.findViewById(R.id.recycler_list)).getChildAt(index);
    }

    /** The shown texts of the listed reminders, row after row. */
    private static List<String> rows(ActivityNotification screen) {
        // Every shown text in the list, row after row.
        return SubscriptionScreens.texts(screen.findViewById(R.id.recycler_list));
    }

    /** Trigger times of the alarms scheduled now. */
    static List<Long> alarms() {
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            times.add(alarm.getTriggerAtMs());
        }
        // Sorted, so the comparison does not depend on the order the alarms were scheduled.
        Collections.sort(times);
        return times;
    }
}
