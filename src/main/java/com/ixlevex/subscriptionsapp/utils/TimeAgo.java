package com.ixlevex.subscriptionsapp.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

public class TimeAgo {

    /**
     * The date of a timestamp in the device's medium date format ("Mar 5, 2026"); a date that is
     * not set (0) gives an empty text.
     */
    public static String DateDifference(Context context, long time) {
        if (time <= 0) {
            return "";
        }
        return DateFormat.getMediumDateFormat(context).format(new Date(time));
    }
}
