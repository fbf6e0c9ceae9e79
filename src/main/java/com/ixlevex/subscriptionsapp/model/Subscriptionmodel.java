/*
 * Holds one subscription's billing data and derives the display values that data-binding layouts
 * read from it. Fields are filled through setters or restored from a Parcel, and the parcel
 * constructor must read them in exactly the order writeToParcel writes them. Date fields use 0 to
 * mean "not set". CountValue scales the amount to a yearly figure and then to the period chosen in
 * the AppPref filter. Difference, ShortDifference and the private round turn a target timestamp
 * into a day-based label rounded to half steps.
 */
package com.ixlevex.subscriptionsapp.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;
import com.ixlevex.subscriptionsapp.utils.TimeAgo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class Subscriptionmodel extends BaseObservable implements Parcelable {
    private String Sub_Id;

    /**
     * Defaults to 0.0, which valueAmount renders as an empty string rather than a formatted zero.
     */
    private Double amount = 0.0;

    private String Name;

    private String Description;

    private String color = "";

    private String PayMethod;

    private String Note;

    /**
     * Compared against Constants.BILL_TYPE_RECURR and Constants.BILL_TYPE_ONETIME throughout.
     */
    private int BillType = 1;

    /**
     * Number of PeriodType units between payments; it divides the amount in CountValue and appears
     * in PeriodBill and TextPer when above 1.
     */
    private int BillPeriod = 1;

    private String PeriodType;

    /**
     * Epoch milliseconds; 0 means no first payment date, which IsVisible and IsFirstDate detect
     * with a > 0 test.
     */
    private long FirstPayDate = 0;

    /**
     * Epoch milliseconds; any value above 0 counts as a set expiry date in IsInfo, IsExpire,
     * TextPer, ExpireVisible and Duration.
     */
    private long ExpiryDate;

    private boolean isArchive = false;

    public Subscriptionmodel() {

    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected Subscriptionmodel(Parcel in) {
        Sub_Id = in.readString();
        amount = in.readDouble();
        Name = in.readString();
        Description = in.readString();
        color = in.readString();
        PayMethod = in.readString();
        Note = in.readString();
        BillType = in.readInt();
        BillPeriod = in.readInt();
        PeriodType = in.readString();
        FirstPayDate = in.readLong();
        ExpiryDate = in.readLong();
        // The flag travels as a single byte, and any nonzero value reads back as archived.
        isArchive = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel by delegating to the parcel
     * constructor.
     */
    public static final Creator<Subscriptionmodel> CREATOR = new Creator<Subscriptionmodel>() {
        @Override
        public Subscriptionmodel createFromParcel(Parcel in) {
            return new Subscriptionmodel(in);
        }

        @Override
        public Subscriptionmodel[] newArray(int size) {
            return new Subscriptionmodel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Sub_Id);
        dest.writeDouble(amount);
        dest.writeString(Name);
        dest.writeString(Description);
        dest.writeString(color);
        dest.writeString(PayMethod);
        dest.writeString(Note);
        dest.writeInt(BillType);
        dest.writeInt(BillPeriod);
        dest.writeString(PeriodType);
        dest.writeLong(FirstPayDate);
        dest.writeLong(ExpiryDate);
        dest.writeByte((byte) (isArchive ? 1 : 0));
    }

    public String getSub_Id() {
        return Sub_Id;
    }

    public void setSub_Id(String sub_Id) {
        Sub_Id = sub_Id;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getName() {
        return Name;
    }

    /**
     * Needs a non-null, non-empty Name, otherwise charAt throws.
     */
    public String getChar() {
        return "" + Name.charAt(0);
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPayMethod() {
        return PayMethod;
    }

    public void setPayMethod(String payMethod) {
        PayMethod = payMethod;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public int getBillType() {
        return BillType;
    }

    public void setBillType(int billType) {
        BillType = billType;
    }

    public int getBillPeriod() {
        return BillPeriod;
    }

    public void setBillPeriod(int billPeriod) {
        BillPeriod = billPeriod;
    }

    public String getPeriodType() {
        return PeriodType;
    }

    public void setPeriodType(String periodType) {
        PeriodType = periodType;
    }

    public long getFirstPayDate() {
        return FirstPayDate;

    }

    public void setFirstPayDate(long firstPayDate) {
        FirstPayDate = firstPayDate;
    }


    public long getExpiryDate() {
        return ExpiryDate;
    }

    /**
     * Combines the rounded relative label from Difference with the TimeAgo text for the same
     * expiry timestamp.
     */
    public String Date(Context mContext) {
        return Difference(ExpiryDate) + " (" + TimeAgo.DateDifference(mContext, ExpiryDate) + ")";
    }

    public String duration() {
        return Difference(ExpiryDate) + " ";
    }

    public void setExpiryDate(long expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String valueAmount() {
        if (amount == null || amount == 0) {
            return "";
        }
        return Constants.df.format(amount);
    }

    /**
     * Works in two stages: first it scales a recurring amount to a yearly total, then it divides
     * that total by the filter period stored in AppPref. For example, an amount of 10 every 2
     * weeks gives 10*52/2 = 260 a year, or 260/12 ≈ 21.67 with the monthly filter. Non-recurring
     * items return the raw amount whatever the filter is. A recurring item whose PeriodType or
     * filter matches none of the branches returns 0. PeriodType must be non-null for recurring
     * items.
     */
    public Double CountValue(Context mContext) {
        Double totalSpent = 0d;
        if (BillType == Constants.BILL_TYPE_RECURR) {
            if (PeriodType.equals(Constants.DAY)) {
                totalSpent = (amount * 365) / (BillPeriod);

            } else if (PeriodType.equals(Constants.WEEK)) {
                totalSpent = (amount * 52) / BillPeriod;
            } else if (PeriodType.equals(Constants.MONTH)) {
                totalSpent = (amount * 12) / BillPeriod;
            } else if (PeriodType.equals(Constants.YEAR)) {
                totalSpent = (amount * 1) / BillPeriod;
            }
        }
        Double itemCost = 0d;
        if (BillType==Constants.BILL_TYPE_RECURR) {
            if (AppPref.getFilterType(mContext).equals(Constants.WEEKLY)) {
                itemCost = (totalSpent / 52);
            } else if (AppPref.getFilterType(mContext).equals(Constants.YEARLY)) {
                itemCost = totalSpent;
            }  else if (AppPref.getFilterType(mContext).equals(Constants.MONTHLY)) {
                itemCost = (totalSpent / 12);
            }
        }
        else {
            itemCost=amount;
        }
        return itemCost;
    }

    /**
     * Identity rests on Sub_Id alone, so two instances with the same id are equal even if every
     * other field differs; Sub_Id must be non-null on the receiver.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Subscriptionmodel that = (Subscriptionmodel) o;

        return Sub_Id.equals(that.Sub_Id);
    }

    /**
     * Hashes only Sub_Id, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(Sub_Id);
    }

    public String Period() {
        return BillPeriod + "";
    }

    /**
     * PeriodType is inserted verbatim; BillPeriod 3 gives "Every 3 " followed by it, and at 1 or
     * below the count is left out.
     */
    public String PeriodBill() {
        if (BillPeriod > 1) {
            return "Every " + BillPeriod + " " + PeriodType;
        } else {
            return "Every " + PeriodType;
        }
    }

    public boolean IsVisible() {
        return BillType == Constants.BILL_TYPE_RECURR && FirstPayDate > 0;
    }

    public boolean IsVisibleview() {
        return BillType == Constants.BILL_TYPE_RECURR;
    }

    public boolean IsInfo() {
        return (BillType == Constants.BILL_TYPE_RECURR || ExpiryDate > 0);
    }

    public boolean IsExpire() {
        return BillType == Constants.BILL_TYPE_ONETIME && ExpiryDate > 0;
    }

    public boolean IsFirstDate() {
        return FirstPayDate > 0;
    }

    public boolean IsExpiryDate() {
        return ExpiryDate > 0;
    }

    /**
     * Label for the date field: recurring items show their first payment and all others their
     * expiry.
     */
    public String Title() {
        if (BillType == Constants.BILL_TYPE_RECURR) {
            return "First payment";
        } else {
            return "Expiry Date";
        }
    }

    public boolean isArchive() {
        return isArchive;
    }

    public void setArchive(boolean archive) {
        isArchive = archive;
    }

    /**
     * Truncates to midnight so that Difference compares calendar days rather than exact times.
     */
    void setZeroTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Counts whole days from today's midnight to the deadline's midnight. It then picks the
     * largest unit the count's size exceeds: years above 365 days, months above 30, weeks above 7,
     * and days otherwise, for past dates too. Units have fixed lengths (365, 30, 7) and the result
     * is rounded to half steps, so 45 days gives 45/30 = 1.5, "in 1.5 months", and 10 days gives
     * 1.43, "in 1.5 weeks". Counts of 0 and 1 return "today" and "tomorrow".
     */
    public String Difference(long deadline) {
        Calendar calendar = Calendar.getInstance();
        setZeroTime(calendar);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(deadline);
        setZeroTime(calendar1);
        String status = "in ";
        long days = TimeUnit.MILLISECONDS.toDays(calendar1.getTimeInMillis()) - TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis());
        DecimalFormat df = new DecimalFormat("0.#");
        if (Math.abs(days) > 365) {
            double years = (double) days / 365f;
            if (BillType == Constants.BILL_TYPE_ONETIME && ExpiryDate > 0 && years < 0) {
                return "Expired before " + df.format(-round(years)) + " years";
            } else {

                return status + df.format(round(years)) + " years";
            }
        } else if (Math.abs(days) > 30) {
            double months = (double) days / 30f;
            if (BillType == Constants.BILL_TYPE_ONETIME && ExpiryDate > 0 && months < 0) {
                return "Expired before " + df.format(-round(months)) + " months";
            } else
                return status + df.format(round(months)) + " months";
        } else if (Math.abs(days) > 7) {
            double weeks = (double) days / 7f;
            if (BillType == Constants.BILL_TYPE_ONETIME && ExpiryDate > 0 && weeks < 0) {
                return "Expired before " + df.format(-round(weeks)) + " weeks";
            } else
                return status + df.format(round(weeks)) + " weeks";
        } else if (BillType == Constants.BILL_TYPE_ONETIME && ExpiryDate > 0 && days < 0) {
            return "Expired before " + df.format(-round(days)) + " days";
        } else if (days == 0) {
            return "today";
        } else if (days == 1) {
            return "tomorrow";
        } else
            return status + df.format(round(days)) + " days";
    }

    /**
     * Short-form variant that takes the day difference straight from the epoch milliseconds of the
     * deadline and the current time, without aligning to midnight. It returns compact labels such
     * as "2 w left" or "3 d before"; 10 days ahead gives 1.43 weeks, which becomes "1.5 w left".
     */
    public String ShortDifference(long deadline) {
        DecimalFormat df = new DecimalFormat("0.#");
        long days = TimeUnit.MILLISECONDS.toDays(deadline) - TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());

        if (Math.abs(days) > 365) {
            double years = (double) days / 365f;
            if (days < 0) {
                return df.format(-round(years)) + " y before";
            } else
                return df.format(round(years)) + " y left";
        } else if (Math.abs(days) > 30) {
            double months = (double) days / 30f;
            if (days < 0) {
                return df.format(-round(months)) + " m before";
            } else
                return df.format(round(months)) + " m left";
        } else if (Math.abs(days) > 7) {
            double weeks = (double) days / 7f;
            if (days < 0) {
                return df.format(-round(weeks)) + " w before";
            } else
                return df.format(round(weeks)) + " w left";
        } else if (days < 0) {
            return df.format(-round(days)) + " d before";
        } else if (days == 0) {
            return "today";
        } else if (days == 1) {
            return "tomorrow";
        } else
            return df.format(round(days)) + " d left";
    }


    /**
     * Builds the BigDecimal from the decimal string form of value, so half-up rounding works on
     * the printed digits; round(0.125, 2) gives 0.13.
     */
    public static double round(double value, int places) {
        BigDecimal bd = new BigDecimal(Double.toString(value));
        bd = bd.setScale(places, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    // Rounds to a whole or half step, based on the fractional part.
    private double round(double x) {
        // The fraction is first rounded to two places. Below 0.25 it is dropped, from 0.25 to
        // under 0.75 it becomes .5, and at 0.75 or more the value rounds up, so 2.6 gives 2.5 and
        // 2.8 gives 3.
        int integral = (int) Math.abs(x);
        double fractional = round(Math.abs(x) - (double) integral, 2);
        if (fractional < 0.25) {
            return x < 0 ? (double) -integral : (double) integral;
        } else if (fractional >= 0.25 && fractional < 0.75) {
            return x < 0 ? (double) -integral : (double) integral + 0.5;
        } else {
            return x < 0 ? -(integral + 1) : (double) (integral + 1);
        }
    }

    /**
     * Recurring items show the currency symbol, the formatted amount and the lowercased first
     * letter of PeriodType, with the count inserted when BillPeriod exceeds 1, as in "/3 " plus
     * that letter. One-time items with an expiry show the ShortDifference label, and anything else
     * shows nothing. PeriodType must be non-empty for recurring items.
     */
    public String TextPer(Context mContext) {
        if (BillType == Constants.BILL_TYPE_RECURR) {
            Character s = PeriodType.charAt(0);

            String AmountSubtotals = Constants.df.format(amount);
            if (BillPeriod > 1) {
                return AppPref.getCurrencySymbol(mContext) + AmountSubtotals + "/" + BillPeriod + " " + ("" + s).toLowerCase();
            } else
                return AppPref.getCurrencySymbol(mContext) + AmountSubtotals + "/" + ("" + s).toLowerCase();
        } else if (ExpiryDate > 0L) {
            return ShortDifference(ExpiryDate);
        }
        return "";
    }

    /**
     * True when the per-period text adds information beyond the list filter: a recurring item
     * billed every several periods, one whose PeriodType differs from the selected filter's
     * period, or a daily one. Otherwise it is true only for a one-time item with an expiry date.
     */
    public boolean IsTextPer(Context mContext) {
        if (BillType == Constants.BILL_TYPE_RECURR && BillPeriod > 1) {
            return true;
        } else if (BillType == Constants.BILL_TYPE_RECURR) {
            if (AppPref.getFilterType(mContext).equalsIgnoreCase(Constants.MONTHLY) && !PeriodType.equalsIgnoreCase(Constants.MONTH)) {
                return true;
            } else if (AppPref.getFilterType(mContext).equalsIgnoreCase(Constants.YEARLY) && !PeriodType.equalsIgnoreCase(Constants.YEAR)) {
                return true;
            } else if (AppPref.getFilterType(mContext).equalsIgnoreCase(Constants.WEEKLY) && !PeriodType.equalsIgnoreCase(Constants.WEEK)) {
                return true;
            } else if (PeriodType.equalsIgnoreCase(Constants.DAY)) {
                return true;
            }
        }
        return BillType == Constants.BILL_TYPE_ONETIME && ExpiryDate > 0;
    }

    /**
     * True only for non-recurring items whose expiry timestamp is earlier than the current moment;
     * recurring items always return false here.
     */
    public boolean ExpireVisible() {
        if (BillType == Constants.BILL_TYPE_RECURR) {
            return false;
        } else if (ExpiryDate > 0) {
            Calendar today = Calendar.getInstance();
            today.setTimeInMillis(System.currentTimeMillis());
            Calendar expire = Calendar.getInstance();
            expire.setTimeInMillis(ExpiryDate);
            if (expire.before(today)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For BillType 1, wraps this model in a SubscriptionCombineModel, passes it to
     * Constants.NextPayment and formats the returned timestamp with Difference. Otherwise it
     * formats the expiry date if one is set, and returns an empty string if not.
     */
    public String Duration() {
        if (BillType == Constants.BILL_TYPE_RECURR) {
            SubscriptionCombineModel subscriptionCombineModel = new SubscriptionCombineModel();
            subscriptionCombineModel.setSubscriptionmodel(this);
            return Difference(Constants.NextPayment(subscriptionCombineModel));
        } else if (ExpiryDate > 0L) {
            return Difference(ExpiryDate);
        }
        return "";
    }
}
