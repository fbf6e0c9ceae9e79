package com.ixlevex.subscriptionsapp;

import android.content.Intent;
import android.os.Parcel;

import com.ixlevex.subscriptionsapp.activity.ActivityView;
import com.ixlevex.subscriptionsapp.database.AppDataBase;
import com.ixlevex.subscriptionsapp.model.LabelMasterModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Shared test set-up: a fresh database per test, and subscriptions put in it as the app stores them. */
public final class TestData {
    private TestData() {
    }

    /**
     * Robolectric gives each test a new application and data folder, but AppDataBase keeps its one
     * instance in a static field: forget it so that the test opens its own database. Also accepts
     * the terms, as a user past the disclosure screen has.
     */
    public static void freshApp() throws Exception {
        Field instance = AppDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDataBase old = (AppDataBase) instance.get(null);
        if (old != null) {
            old.close();
        }
        instance.set(null, null);
        AppPref.setIsTermsAccept(RuntimeEnvironment.getApplication(), true);
    }

    /**
     * Moves the default time zone so that the local clock now reads hour:30, whatever the real
     * time; returns the zone to put back after the test.
     */
    public static TimeZone clockAt(int hour) {
        TimeZone real = TimeZone.getDefault();
        // ShadowAlarmManager puts back after each test the zone it saw when first loaded.
        ShadowAlarmManager.setAutoSchedule(false);
        long day = TimeUnit.DAYS.toMillis(1);
        long offset = Math.floorMod(TimeUnit.MINUTES.toMillis(hour * 60 + 30) - System.currentTimeMillis(), day);
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "Test"));
        return real;
    }

    /** As clockAt(hour), with the local date moved to dayOfMonth (1 to 28) of the month it is in. */
    public static TimeZone clockAt(int dayOfMonth, int hour) {
        TimeZone real = clockAt(hour);
        int days = dayOfMonth - Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        TimeZone.setDefault(new SimpleTimeZone(TimeZone.getDefault().getRawOffset() + (int) TimeUnit.DAYS.toMillis(days), "Test"));
        return real;
    }

    /**
     * The next 31st from today at midnight (this month's, or else next month's, which has one),
     * and the same day a year before: every 2 months from there, the steps pass a 30-day month or
     * February before they reach it.
     */
    public static long[] firstPayAndNext31st() {
        Calendar due = Calendar.getInstance();
        if (due.getActualMaximum(Calendar.DAY_OF_MONTH) < 31) {
            due.add(Calendar.MONTH, 1);
        }
        due.set(Calendar.DAY_OF_MONTH, 31);
        ActivityView.setZeroTime(due);
        Calendar first = (Calendar) due.clone();
        first.add(Calendar.YEAR, -1);
        return new long[]{first.getTimeInMillis(), due.getTimeInMillis()};
    }

    public static AppDataBase db() {
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /** A recurring subscription of amount every billPeriod periodType, first paid on firstPay. */
    public static Subscriptionmodel recurring(String name, double amount, int billPeriod, String periodType, long firstPay) {
        Subscriptionmodel model = new Subscriptionmodel();
        model.setSub_Id(Constants.getUniqueId());
        model.setName(name);
        model.setAmount(amount);
        model.setBillType(Constants.BILL_TYPE_RECURR);
        model.setBillPeriod(billPeriod);
        model.setPeriodType(periodType);
        model.setFirstPayDate(firstPay);
        return model;
    }

    /** A one-time subscription that expires on expiry. */
    public static Subscriptionmodel oneTime(String name, double amount, long expiry) {
        Subscriptionmodel model = recurring(name, amount, 1, Constants.MONTH, 0);
        model.setBillType(Constants.BILL_TYPE_ONETIME);
        model.setExpiryDate(expiry);
        return model;
    }

    /** The intent as the other activity gets it: through a Parcel, as between activities on a device. */
    public static Intent parcel(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Stores the subscription and its labels; returns it as the list reads it back. */
    public static SubscriptionCombineModel insert(Subscriptionmodel model, String... labels) {
        db().subscriptiondao().insert(model);
        for (String label : labels) {
            db().labelMasterDao().insert(new LabelMasterModel(model.getSub_Id(), label, true));
        }
        for (SubscriptionCombineModel stored : db().subscriptiondao().getAllnew()) {
            if (stored.getSubscriptionmodel().getSub_Id().equals(model.getSub_Id())) {
                return stored;
            }
        }
        throw new AssertionError("not stored: " + model.getName());
    }
}
