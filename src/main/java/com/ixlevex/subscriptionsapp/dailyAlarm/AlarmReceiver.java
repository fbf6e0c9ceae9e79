/*
 * Receives the app's scheduled broadcasts and dispatches on an integer kind extra.
 * Per-subscription alarms post a notification built from the stored record. The two daily reminder
 * kinds call AlarmUtil to keep a self-renewing cycle going: the midnight firing arms the 6 AM
 * reminder and that day's subscription alarms, and the 6 AM firing arms the next midnight. The
 * cycle continues only as long as each firing re-arms the next one. Every notification uses one
 * channel, created on demand, and opens the splash screen when tapped.
 */
package com.ixlevex.subscriptionsapp.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.activity.SplashActivity;
import com.ixlevex.subscriptionsapp.database.AppDataBase;
import com.ixlevex.subscriptionsapp.model.NotiCombineModel;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Reassigned for every notification posted and only read between building and notify().
     */
    Notification.Builder nBuilder;

    /**
     * Channel ID shared by every notification this receiver posts. On Android 8+ the first
     * creation fixes the channel's importance, because creating an existing ID again does not
     * change it.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.ixlevex.subscriptionsapp";
    public static final String NOTIFICATION_CHANNEL_NAME = "MySubscriptions";
    AppDataBase db;


    /**
     * Body text of the notification being posted; its hashCode also becomes the notification ID.
     */
    String notificationMsg = "";
    /**
     * Kind read from the incoming intent. It is 0 when the extra is absent, which matches no
     * branch, so nothing happens.
     */
    int requestCode = 0;


    @Override
    public void onReceive(Context context, Intent intent) {

        requestCode = intent.getIntExtra(AlarmUtil.REQUEST_CODE_ALARM_NAME, 0);

        // Per-subscription alarm armed by AlarmUtil.setAlarm, carrying the record's ID under
        // NOTIFICATION_ID.
        if (requestCode == AlarmUtil.ALARM_ID_SUBSCRIPTION) {
            setNotification(intent, context);

        } else if (requestCode == AlarmUtil.ALARM_ID_3HOUR_REMIND) {
            // The 6 AM reminder only re-arms the next midnight alarm, which keeps the daily cycle
            // alive.
            AlarmUtil.remind24(context);

        } else if (requestCode == AlarmUtil.ALARM_ID_24_REMIND) {
            // At midnight: arm the new day's 6 AM reminder, then schedule every subscription alarm
            // that falls within the new day.
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarm(context);
        }

    }


    /**
     * Looks up the notification record named by the intent and posts it. It returns silently when
     * the intent is null or no record matches the ID, so a record removed after its alarm was
     * armed produces no notification.
     */
    private void setNotification(Intent intent, Context context) {

        db = AppDataBase.getAppDatabase(context);
        StringBuilder notTitleSB = new StringBuilder("");


        if (intent == null) {
            return;
        }
        String id = intent.getStringExtra("NOTIFICATION_ID");
        NotiCombineModel notiCombineModel = db.notificationDao().getNotification(id);

        if (notiCombineModel == null) {
            return;
        }

        // The title is the name, then the optional price and due parts. For example, name Gym,
        // symbol $ and both flags on give "Gym | Price: $", then the df-formatted amount, then " |
        // Due " and Duration().
        notTitleSB.append(notiCombineModel.getSubscriptionmodel().getName());

        if (notiCombineModel.getNotificationModel().isShowPrice()) {
            notTitleSB.append(" | Price: " + AppPref.getCurrencySymbol(context) + Constants.df.format(notiCombineModel.getSubscriptionmodel().getAmount()));
        }

        if (notiCombineModel.getNotificationModel().isShowName()) {
            notTitleSB.append(" | Due " + notiCombineModel.getSubscriptionmodel().Duration());
        }

        notificationMsg = notiCombineModel.getNotificationModel().getMessage();

        String notTitle = notTitleSB.toString();

        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

            Intent intent1 = new Intent(context, SplashActivity.class);
            intent1.putExtra(AlarmUtil.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent, and the latest post overwrites its extras. Every tap therefore opens
            // the splash screen with the same intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            // The notification ID is derived from the message text, so two alarms with identical
            // messages replace each other in the tray instead of stacking.
            int code = notificationMsg.hashCode();

            // Android 8+ needs a channel, and creating it on every post keeps any existing channel
            // with this ID. Priority and vibrate defaults are set only on the older path, where
            // the builder decides importance instead of the channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);


                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_noti)
                        .setContentTitle(notTitle)
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setAutoCancel(true)
                        .setShowWhen(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            } else {

                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.ic_noti)
                        .setContentTitle(notTitle)
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setShowWhen(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            }

            // Posting with an ID already shown replaces that notification rather than adding
            // another.
            notificationManager.notify(code, nBuilder.build());

        } catch (Exception e) {
            // Any failure while building or posting is only logged, so the alarm fires with no
            // visible result.
            e.printStackTrace();
        }
    }


    /**
     * Posts a fixed, app-titled reminder at low priority, following the same steps as
     * setNotification. On Android 8+ it uses the same channel ID, so its LOW importance applies
     * only if this call creates the channel first.
     */
    private void setNotificationAt7(Context context) {
        notificationMsg = "It's time to add shifts for today.";


        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra(AlarmUtil.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Built from a constant string, so repeated calls replace the same tray entry.
            int code = notificationMsg.hashCode();


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);


                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_noti)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            } else {

                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.ic_noti)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            }


            notificationManager.notify(code, nBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
