/*
 * Links a subscription id to a label id and carries a selected flag, and can be passed through a
 * Parcel. Equality looks only at the label id. Two instances for different subscriptions but the
 * same label therefore count as equal, so list lookups such as contains or indexOf find a label
 * whatever its subscription or selection.
 */
package com.ixlevex.subscriptionsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import java.util.Objects;

public class LabelMasterModel extends BaseObservable implements Parcelable {
    private String Sub_Id;
    private String Label_Id;
    /**
     * Constructors that take no boolean leave this false.
     */
    boolean IsSelected = false;

    protected LabelMasterModel(Parcel in) {
        Sub_Id = in.readString();
        Label_Id = in.readString();
        // The read order is sub id, then label id, then the flag byte, which mirrors
        // writeToParcel; changing the order on either side mixes up the fields.
        IsSelected = in.readByte() != 0;
    }

    public static final Creator<LabelMasterModel> CREATOR = new Creator<LabelMasterModel>() {
        @Override
        public LabelMasterModel createFromParcel(Parcel in) {
            return new LabelMasterModel(in);
        }

        @Override
        public LabelMasterModel[] newArray(int size) {
            return new LabelMasterModel[size];
        }
    };

    public LabelMasterModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Sub_Id);
        dest.writeString(Label_Id);
        dest.writeByte((byte) (IsSelected ? 1 : 0));
    }

    public LabelMasterModel(String sub_Id, String label_Id, int IsSelected) {
        Label_Id = label_Id;
        Sub_Id = sub_Id;
    }

    /**
     * Leaves Sub_Id null; equals still works because it compares only label ids.
     */
    public LabelMasterModel(String label_Id, boolean isSelected) {
        Label_Id = label_Id;
        IsSelected = isSelected;
    }

    public String getSub_Id() {
        return Sub_Id;
    }

    public void setSub_Id(String sub_Id) {
        Sub_Id = sub_Id;
    }

    public String getLabel_Id() {
        return Label_Id;
    }

    public void setLabel_Id(String label_Id) {
        Label_Id = label_Id;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public LabelMasterModel(String sub_Id) {
        Sub_Id = sub_Id;
    }

    public LabelMasterModel(String sub_Id, String label_Id, boolean isSelected) {
        Sub_Id = sub_Id;
        Label_Id = label_Id;
        IsSelected = isSelected;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LabelMasterModel other = (LabelMasterModel) obj;
        // Label_Id must be non-null on this instance. For example, models with label id "3" and
        // sub ids "1" and "2" are equal.
        return Label_Id.equals(other.Label_Id);
    }

    @Override
    public int hashCode() {
        // Equal models (same Label_Id) must hash alike in sets and maps.
        return Objects.hashCode(Label_Id);
    }
}
