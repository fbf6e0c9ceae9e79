/*
 * Renders a NotificationModel into a card with three text views plus a delete button. setModel
 * registers the model in observer slot 0, stores it, sets dirty bit 0x1 and requests a rebind.
 * When the model later reports that all of its properties changed, onFieldChange sets the same
 * bit. executeBindings takes a snapshot of the flags and clears them under the lock. It reads the
 * message, the day prefix, the time and the formatted notification text from the model, writes
 * them into the text views, and hides the message view when the message is empty.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.model.NotificationModel;
import com.ixlevex.subscriptionsapp.utils.Constants;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the delete button has an id entry; mapBindings puts the root card in slot 0, the
        // three text views in slots 1 to 3 and the button in slot 4, which makes five slots.
        sViewsWithIds.put(R.id.Btn_delete, 4);
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field gives a single observer slot, slot 0, which holds the model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so either
                // this bit or the model bit 0x1 causes a full redraw.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of "model"
        if (2 == variableId) {
            setModel((NotificationModel) variable);
        }
        else {
            // Returning false for any id other than 2 tells the caller that this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NotificationModel Model) {
        // Moves the slot 0 listener from the previous model to this one, so changes to the old
        // model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 2 to any observers of the binding itself.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setModel; no other slot exists here.
                return onChangeModel((NotificationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(NotificationModel Model, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property is ignored. Only the all-properties event marks the
        // binding dirty, and returning true there asks ViewDataBinding to schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
            long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives while the
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        long modelDatetime = 0;
        java.lang.String modelSameDay = null;
        boolean modelMessageJavaLangStringEmpty = false;
        int modelMessageJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        NotificationModel model = mModel;
        java.lang.String notificationMessage = null;
        java.lang.String modelSameDayDatetime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the model is null, every read is skipped and the locals keep their
                // defaults; a null message counts as not empty, so the message view stays VISIBLE.
                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.SameDay
                    modelSameDay = model.SameDay();
                    // read model.datetime
                    modelDatetime = model.getDatetime();
                    // read model.notificationMessage(getRoot().getContext())
                    notificationMessage = model.notificationMessage(getRoot().getContext());
                }

                // read model.message != null ? model.message.empty : false
                modelMessageJavaLangStringEmpty = (modelMessage != null) ? modelMessage.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(!modelMessageJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.message.empty ? View.GONE : View.VISIBLE
                modelMessageJavaLangStringEmptyViewGONEViewVISIBLE = ((modelMessageJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "" + model.SameDay + Constants.convertSecondsToHMmSs(model.datetime, getRoot().getContext())
                modelSameDayDatetime = "" + modelSameDay + Constants.convertSecondsToHMmSs(modelDatetime, getRoot().getContext());
        }
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so all
        // three texts and the visibility are written together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelSameDayDatetime);
            TextViewBindingAdapter.setText(this.mboundView2, notificationMessage);
            TextViewBindingAdapter.setText(this.mboundView3, modelMessage);
            // GONE removes the message view from the layout, so the card shrinks when the message
            // is empty.
            this.mboundView3.setVisibility(modelMessageJavaLangStringEmptyViewGONEViewVISIBLE);
        }
    }
}
