/*
 * Pairs a subscription with one of its notifications so both can travel together as a single
 * parcelable or data-binding item. Each half is written as a nested parcelable, subscription first
 * and then notification, and is rebuilt with its own class's loader.
 */
package com.ixlevex.subscriptionsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class NotiCombineModel extends BaseObservable implements Parcelable {
    Subscriptionmodel subscriptionmodel;
    NotificationModel notificationModel;

    /**
     * Both halves stay null until their setters run.
     */
    public NotiCombineModel() {
    }

    public Subscriptionmodel getSubscriptionmodel() {
        return subscriptionmodel;
    }

    public void setSubscriptionmodel(Subscriptionmodel subscriptionmodel) {
        this.subscriptionmodel = subscriptionmodel;
    }

    public NotificationModel getNotificationModel() {
        return notificationModel;
    }

    public void setNotificationModel(NotificationModel notificationModel) {
        this.notificationModel = notificationModel;

    }


    protected NotiCombineModel(Parcel in) {
        // The reads must follow the order that writeToParcel writes. A field that was null when
        // written comes back null.
        subscriptionmodel = in.readParcelable(Subscriptionmodel.class.getClassLoader());
        notificationModel = in.readParcelable(NotificationModel.class.getClassLoader());
    }

    public static final Creator<NotiCombineModel> CREATOR = new Creator<NotiCombineModel>() {
        @Override
        public NotiCombineModel createFromParcel(Parcel in) {
            return new NotiCombineModel(in);
        }

        @Override
        public NotiCombineModel[] newArray(int size) {
            return new NotiCombineModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(subscriptionmodel, flags);
        dest.writeParcelable(notificationModel, flags);
    }
}
