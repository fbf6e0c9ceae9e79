/*
 * Drives reminder scheduling end to end under Robolectric. Each test fixes the clock and time
 * zone, stores subscriptions with reminders through remind, then calls AlarmUtil.setAlarm or sends
 * a broadcast. It then reads back the alarm manager's scheduled trigger times or the notifications
 * that were posted. The zone returned by TestData.clockAt is kept in realZone so tearDown can
 * restore the default after every test. cancel and fire act on the shadow alarm manager by exact
 * trigger time, and fire idles the main looper so the receivers the alarms start have finished
 * before the next assertion.
 */
package com.ixlevex.subscriptionsapp;

import static com.ixlevex.subscriptionsapp.RemindersTest.alarms;
import static com.ixlevex.subscriptionsapp.RemindersTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ixlevex.subscriptionsapp.activity.SplashActivity;
import com.ixlevex.subscriptionsapp.dailyAlarm.AlarmUtil;
import com.ixlevex.subscriptionsapp.model.NotificationModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;
import com.ixlevex.subscriptionsapp.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** Scheduling and delivery of reminders (J7): AlarmUtil, AlarmReceiver, BootReceiver. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    /**
     * The default zone from before the clock was fixed; every test sets it so tearDown can put it
     * back.
     */
    private TimeZone realZone;

    @Before
    public void setUp() throws Exception {
        TestData.freshApp();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(realZone);
    }

    /** setAlarm's arithmetic: next bill (stepped from the first payment, or the expiry) minus the offset, at the reminder's time. */
    @Test
    public void schedulesRemindersFallingLaterToday() {
        // The clock is fixed at 12:00 today. A was first paid 25 days ago and bills every 14 days,
        // so the steps land at -11 and then +3 days, and 3 days before that is today.
        realZone = TestData.clockAt(12);
        // Weekly every 2, next bill in 3 days: 3 days before.
        remind(TestData.recurring("A", 1, 2, Constants.WEEK, at(3 - 28, 0, 0)), false, 3, Constants.DAY, 15, 0);
        // Every 10 days, next bill in a week: 1 week before.
        remind(TestData.recurring("B", 1, 10, Constants.DAY, at(7 - 10, 0, 0)), false, 1, Constants.WEEK, 15, 1);
        // Every 2 years, first paid a year ago: 1 year before.
        remind(TestData.recurring("C", 1, 2, Constants.YEAR, yearsFromToday(-1)), false, 1, Constants.YEAR, 15, 2);
        // One-time, expires in 2 weeks: 2 weeks before.
        remind(TestData.oneTime("D", 1, at(14, 0, 0)), false, 2, Constants.WEEK, 15, 3);
        // First payment today: the same day.
        remind(TestData.recurring("E", 1, 1, Constants.MONTH, at(0, 0, 0)), true, 1, Constants.DAY, 15, 4);
        // Not today: due tomorrow, and 09:00 already passed.
        remind(TestData.oneTime("F", 1, at(2, 0, 0)), false, 1, Constants.DAY, 15, 5);
        // G is due tomorrow and reminds 1 day before, which is today at 09:00, already past the
        // 12:00 clock, so it is left out along with F, whose reminder falls tomorrow.
        remind(TestData.oneTime("G", 1, at(1, 0, 0)), false, 1, Constants.DAY, 9, 0);

        AlarmUtil.setAlarm(context);

        // Five alarms, all today at 15:00, told apart by minutes 0 to 4. B bills every 10 days
        // from 3 days ago, so its next bill is in 7 days, minus a week is today. C bills every 2
        // years from a year ago, so its next bill is in a year, minus a year is today.
        assertEquals(Arrays.asList(at(0, 15, 0), at(0, 15, 1), at(0, 15, 2), at(0, 15, 3), at(0, 15, 4)), alarms());
    }

    /**
     * Month steps and a month offset, worked out by hand with today on the 15th: first paid on the
     * 15th of last month, every 2 months, so the next bill is the 15th of next month, and a reminder
     * 1 month before it falls today.
     */
    @Test
    public void monthlyStepsAndMonthOffset() {
        // The clock is on day 15 at 12:00, so stepping a month back or forward keeps the same day
        // number.
        realZone = TestData.clockAt(15, 12);
        Calendar firstPay = Calendar.getInstance();
        firstPay.setTimeInMillis(at(0, 0, 0));
        // Calendar is lenient, so in January, month minus one rolls over to December of the year
        // before.
        firstPay.set(Calendar.MONTH, firstPay.get(Calendar.MONTH) - 1);
        // First paid a month ago, every 2 months: the next bill is a month from today, and the
        // 1-month offset puts the reminder today at 15:00.
        remind(TestData.recurring("A", 1, 2, Constants.MONTH, firstPay.getTimeInMillis()), false, 1, Constants.MONTH, 15, 0);

        AlarmUtil.setAlarm(context);

        // Confirms the clock really sits on the 15th, which the month arithmetic above relies on.
        assertEquals(15, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        assertEquals(Collections.singletonList(at(0, 15, 0)), alarms());
    }

    @Test
    public void firedAlarmPostsNotification() {
        realZone = TestData.clockAt(12);
        // Due tomorrow and reminded 1 day before, so it fires today at 15:00.
        NotificationModel both = remind(TestData.recurring("Netflix", 9.99, 1, Constants.MONTH, at(1, 0, 0)), false, 1, Constants.DAY, 15, 0);
        both.setShowName(true);
        both.setMessage("Cancel the trial");
        TestData.db().notificationDao().update(both);
        // A same-day reminder for a one-time subscription that expires today, with the price
        // hidden.
        NotificationModel none = remind(TestData.oneTime("Gym", 20, at(0, 0, 0)), true, 1, Constants.DAY, 15, 1);
        none.setShowPrice(false);
        none.setMessage("Bring a towel");
        TestData.db().notificationDao().update(none);
        // Deleted after its alarm was set: it posts nothing.
        NotificationModel gone = remind(TestData.oneTime("Gone", 5, at(0, 0, 0)), true, 1, Constants.DAY, 15, 2);

        // Alarms are set while all three reminders exist; deleting gone afterwards leaves its
        // alarm scheduled, and the assertion shows it posts nothing.
        AlarmUtil.setAlarm(context);
        TestData.db().notificationDao().delete(gone);
        ShadowAlarmManager shadow = shadowOf(alarmManager);
        // Fires every scheduled alarm directly, then idles the main looper so the receivers run
        // and post.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadow.getScheduledAlarms()) {
            shadow.fireAlarm(alarm);
        }
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> posted = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            posted.add(n.extras.getString(Notification.EXTRA_TITLE) + " / " + n.extras.getString(Notification.EXTRA_TEXT));
            // Every notification must open the splash screen, use the app's icon and sit on a
            // high-importance channel.
            assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
            assertEquals(R.drawable.ic_noti, n.getSmallIcon().getResId());
            assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(n.getChannelId()).getImportance());
        }
        // Sorted so the check does not depend on the order the alarms fired in.
        Collections.sort(posted);
        // Gone posts nothing; Netflix's title carries name, price and due text, while Gym's title
        // holds only the name.
        assertEquals(Arrays.asList("Gym / Bring a towel", "Netflix | Price: $9.99 | Due tomorrow / Cancel the trial"), posted);
    }

    /** After a boot or an update all alarms come back; the midnight and 6:00 alarms then re-arm each other. */
    @Test
    public void bootAndDailyReArm() throws Exception {
        realZone = TestData.clockAt(3);
        // The boot broadcast reaches the app only if the manifest requests this permission.
        assertTrue(Arrays.asList(context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains(Manifest.permission.RECEIVE_BOOT_COMPLETED));
        // With the clock at 03:00, a same-day reminder for a subscription expiring today falls at
        // 09:00 today.
        remind(TestData.oneTime("A", 1, at(0, 0, 0)), true, 1, Constants.DAY, 9, 0);
        // Expected after a restart: the 6:00 alarm, the reminder and the next midnight.
        List<Long> all = Arrays.asList(at(0, 6, 0), at(0, 9, 0), at(1, 0, 0));

        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED}) {
            // Each broadcast starts from no alarms, so everything asserted was scheduled by that
            // broadcast alone.
            cancel(at(0, 6, 0), at(0, 9, 0), at(1, 0, 0));
            context.sendBroadcast(new Intent(action));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(action, all, alarms());
        }

        cancel(at(0, 6, 0), at(0, 9, 0));
        // Firing midnight with the others cleared brings back the 6:00 alarm and the reminder; the
        // fired midnight alarm itself does not reappear.
        fire(at(1, 0, 0));
        assertEquals(Arrays.asList(at(0, 6, 0), at(0, 9, 0)), alarms());
        // Firing 6:00 re-arms midnight and keeps the 9:00 reminder, while 6:00 itself drops out.
        fire(at(0, 6, 0));
        assertEquals(Arrays.asList(at(0, 9, 0), at(1, 0, 0)), alarms());
    }

    /**
     * Stores sub and a reminder for it. sameDay, before and type give the offset, and the
     * reminder's datetime is today at hour:minute. The model is returned so a test can change
     * fields and write them back.
     */
    private static NotificationModel remind(Subscriptionmodel sub, boolean sameDay, int before, String type, int hour, int minute) {
        TestData.insert(sub);
        NotificationModel model = new NotificationModel();
        model.setNot_Id(Constants.getUniqueId());
        model.setRef_Sub_ID(sub.getSub_Id());
        model.setSameday(sameDay);
        model.setNumofdays(before);
        model.setDayType(type);
        model.setDatetime(at(0, hour, minute));
        TestData.db().notificationDao().insert(model);
        return model;
    }

    /**
     * Now, shifted by whole years; a negative count goes back.
     */
    private static long yearsFromToday(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c.getTimeInMillis();
    }

    /**
     * Cancels each scheduled alarm whose trigger time equals one of times; contains compares the
     * boxed longs by value.
     */
    private void cancel(Long... times) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (Arrays.asList(times).contains(alarm.getTriggerAtMs())) {
                alarmManager.cancel(alarm.operation);
            }
        }
    }

    /**
     * Fires only the alarms at exactly this time, then idles the main looper so the receiver's
     * work, including any re-arming, is done before the caller checks.
     */
    private void fire(long time) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (alarm.getTriggerAtMs() == time) {
                shadowOf(alarmManager).fireAlarm(alarm);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
