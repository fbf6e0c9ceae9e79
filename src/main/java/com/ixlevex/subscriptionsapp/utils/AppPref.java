/*
 * Stores the app's user settings in one private SharedPreferences file named by MyPref, with one
 * static getter and setter per key. Every method opens the file through the application context,
 * so any Activity or Service context may be passed and none is kept. Getters return a fixed
 * fallback when a key has never been written. Setters write with commit(), which saves to disk
 * before returning, so a get right after a set sees the new value. The class itself holds no
 * state, so calls need no particular order.
 */
package com.ixlevex.subscriptionsapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.api.services.drive.Drive;
import com.ixlevex.subscriptionsapp.R;

public class AppPref {
    /**
     * Name of the single preferences file that holds every key below; changing it would leave
     * settings saved under the old name unread.
     */
    static final String MyPref = "userPref";
    /**
     * Each of these strings is the stored name of one setting, not its value; changing a string
     * orphans whatever users already saved under the old name.
     */
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String IS_FIRST_RATEUS = "IS_FIRST_RATEUS";
    static final String IS_SHOW_RATEUS = "IS_SHOW_RATEUS";
    static final String Filter_type = "FilterType";
    static final String Currency_symbol = "CurrencySymbol";
    static final String Currency_code = "Currency_code";
    static final String sortType = "sortType";
    static final String ShowLabels = "ShowLabels";
    static final String Isallabels = "Isallabels";
    /**
     * The three rate-us flags are independent booleans that all default to false; nothing here
     * links them, so any rule combining them belongs to the caller.
     */
    static final String IS_NEVER_RATEUS = "IS_NEVER_RATEUS";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String archive = "archive";
    static final String setDailyNotification = "setDailyNotification";
    static final String settime = "settime";
    static final String DriveRootUrl = "DriveRootUrl";

    ///IS ADS remove
    public static boolean getIsAdfree(Context context) {
        // A key that was never written reads as false, so a fresh install is not ad-free until
        // setIsAdfree(true) runs.
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(AppPref.IS_ADFREE, false);
    }

