/*
 * Rebuilds the alarm schedule when the device finishes booting or the app package is replaced,
 * since AlarmManager alarms do not survive a reboot. Time and date change actions are received but
 * do nothing.
 */
package com.ixlevex.subscriptionsapp.dailyAlarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    public BootReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null) {
            return;
        }
        String act = intent.getAction();
        if (act == null || act.isEmpty()) {
            return;
        }

        switch (act) {
            case Intent.ACTION_BOOT_COMPLETED:
                setAlarms(context);
                break;

            case Intent.ACTION_MY_PACKAGE_REPLACED:
                setAlarms(context);
                break;

            case Intent.ACTION_TIME_CHANGED:

                break;

            case Intent.ACTION_DATE_CHANGED:
                break;

        }


    }


    /**
     * Cancels first, so leftover subscription alarms and posted notifications are cleared before
     * the midnight, 6 AM and today's alarms are armed again.
     */
    private void setAlarms(Context context) {

        AlarmUtil.cancelAlarm(context);
        AlarmUtil.remind24(context);
        AlarmUtil.remind3hour(context);
        AlarmUtil.setAlarm(context);

    }

}
