/*
 * Schedules the app's exact alarms, all delivered to AlarmReceiver. For each notification record
 * the DAO returns for today, setAlarm takes the next due date (recurring bills) or the expiry
 * date. It then moves that date back by the reminder's lead time and applies the reminder's clock
 * time. It arms an alarm only when the result falls later today. remind3hour and remind24 arm the
 * fixed 6 AM and midnight reminders, whose firings rerun this scheduling every day. Subscription
 * alarms use request codes counted up from 2000, and cancelAlarm clears them by walking that
 * range.
 */
package com.ixlevex.subscriptionsapp.dailyAlarm;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.ixlevex.subscriptionsapp.activity.ActivityView;
import com.ixlevex.subscriptionsapp.database.AppDataBase;
import com.ixlevex.subscriptionsapp.model.NotiCombineModel;
import com.ixlevex.subscriptionsapp.model.NotificationModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.Calendar;
import java.util.List;

public class AlarmUtil {
    /**
     * Arms alarms only for the current calendar day, so it has to run again every day.
     * AlarmReceiver calls it on the midnight reminder, and BootReceiver calls it after a boot.
     */
    public static void setAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
        List<NotiCombineModel> combineModelList = AppDataBase.getAppDatabase(context).notificationDao().getTodaysAlarms();

