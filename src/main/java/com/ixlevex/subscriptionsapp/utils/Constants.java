/*
 * Shared constants plus static helpers for intent extras, request codes, date text, next-payment
 * dates and backup file paths. NextPayment and NextPaymentSort work out a subscription's next due
 * date by stepping its first pay date forward one billing period at a time, using the period
 * strings and bill types declared here. The file helpers build the paths for backup zips, either
 * in an external-storage folder or in a temp folder beside the app's databases directory, and
 * remove that temp folder afterwards. Backup names carry the current time, so each call to a
 * name-building helper can give a different path.
 */
package com.ixlevex.subscriptionsapp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;

import com.ixlevex.subscriptionsapp.model.ColorModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

public class Constants {
    /**
     * Request codes passed to startActivityForResult or PendingIntent; FROM_CURR has the same
     * value as REQUEST_CODE_SIGN_IN, and REQUEST_PERM_FILE the same as RESULT_ADD.
     */
    public static final int REQUEST_PERM_FILE = 1001;
    public static final int FROM_CURR = 1005;
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    public static final String DB_BACKUP_DIRECTORY = "SubscriptionsBackup";
    public static final String REMOVE = "remove";
    public static final String backupScuccess = "backupScuccess";
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_SET_ALARM_AT_7 = 1112;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    /**
     * Intent extra keys; sender and receiver must use these same constants for the values to be
     * found.
     */
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public static final String NOTIFICATION_NAME = "notiName";

    public static final String NOTIFICATION_PRICE = "notiPrice";

    public static final String NOTIFICATION_MSG = "notiMsg";

    public static final String NOTIFICATION_DURATION = "notiDuration";
    public static final String RATTING_BAR_TITLE="Support us by giving rate and your precious review !!\nIt will take few seconds only.";


    public static final int APP_DB_VERSION = 1;
    public static final int FROM_NOTI = 1003;
    public static final String IS_DELETE = "IsDelete";
    public static final String IS_ADD = "Isadd";
    public static final String IS_EDIT = "IsEdit";
    public static final String IS_DUP = "Isduplicate";
    public static final int REQUEST_CODE_DETAIL = 1009;
    public static final String CURRENCY = "curr";
    public static final String MODEL = "model";
    public static final int CLICK_TYPE_VIEW = 1;
    public static final int CLICK_TYPE_DELETE = 2;
    public static final int CLICK_TYPE_BTN = 6;
    /**
     * Compared against a subscription's bill type in NextPaymentSort: only 1 steps through
     * recurring periods, and only 2 uses the expiry date.
     */
    public static int BILL_TYPE_RECURR = 1;
    public static int BILL_TYPE_ONETIME = 2;
    /**
     * This pattern has both a 24-hour hour (HH) and an am/pm marker (a), so the marker appears
     * alongside the 24-hour time.
     */
    public final static SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    /**
     * Uses the device's default locale, so month and am/pm text follow the device language.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.getDefault());

    /**
     * NextPayment matches a period type to these words ignoring case, so "week" and "WEEK" both
     * match WEEK.
     */
    public static String WEEK = "Week";
    public static String MONTH = "Month";
    public static String YEAR = "Year";
    public static String DAY = "Day";

    public static String WEEKLY = "Weekly";
    public static String MONTHLY = "Monthly";
    public static String YEARLY = "Yearly";

    public static SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MMM d, yyyy");
    public static String DATABASE_NAME = "subscriptions.db";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of PostFeed'\n\nWe store your data on your device only, we don’t store them on our server.";
    /**
     * Order is day, week, month, year; code that picks by index depends on this order.
     */
    public static String[] periodType = {DAY, WEEK, MONTH, YEAR};
    public static int RESULT_ADD = 1001;
    public static int RESULT_VIEW = 1002;
    /**
     * Prints up to two decimals and drops trailing zeros: 10.0 gives "10", 12.5 gives "12.5",
     * 3.456 gives "3.46".
     */
    public static DecimalFormat df = new DecimalFormat("###.##");
    public static int REQUEST_CODE_SIGN_IN = 1005;

    public static String TERMS_SERVICES = "https://legal.example/terms-of-service";
    public static String PRIVACY_POLICY_URL = "https://legal.example/privacy-policy";

    public static String getUniqueId() {
        // A new random 36-character UUID string on each call.
        return String.valueOf(UUID.randomUUID());
    }

    /**
     * The argument is an epoch time in milliseconds; the pattern follows the device's 12- or
     * 24-hour setting, and the time is shown in the default time zone.
     */
    public static String convertSecondsToHMmSs(long milliseconds, Context context) {
        Date date = new Date(milliseconds);
        SimpleDateFormat formatter = null;
        if (DateFormat.is24HourFormat(context)) {
            formatter = new SimpleDateFormat("HH:mm");
        } else {
            formatter = new SimpleDateFormat("hh:mm a");
        }

        return formatter.format(date);
    }

