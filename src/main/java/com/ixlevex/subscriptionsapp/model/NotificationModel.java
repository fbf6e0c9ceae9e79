/*
 * Describes one reminder for a subscription, covering when it fires, how far ahead it fires and
 * which details to show, and turns these into display text. The text helpers SubAmount, Duration,
 * SubName and notificationMessage all read through the attached SubscriptionCombineModel, so that
 * model must be set before any of them is called. Difference turns a target date into a relative
 * phrase such as "tomorrow" or "in 1.5 months", using the half-step rounding at the end of the
 * class. Instances compare and hash by Not_Id alone.
 */
package com.ixlevex.subscriptionsapp.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class NotificationModel extends BaseObservable implements Parcelable {
    private String Not_Id;
    private long datetime;
    private boolean Sameday;
    private int Numofdays = 1;
    private String DayType = "";
    private String Message;
    private String Ref_Sub_ID;
    /**
     * By default notificationMessage includes the price and leaves out the part that ShowName
     * controls.
     */
    private boolean ShowPrice = true;
    private boolean ShowName = false;
    SubscriptionCombineModel subscriptionCombineModel;

    public NotificationModel() {
    }

    protected NotificationModel(Parcel in) {
        Not_Id = in.readString();
        datetime = in.readLong();
        Sameday = in.readByte() != 0;
        Numofdays = in.readInt();
        DayType = in.readString();
        Message = in.readString();
        Ref_Sub_ID = in.readString();
        ShowPrice = in.readByte() != 0;
        ShowName = in.readByte() != 0;
        // The fields are read back in exactly the order that writeToParcel writes them, so a new
        // field must be added at the same point in both.
        subscriptionCombineModel = in.readParcelable(SubscriptionCombineModel.class.getClassLoader());
    }

    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };

    public String getNot_Id() {
        return Not_Id;
    }

    public void setNot_Id(String not_Id) {
        Not_Id = not_Id;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public boolean isSameday() {
        return Sameday;
    }

    public void setSameday(boolean sameday) {
        Sameday = sameday;
    }

    public int getNumofdays() {
        return Numofdays;
    }

    public void setNumofdays(int numofdays) {
        Numofdays = numofdays;
    }

    public String getDayType() {
        return DayType;
    }

    public void setDayType(String dayType) {
        DayType = dayType;
    }

    public String getMessage() {
        // Null is returned as an empty string, so callers can concatenate the message without a
        // null check.
        return Message == null ? "" : Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getRef_Sub_ID() {
        return Ref_Sub_ID;
    }

    public void setRef_Sub_ID(String ref_Sub_ID) {
        Ref_Sub_ID = ref_Sub_ID;
    }

    /**
     * Builds the lead-in for a reminder time. For example, Numofdays 2 with DayType "day" gives "2
     * days before at ". Either result ends in "at " followed by a space.
     */
    public String SameDay() {
        if (Sameday)
            return "On the same day at ";
        else
            return Numofdays + " " + DayType + ((Numofdays > 1) ? "s" : "") + " before" + " at ";

    }

    public boolean isShowPrice() {
        return ShowPrice;
    }

    public void setShowPrice(boolean showPrice) {
        ShowPrice = showPrice;
    }

    public boolean isShowName() {
        return ShowName;
    }

    public void setShowName(boolean showName) {
        ShowName = showName;
    }

    public SubscriptionCombineModel getSubscriptionCombineModel() {
        return subscriptionCombineModel;
    }

    public void setSubscriptionCombineModel(SubscriptionCombineModel subscriptionCombineModel) {
        this.subscriptionCombineModel = subscriptionCombineModel;
    }

    public String SubAmount(Context context) {
        // The amount is appended unformatted after the stored currency symbol, followed by a
        // trailing space.
        return AppPref.getCurrencySymbol(context) + subscriptionCombineModel.getSubscriptionmodel().getAmount() + " ";
    }

    /**
     * Bill type 1 uses the next payment date computed from the combined model. Other bill types
     * use the expiry date when it is greater than 0, and otherwise return an empty string.
     */
    public String Duration() {
        if (subscriptionCombineModel.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_RECURR)
            return Difference(Constants.NextPayment(subscriptionCombineModel));
        else if (subscriptionCombineModel.getSubscriptionmodel().getExpiryDate() > 0)
            return Difference(subscriptionCombineModel.getSubscriptionmodel().getExpiryDate());
        else return "";
    }

    public String SubName() {
        return subscriptionCombineModel.getSubscriptionmodel().getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Not_Id);
        dest.writeLong(datetime);
        dest.writeByte((byte) (Sameday ? 1 : 0));
        dest.writeInt(Numofdays);
        dest.writeString(DayType);
        dest.writeString(Message);
        dest.writeString(Ref_Sub_ID);
        dest.writeByte((byte) (ShowPrice ? 1 : 0));
        dest.writeByte((byte) (ShowName ? 1 : 0));
        dest.writeParcelable(subscriptionCombineModel, flags);
    }

    public String notificationMessage(Context context) {
        StringBuilder message = new StringBuilder("");
        message.append(subscriptionCombineModel.getSubscriptionmodel().getName());
        // Each optional part follows the name after a " | " separator, so a message with only the
        // name has no separator. The price is formatted through Constants.df.
        if (ShowPrice)
            message.append(" | Price: ").append(AppPref.getCurrencySymbol(context)).append(Constants.df.format(subscriptionCombineModel.getSubscriptionmodel().getAmount()));
        if (ShowName)
            message.append(" | Due ").append(subscriptionCombineModel.getSubscriptionmodel().Duration());
        return message.toString();
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NotificationModel notificationModel = (NotificationModel) obj;
        // Not_Id must be non-null on this instance. hashCode uses the same field, so equal models
        // hash alike.
        return Not_Id.equals(notificationModel.Not_Id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Not_Id);
    }

    void setZeroTime(final Calendar date) {
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
    }


    public String Difference(long timeInMills) {
        Calendar date1 = Calendar.getInstance();
        setZeroTime(date1);
        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(timeInMills);
        setZeroTime(date2);

        DecimalFormat format = new DecimalFormat("0.#");

        // Both calendars are set to local midnight, so subtracting their whole-day counts gives
        // the number of calendar days from today to the target.
        long diff = TimeUnit.MILLISECONDS.toDays(date2.getTimeInMillis()) - TimeUnit.MILLISECONDS.toDays(date1.getTimeInMillis());

        // Larger gaps are shown in coarser units. For example, diff 45 gives 45/30 = 1.5, which
        // prints as "in 1.5 months". Diff 400 gives about 1.096, which rounds to 1 and prints as
        // "in 1 years", because "0.#" drops a zero fraction.
        if (diff > 365) {
            return "in " + format.format(round((diff / 365d))) + " years";
        } else if (diff > 30) {
            return "in " + format.format(round((diff / 30d))) + " months";
        } else if (diff > 7) {
            return "in " + format.format(round((diff / 7d))) + " weeks";
        } else if (diff == 0) {
            return "today";
        } else if (diff == 1) {
            return "tomorrow";
        } else {
            // Covers gaps of 2 to 7 days, and also any past date, because a negative diff fails
            // every earlier test.
            return "in " + format.format(round(diff)) + " days";
        }
    }

    /**
     * Going through Double.toString makes the rounding follow the decimal digits, so 0.145 at 2
     * places gives 0.15 rather than 0.14.
     */
    public static double round(double d, int decimal) {
        return new BigDecimal(Double.toString(d)) .setScale(decimal, RoundingMode.HALF_UP)
                .doubleValue();
    }

    // Rounds to the nearest half; negative values only get whole steps
    private double round(double value) {
        double frac, whole;
        boolean neg;

        neg = (value < 0.0d);
        value = Math.abs(value);
        whole = (int) value;

        // For example, 2.6 gives whole 2 and frac 0.6, which becomes 0.5 for a result of 2.5. A
        // value of 1.8 gives frac 0.8, which becomes 1 for a result of 2.0.
        frac = round(value - whole, 2);
        if (frac < 0.25d) {
            frac = 0.0d;
        } else if (frac < 0.75d) {
            frac = neg ? 0.0d : 0.5d;
        } else {
            frac = 1.0d;
        }

        value = whole + frac;
        if (neg) value = -value;

        return value;
    }
}