        Calendar todayStart = Calendar.getInstance();
        //Set to start of today
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);

        // Exclusive end of the window, the start of tomorrow. Both bounds are strict, so a trigger
        // at exactly 00:00 today or 00:00 tomorrow is not scheduled.
        Calendar windowEnd = Calendar.getInstance();
        windowEnd.setTimeInMillis(todayStart.getTimeInMillis());
        windowEnd.add(Calendar.HOUR_OF_DAY, 24);


        // Each armed alarm gets its own request code. PendingIntent matching ignores extras, so
        // reusing one code would make FLAG_UPDATE_CURRENT overwrite the previous alarm's
        // NOTIFICATION_ID instead of adding a new alarm.
        int alarmId = 2000;

        for (int i = 0; i < combineModelList.size(); i++) {

            Calendar triggerToday = Calendar.getInstance();
            Subscriptionmodel subItem = combineModelList.get(i).getSubscriptionmodel();
            NotificationModel notiItem = combineModelList.get(i).getNotificationModel();

            Calendar hourlyTime = Calendar.getInstance();
            hourlyTime.setTimeInMillis(notiItem.getDatetime());

            // Bill type 1 is recurring: the trigger base is the first due date on or after today,
            // found by stepping forward from the first payment date. Every other type uses the
            // expiry date as the base.
            if (subItem.getBillType() == Constants.BILL_TYPE_RECURR) {
                int billPeriod = subItem.getBillPeriod();
                String periodType = subItem.getPeriodType();

                // A first payment still ahead is itself the next due date, as Constants.NextPayment
                // has it, so its reminders are set too.
                Calendar today = Calendar.getInstance();
                ActivityView.setZeroTime(today);

                Calendar tempCalendar = Calendar.getInstance();
                tempCalendar.setTimeInMillis(subItem.getFirstPayDate());
                ActivityView.setZeroTime(tempCalendar);
                int day = tempCalendar.get(Calendar.DAY_OF_MONTH);
                // Example: first payment 10 Jan, monthly with period 1, today 25 Mar. The loop
                // steps to 10 Feb, 10 Mar, then 10 Apr and stops, so the base is 10 Apr. A first
                // payment dated exactly today needs no step.
                while (tempCalendar.getTimeInMillis() < today.getTimeInMillis()) {
                    if (periodType.equalsIgnoreCase(Constants.WEEK)) {
                        tempCalendar.add(Calendar.DAY_OF_MONTH, billPeriod * 7);
                    } else if (periodType.equalsIgnoreCase(Constants.MONTH)) {
                        Constants.addKeepingDay(tempCalendar, Calendar.MONTH, billPeriod, day);
                    } else if (periodType.equalsIgnoreCase(Constants.DAY)) {
                        tempCalendar.add(Calendar.DAY_OF_MONTH, billPeriod);
                    } else if (periodType.equalsIgnoreCase(Constants.YEAR)) {
                        Constants.addKeepingDay(tempCalendar, Calendar.YEAR, billPeriod, day);
                    }

                }

                triggerToday.setTimeInMillis(tempCalendar.getTimeInMillis());

            } else {

                triggerToday.setTimeInMillis(subItem.getExpiryDate());

            }


            // The lead time moves the trigger earlier by numofdays units of the day type. In the
            // example, 3 days gives 7 Apr, which lies outside today's window and is not armed
            // until that day's run.
            if (!notiItem.isSameday()) {

                int numofday = notiItem.getNumofdays();
                String daytype = notiItem.getDayType();

                if (daytype.equalsIgnoreCase(Constants.WEEK)) {
                    triggerToday.add(Calendar.DAY_OF_MONTH, -numofday * 7);
                } else if (daytype.equalsIgnoreCase(Constants.MONTH)) {
                    triggerToday.add(Calendar.MONTH, -numofday);
                } else if (daytype.equalsIgnoreCase(Constants.DAY)) {
                    triggerToday.add(Calendar.DAY_OF_MONTH, -numofday);
                } else if (daytype.equalsIgnoreCase(Constants.YEAR)) {
                    triggerToday.add(Calendar.YEAR, -numofday);
                }


            }

            //Set hour and minute of the notification time
            triggerToday.set(Calendar.HOUR_OF_DAY, hourlyTime.get(Calendar.HOUR_OF_DAY));
            triggerToday.set(Calendar.MINUTE, hourlyTime.get(Calendar.MINUTE));
            triggerToday.set(Calendar.SECOND, 0);
            triggerToday.set(Calendar.MILLISECOND, 0);

            Log.i("firstpay", "firstpay: " + Constants.getFormattedDate(triggerToday.getTimeInMillis(), Constants.SIMPLE_DATE_FORMAT_DATE_TIME) + " context: " + context.getClass().getSimpleName());


            // The window starts at today's midnight, so a time that already passed today still
            // gets through here; the inner check below drops it.
            if (todayStart.before(triggerToday) && windowEnd.after(triggerToday)) {
                Intent intent = new Intent(context, AlarmReceiver.class);
                intent.putExtra(REQUEST_CODE_ALARM_NAME, ALARM_ID_SUBSCRIPTION);
                intent.putExtra("NOTIFICATION_ID", combineModelList.get(i).getNotificationModel().getNot_Id());
                PendingIntent pi = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmId += 1;

                if (System.currentTimeMillis() <= triggerToday.getTimeInMillis()) {
                    // Below API 19 set() is exact. From 19 set() may be deferred, hence setExact.
                    // From 23, setExactAndAllowWhileIdle also fires while the device is in Doze.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerToday.getTimeInMillis(), pi);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerToday.getTimeInMillis(), pi);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerToday.getTimeInMillis(), pi);
                    }
                }

            }
        }
    }


    // schedules today's 6 AM reminder if that time has not passed yet
    public static void remind3hour(Context context) {
        // Has its own request code, so it never replaces the midnight alarm or a subscription
        // alarm. When called after 6 AM it arms nothing, and the next one comes from the midnight
        // firing.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(REQUEST_CODE_ALARM_NAME, ALARM_ID_3HOUR_REMIND);
        PendingIntent pi = PendingIntent.getBroadcast(context, ALARM_ID_3HOUR_REMIND, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar trigger = Calendar.getInstance();
        trigger.set(Calendar.HOUR_OF_DAY, 6);
        trigger.set(Calendar.MINUTE, 0);
        trigger.set(Calendar.SECOND, 0);
        trigger.set(Calendar.MILLISECOND, 0);

        if (System.currentTimeMillis() <= trigger.getTimeInMillis()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, trigger.getTimeInMillis(), pi);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, trigger.getTimeInMillis(), pi);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, trigger.getTimeInMillis(), pi);
            }

        }

    }


    // schedules a reminder at the coming midnight
    public static void remind24(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(REQUEST_CODE_ALARM_NAME, ALARM_ID_24_REMIND);
        PendingIntent pi = PendingIntent.getBroadcast(context, ALARM_ID_24_REMIND, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        // The lenient Calendar accepts hour 24 and rolls it over to 00:00 of the next day. That
        // moment is always ahead, so no past-time check is needed.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        }

    }


    /**
     * Arms both daily reminders and today's subscription alarms without cancelling anything first.
     * An alarm set with an equal PendingIntent replaces the earlier one rather than duplicating
     * it.
     */
    public static void setAllAlarm(Context context) {
        remind3hour(context);
        remind24(context);
        setAlarm(context);
    }


    /**
     * Clears request codes 2000 to 2050 used by setAlarm; the bare intent still matches them
     * because PendingIntent equality ignores extras. Each pass also cancels all of the app's
     * posted notifications, and any exception ends the loop early.
     */
    public static void cancelAlarm(Context context) {

        for (int i = 2000; i <= 2050; i++) {
            try {

                Intent intent = new Intent(context, AlarmReceiver.class);
                PendingIntent sender = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
                alarmManager.cancel(sender);

                if (context == null) {
                    break;
                }
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }

        }
    }


    /**
     * Extra key under which every alarm intent carries its kind; AlarmReceiver dispatches on it.
     */
    static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";


    /**
     * Request codes of the fixed reminders, also used as their kind values. They lie below the
     * 2000-based subscription range, so setAlarm never overwrites them and cancelAlarm never
     * clears them.
     */
    static final int ALARM_ID_3HOUR_REMIND = 1103;
    static final int ALARM_ID_24_REMIND = 1124;
    /**
     * Kind value for subscription alarms; their request codes come from the counter in setAlarm
     * instead.
     */
    static final int ALARM_ID_SUBSCRIPTION = 1111;

}