    ////Opening privacy policy
    public static void openUrl(Context context, String Url) {
        Uri uri = Uri.parse(Url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the viewer off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as a separate task in recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When nothing can handle the given URL, this falls back to opening PRIVACY_POLICY_URL
            // without the extra flags; with no browser at all, nothing opens.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
            } catch (ActivityNotFoundException ignored) {
            }
        }

    }

    public static List<ColorModel> ColorList() {
        // Builds a new list of twenty entries on every call, all unselected, so a caller can mark
        // one as selected without affecting any other list.
        List<ColorModel> colorList = new ArrayList<>();
        colorList.add(new ColorModel("#475fa8", false));
        colorList.add(new ColorModel("#ff4967", false));
        colorList.add(new ColorModel("#69bdd2", false));
        colorList.add(new ColorModel("#d78bc9", false));
        colorList.add(new ColorModel("#ffb586", false));

        colorList.add(new ColorModel("#42cb6f", false));
        colorList.add(new ColorModel("#f04c43", false));
        colorList.add(new ColorModel("#3f89e3", false));
        colorList.add(new ColorModel("#9398ec", false));
        colorList.add(new ColorModel("#b666e7", false));

        colorList.add(new ColorModel("#077898", false));
        colorList.add(new ColorModel("#bb3030", false));
        colorList.add(new ColorModel("#942f97", false));
        colorList.add(new ColorModel("#0f88b7", false));
        colorList.add(new ColorModel("#f4b707", false));

        colorList.add(new ColorModel("#ef8613", false));
        colorList.add(new ColorModel("#a34d07", false));
        colorList.add(new ColorModel("#f88585", false));
        colorList.add(new ColorModel("#968735", false));
        colorList.add(new ColorModel("#752f2f", false));

        return colorList;
    }

    /**
     * Truncates the calendar in place to local midnight so that later comparisons are by day only.
     */
    static void setZeroTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Adds amount of field (months or years) and puts back the first payment's day where the new
     * month has it: Calendar.add pins a 31st to a shorter month's last day, and later steps would
     * keep that earlier day.
     */
    public static void addKeepingDay(Calendar cal, int field, int amount, int day) {
        cal.add(field, amount);
        cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Returns the first due date that is today or later. Example: a first pay date 10 days ago
     * with period Week and bill period 1 is moved to 3 days ago and then to 4 days ahead, and that
     * midnight is returned. A first pay date today or later, or one at 0 or below, is returned
     * exactly as stored, with its time of day.
     */
    public static long NextPayment(SubscriptionCombineModel subscriptionModel) {
        int mbillPeriod = subscriptionModel.getSubscriptionmodel().getBillPeriod();
        String mPeriodType = subscriptionModel.getSubscriptionmodel().getPeriodType();

        Calendar today = Calendar.getInstance();
        // today is set to local midnight, the target the loop must reach.
        setZeroTime(today);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(subscriptionModel.getSubscriptionmodel().getFirstPayDate());

        setZeroTime(calendar);
        // before() is strict, so a first pay date falling today skips the loop and comes back
        // untouched.
        if (calendar.before(today) && subscriptionModel.getSubscriptionmodel().getFirstPayDate() > 0) {
            Calendar newCalendar = Calendar.getInstance();
            newCalendar.setTimeInMillis(subscriptionModel.getSubscriptionmodel().getFirstPayDate());

            setZeroTime(newCalendar);
            // Step forward one billing period at a time until today is reached
            while (newCalendar.getTimeInMillis() < today.getTimeInMillis()) {
                if (mPeriodType.equalsIgnoreCase(WEEK)) {
                    newCalendar.add(Calendar.DAY_OF_MONTH, (mbillPeriod * 7));
                } else if (mPeriodType.equalsIgnoreCase(MONTH)) {
                    addKeepingDay(newCalendar, Calendar.MONTH, mbillPeriod, calendar.get(Calendar.DAY_OF_MONTH));
                } else if (mPeriodType.equalsIgnoreCase(DAY)) {
                    newCalendar.add(Calendar.DAY_OF_MONTH, mbillPeriod);
                } else if (mPeriodType.equalsIgnoreCase(YEAR)) {
                    addKeepingDay(newCalendar, Calendar.YEAR, mbillPeriod, calendar.get(Calendar.DAY_OF_MONTH));
                }
            }
            return newCalendar.getTimeInMillis();
        } else {
            return subscriptionModel.getSubscriptionmodel().getFirstPayDate();
        }
    }

    public static long NextPaymentSort(SubscriptionCombineModel subscriptionModel) {
        // Only recurring subscriptions with a stored first pay date step forward; the stepping
        // below repeats NextPayment's.
        if (subscriptionModel.getSubscriptionmodel().getFirstPayDate() > 0 && subscriptionModel.getSubscriptionmodel().getBillType() == BILL_TYPE_RECURR) {
            int mbillPeriod = subscriptionModel.getSubscriptionmodel().getBillPeriod();
            String mPeriodType = subscriptionModel.getSubscriptionmodel().getPeriodType();

            Calendar today = Calendar.getInstance();
            setZeroTime(today);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(subscriptionModel.getSubscriptionmodel().getFirstPayDate());

            setZeroTime(calendar);
            if (calendar.before(today) && subscriptionModel.getSubscriptionmodel().getFirstPayDate() > 0) {
                Calendar newCalendar = Calendar.getInstance();
                newCalendar.setTimeInMillis(subscriptionModel.getSubscriptionmodel().getFirstPayDate());

                setZeroTime(newCalendar);
                while (newCalendar.getTimeInMillis() < today.getTimeInMillis()) {
                    if (mPeriodType.equalsIgnoreCase(WEEK)) {
                        newCalendar.add(Calendar.DAY_OF_MONTH, (mbillPeriod * 7));
                    } else if (mPeriodType.equalsIgnoreCase(MONTH)) {
                        addKeepingDay(newCalendar, Calendar.MONTH, mbillPeriod, calendar.get(Calendar.DAY_OF_MONTH));
                    } else if (mPeriodType.equalsIgnoreCase(DAY)) {
                        newCalendar.add(Calendar.DAY_OF_MONTH, mbillPeriod);
                    } else if (mPeriodType.equalsIgnoreCase(YEAR)) {
                        addKeepingDay(newCalendar, Calendar.YEAR, mbillPeriod, calendar.get(Calendar.DAY_OF_MONTH));
                    }
                }
                return newCalendar.getTimeInMillis();
            } else {
                return subscriptionModel.getSubscriptionmodel().getFirstPayDate();
            }
        } else if (subscriptionModel.getSubscriptionmodel().getBillType() == BILL_TYPE_ONETIME &&
                subscriptionModel.getSubscriptionmodel().getExpiryDate() > 0) {
            return subscriptionModel.getSubscriptionmodel().getExpiryDate();
        } else {
            // Items with neither date sort as 0, which places them before every dated item in an
            // ascending sort.
            return 0;
        }
    }
    /**
     * For DB Zip/Unzip
     */

    public static void deleteTempFile(Context context) {
        // If the temp folder is missing, listFiles() returns null and the resulting exception is
        // caught here and only printed.
        try {
            File file = new File(Constants.getRootPath(context) + "/temp");
            deleteFolder(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteFolder(String path) {
        File directory = new File(path);
        try {
            // Commons IO removes the directory and everything inside it; an IOException is printed
            // rather than passed to the caller.
            FileUtils.deleteDirectory(directory);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static void deleteFolder(File fileOrDirectory) {
        // Deletes children before the folder itself, because File.delete() only removes a
        // directory that is empty.
        for (File child : fileOrDirectory.listFiles()) {
            if (child.isDirectory()) {
                deleteFolder(child);
            } else {
                child.delete();
            }
        }

        fileOrDirectory.delete();
    }

    public static String getRootPath(Context context) {
        // getDatabasePath points at the database file; its parent is the databases directory, and
        // the parent of that, returned below, is the app's data folder that holds the temp folder.
        File file = new File(context.getDatabasePath(Constants.DATABASE_NAME).getParent());
        return file.getParent();

    }

    public static String getLocalZipFilePath() {
        // getBackupName stamps the current second, so two calls can return different paths; call
        // once and keep the result.
        return getLocalFileDir() + File.separator + getBackupName();
    }

    public static String getLocalFileDir() {
        File file = new File(Environment.getExternalStorageDirectory() + "/" + Constants.DB_BACKUP_DIRECTORY);

        // mkdir() creates only the last folder level, and its result is ignored.
        if (!file.exists()) file.mkdir();

        return file.getAbsolutePath();
    }

    public static String getBackupName() {
        // Produces names such as Backup_<day>_<month>_<year>_<hour>_<minute>_<second>.zip, using a
        // 24-hour hour.
        return Constants.DB_BACKUP_FILE_NAME_PRE + "_" + getFileNameCurrentDateTime() + ".zip";
    }

    public static String getFileNameCurrentDateTime() {
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
        return sdf.format(date);
    }

    public static String getDatabsePath(Context context) {

        // Returns the databases directory, not the database file itself.
        File file = new File(context.getDatabasePath(DATABASE_NAME).getParent());
        return file.getAbsolutePath();
    }

    /**
     * The caller supplies the format, for example simpleDateFormat1 or FILE_DATE_FORMAT.
     */
    public static String getFormattedDate(long timeInMillisecond, java.text.DateFormat dateFormat) {

        Date date = new Date(timeInMillisecond);
        return dateFormat.format(date);
    }

    public static String getRemoteZipFilePath(Context context) {
        // Places the backup in the same temp folder that deleteTempFile removes, so the file is
        // lost once that runs.
        return getTempFileDir(context) + File.separator + getBackupName();
    }

    public static String getTempFileDir(Context context) {
        // Same folder that deleteTempFile deletes; it is created again here on demand.
        File file = new File(Constants.getRootPath(context) + "/temp");
        if (!file.exists()) file.mkdir();
        return file.getAbsolutePath();
    }
}