    /**
     * commit() blocks the calling thread until the write reaches disk; its boolean success result
     * is ignored here, as in every setter in this class.
     */
    public static void setIsAdfree(Context context, boolean isAdFree) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(AppPref.IS_ADFREE, isAdFree);
        editor.commit();
    }

    ////is first time rate us
    public static boolean getIsFirstRateUs(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false like the other rate-us flags; only setIsFirstRateUs changes it.
        return sharedPref.getBoolean(AppPref.IS_FIRST_RATEUS, false);
    }

    public static void setIsFirstRateUs(Context context, boolean IsFirstTime) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(AppPref.IS_FIRST_RATEUS, IsFirstTime);
        editor.commit();
    }

    ////if show rate us
    public static boolean getIsShowRateUs(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(AppPref.IS_SHOW_RATEUS, false);
    }

    public static void setIsShowRateUs(Context context, boolean isShow) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(AppPref.IS_SHOW_RATEUS, isShow);
        editor.commit();
    }


    ////never rate us
    public static boolean getIsNeverRateUs(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // This key is written by setIsNeverRateus, whose spelling differs from this getter's.
        return sharedPref.getBoolean(AppPref.IS_NEVER_RATEUS, false);
    }

    public static void setIsNeverRateus(Context context, boolean isNever) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(AppPref.IS_NEVER_RATEUS, isNever);
        editor.commit();
    }

    //Daily,week,month,year
    public static String getFilterType(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref,
                        Context.MODE_PRIVATE);
        // Falls back to "Monthly", the same text as Constants.MONTHLY, when no filter has been
        // chosen; SetFilterType stores any string it is given without checking it.
        return sharedPref.getString(AppPref.Filter_type, "Monthly");
    }

    public static void SetFilterType(Context context, String filterType) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(AppPref.Filter_type, filterType);
        editor.commit();
    }

    /////get currency selected
    public static String getCurrencySymbol(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref,
                        Context.MODE_PRIVATE);
        // Symbol and code are separate keys with separate defaults, "$" and "USD"; changing
        // currency needs both SetCurrencySymbol and SetCurrencyCode, or the two stored values will
        // disagree.
        return sharedPref.getString(AppPref.Currency_symbol, "$");
    }

    public static void SetCurrencySymbol(Context context, String CurrencySymbol) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(AppPref.Currency_symbol, CurrencySymbol);
        editor.commit();
    }

    public static String getCurrencyCode(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref,
                        Context.MODE_PRIVATE);
        // With nothing saved this returns "USD", matching the "$" fallback of getCurrencySymbol.
        return sharedPref.getString(AppPref.Currency_code, "USD");
    }

    public static void SetCurrencyCode(Context context, String CurrencyCode) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(AppPref.Currency_code, CurrencyCode);
        editor.commit();
    }
    //sorting

    public static String getSortType(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref,
                        Context.MODE_PRIVATE);
        // The fallback is read from a string resource through the passed context on every call, so
        // with nothing saved the result follows the device language, while a saved value comes
        // back exactly as stored.
        return sharedPref.getString(AppPref.sortType, context.getString(R.string.name_ascending));
    }

    public static void setSortType(Context context, String sorting) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(AppPref.sortType, sorting);
        editor.commit();
    }

    //Archive view

    public static boolean IsArchive(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref,
                        Context.MODE_PRIVATE);
        // Archive view is off until setArchive(true) is called.
        return sharedPref.getBoolean(AppPref.archive, false);
    }

    public static void setArchive(Context context, boolean value) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(AppPref.archive, value);
        editor.commit();
    }

    //ALl label

    public static boolean IsAllAlLabels(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref,
                        Context.MODE_PRIVATE);
        // Defaults to false, so with nothing saved the all-labels option reads as off.
        return sharedPref.getBoolean(AppPref.Isallabels, false);
    }

    public static void setIsAllLabels(Context context, boolean value) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(AppPref.Isallabels, value);
        editor.commit();
    }

    //Is Show Labels

    public static boolean IsShowLabels(Context context) {////ShowLabels
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref,
                        Context.MODE_PRIVATE);
        // Defaults to false, so labels read as hidden until setShowLabels(true) runs.
        return sharedPref.getBoolean(AppPref.ShowLabels, false);
    }

    public static void setShowLabels(Context context, boolean value) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(AppPref.ShowLabels, value);
        editor.commit();
    }

    public static boolean isDailyNotification(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref,
                        Context.MODE_PRIVATE);
        // Unlike the other flags this one defaults to true, so daily notifications count as on
        // until the user turns them off.
        return sharedPref.getBoolean(AppPref.setDailyNotification, true);
    }

    public static void setDailyNotification(Context context, boolean value) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(AppPref.setDailyNotification, value);
        editor.commit();
    }

    //Set Notification time

    public static String getNotificationTime(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref,
                        Context.MODE_PRIVATE);
        // The time is kept as text, falling back to "19:00"; setNotificationTime stores any string
        // unchanged, so a value written in another form comes back in that form.
        return sharedPref.getString(AppPref.settime, "19:00");
    }

    public static void setNotificationTime(Context context, String value) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(AppPref.settime, value);
        editor.commit();
    }

    //Drive service root url

    public static String getDriveRootUrl(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The Drive client's own root URL unless a try or test points it elsewhere, e.g. at the
        // local Drive replacement (stubs/drive).
        return sharedPref.getString(AppPref.DriveRootUrl, Drive.DEFAULT_ROOT_URL);
    }

    public static void setDriveRootUrl(Context context, String value) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(AppPref.DriveRootUrl, value);
        editor.commit();
    }

    ////terms accept
    public static boolean IsTermsAccept(Context context) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Reads false until setIsTermsAccept(true) has run, so a fresh install reports the terms
        // as not accepted.
        return sharedPref.getBoolean(AppPref.IS_TERMS_ACCEPT, false);
    }

    /**
     * Writes the flag that IsTermsAccept reads; it can store false again, which resets acceptance.
     */
    public static void setIsTermsAccept(Context context, boolean isAccepted) {
        SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences(MyPref,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(AppPref.IS_TERMS_ACCEPT, isAccepted);
        editor.commit();
    }

}
