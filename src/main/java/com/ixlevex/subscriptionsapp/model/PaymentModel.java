/*
 * Stores a payment's timestamp as a long together with a text value named remaining. It can be
 * bound as an observable, written to a Parcel and rebuilt from it in that same field order.
 */
package com.ixlevex.subscriptionsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class PaymentModel extends BaseObservable  implements Parcelable {
    private long datetime;
    private String remaining;

    protected PaymentModel(Parcel in) {
        datetime = in.readLong();
        // The order must match writeToParcel, with the long first and the string second.
        remaining = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(datetime);
        dest.writeString(remaining);
    }

    public static final Creator<PaymentModel> CREATOR = new Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel in) {
            return new PaymentModel(in);
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public PaymentModel(long datetime, String remaining) {
        this.datetime = datetime;
        this.remaining = remaining;
    }

    /**
     * datetime stays 0 and remaining stays null until they are set.
     */
    public PaymentModel() {
    }

    /**
     * Leaves remaining null, so callers of getRemaining must handle null.
     */
    public PaymentModel(long datetime) {
        this.datetime = datetime;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
