/*
 * Holds one payment method name with a selected flag, and can be passed through a Parcel so a list
 * of methods and their chosen state can move between components.
 */
package com.ixlevex.subscriptionsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class PayMethodModel extends BaseObservable implements Parcelable {
    private String PayMethod;
    /**
     * Starts unselected; the no-argument constructor also leaves the name null until setPayMethod
     * runs.
     */
    boolean Selected = false;


    protected PayMethodModel(Parcel in) {
        PayMethod = in.readString();
        // Reads the name and then the flag byte, matching writeToParcel just below; any nonzero
        // byte means selected.
        Selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(PayMethod);
        dest.writeByte((byte) (Selected ? 1 : 0));
    }

    public static final Creator<PayMethodModel> CREATOR = new Creator<PayMethodModel>() {
        @Override
        public PayMethodModel createFromParcel(Parcel in) {
            return new PayMethodModel(in);
        }

        @Override
        public PayMethodModel[] newArray(int size) {
            return new PayMethodModel[size];
        }
    };

    public PayMethodModel() {
    }

    public String getPayMethod() {
        return PayMethod;
    }

    public void setPayMethod(String payMethod) {
        PayMethod = payMethod;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
