/*
 * Bundles a subscription with its tag text and its label links, so they move as one item through
 * lists, bindings and parcels. Equality and hashing both defer to the wrapped Subscriptionmodel.
 * Two bundles with equal subscriptions therefore match even when their tags or labels differ,
 * which keeps list lookups keyed on the subscription.
 */
package com.ixlevex.subscriptionsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubscriptionCombineModel extends BaseObservable implements Parcelable {

    Subscriptionmodel subscriptionmodel;
    /**
     * Starts empty, and the getter turns null into an empty string, so callers always get a
     * string.
     */
    String tags = "";
    /**
     * Starts as an empty list. setLabelsModels may store null, and a trip through a Parcel keeps
     * that null as null.
     */
    List<LabelMasterModel> labelsModels = new ArrayList<>();

    public SubscriptionCombineModel() {
    }

    protected SubscriptionCombineModel(Parcel in) {
        subscriptionmodel = in.readParcelable(Subscriptionmodel.class.getClassLoader());
        tags = in.readString();
        // The labels are rebuilt one by one with LabelMasterModel.CREATOR, matching
        // writeTypedList. The read order is subscription, then tags, then labels.
        labelsModels = in.createTypedArrayList(LabelMasterModel.CREATOR);

    }

    public static final Creator<SubscriptionCombineModel> CREATOR = new Creator<SubscriptionCombineModel>() {
        @Override
        public SubscriptionCombineModel createFromParcel(Parcel in) {
            return new SubscriptionCombineModel(in);
        }

        @Override
        public SubscriptionCombineModel[] newArray(int size) {
            return new SubscriptionCombineModel[size];
        }
    };

    public Subscriptionmodel getSubscriptionmodel() {
        return subscriptionmodel;
    }

    public void setSubscriptionmodel(Subscriptionmodel subscriptionmodel) {
        this.subscriptionmodel = subscriptionmodel;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public List<LabelMasterModel> getLabelsModels() {
        return labelsModels;
    }

    public void setLabelsModels(List<LabelMasterModel> labelsModels) {
        this.labelsModels = labelsModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(subscriptionmodel, flags);
        dest.writeString(tags);
        dest.writeTypedList(labelsModels);
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SubscriptionCombineModel other = (SubscriptionCombineModel) obj;
        // Objects.equals accepts null on both sides, so two bundles with no subscription are
        // equal; otherwise Subscriptionmodel.equals decides.
        return Objects.equals(subscriptionmodel, other.subscriptionmodel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subscriptionmodel);
    }

}
