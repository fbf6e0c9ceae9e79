/*
 * Holds one colour choice, made of a colour code string and a selected flag, and can be bound as
 * an observable or passed through a Parcel. The Parcel constructor reads the fields in the same
 * order that writeToParcel writes them, so the two must change together.
 */
package com.ixlevex.subscriptionsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class ColorModel extends BaseObservable implements Parcelable {

    String colorCode;
    boolean IsSelected;

    protected ColorModel(Parcel in) {
        colorCode = in.readString();
        // The flag is stored as one byte, 1 or 0, and any nonzero byte reads back as true.
        IsSelected = in.readByte() != 0;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public static final Creator<ColorModel> CREATOR = new Creator<ColorModel>() {
        @Override
        public ColorModel createFromParcel(Parcel in) {
            return new ColorModel(in);
        }

        @Override
        public ColorModel[] newArray(int size) {
            return new ColorModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorCode);
        dest.writeByte((byte) (IsSelected ? 1 : 0));
    }


    public ColorModel(String colorCode, boolean isSelected) {
        this.colorCode = colorCode;
        IsSelected = isSelected;
    }

    /**
     * Leaves colorCode null and the flag false until the setters run.
     */
    public ColorModel() {
    }
}
