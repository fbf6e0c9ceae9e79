/*
 * Represents a tag by its Label_Id together with a selection flag that can be passed between
 * Android components as a Parcel. The parcel constructor reads the id and then the flag, matching
 * the order in which writeToParcel writes them.
 */
package com.ixlevex.subscriptionsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.Objects;

public class TagModel extends BaseObservable implements Parcelable {
    public TagModel(){}
    public TagModel(String label_Id){
        Label_Id=label_Id;
    }
    public TagModel(String label_Id,boolean isSelected){
        Label_Id=label_Id;
        this.isSelected=isSelected;
    }

    private String Label_Id;

    private boolean isSelected;


    protected TagModel(Parcel in) {
        Label_Id = in.readString();
        // The selection flag is stored as one byte, and any nonzero value reads back as selected.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<TagModel> CREATOR = new Creator<TagModel>() {
        @Override
        public TagModel createFromParcel(Parcel in) {
            return new TagModel(in);
        }

        @Override
        public TagModel[] newArray(int size) {
            return new TagModel[size];
        }
    };

    public String getLabel_Id() {
        return Label_Id;
    }

    public void setLabel_Id(String label_Id) {
        Label_Id = label_Id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Label_Id);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TagModel tagModel = (TagModel) o;

        // Equality depends only on Label_Id, so the same tag in different selection states
        // compares equal; Label_Id must be non-null on the receiver.
        return Label_Id.equals(tagModel.Label_Id);
    }

    @Override
    public int hashCode() {
        // Equal models (same Label_Id) must hash alike in sets and maps.
        return Objects.hashCode(Label_Id);
    }
}
