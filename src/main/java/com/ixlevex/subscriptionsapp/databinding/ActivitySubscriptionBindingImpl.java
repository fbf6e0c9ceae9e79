/*
 * Binds a SubscriptionCombineModel to the subscription form layout. It fills the name,
 * description, amount, period, note and pay method fields and the two date fields, and shows or
 * hides the two remove icons. setModel stores the model and registers it as observed slot 0.
 * executeBindings reads the model's nested Subscriptionmodel, registers that as slot 1 and copies
 * its values into the views. A bitmask guarded by synchronized(this) records what changed: 0x1 for
 * the model, 0x2 for the nested model and 0x4 for invalidateAll. Any of these three bits makes the
 * next pass rewrite every bound view.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that are only looked up, never fed data, to slots 11 to 28 of
     * the bindings array; slots 0 to 10 hold the data-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_color, 11);
        sViewsWithIds.put(R.id.toolBar, 12);
        sViewsWithIds.put(R.id.Select_color, 13);
        sViewsWithIds.put(R.id.Img_color, 14);
        sViewsWithIds.put(R.id.Card_main, 15);
        sViewsWithIds.put(R.id.Card_billType, 16);
        sViewsWithIds.put(R.id.Txt_rec, 17);
        sViewsWithIds.put(R.id.Txt_onetime, 18);
        sViewsWithIds.put(R.id.Card_Selection, 19);
        sViewsWithIds.put(R.id.Txt_billPeriod, 20);
        sViewsWithIds.put(R.id.ll_billmethod, 21);
        sViewsWithIds.put(R.id.spinner, 22);
        sViewsWithIds.put(R.id.ll_firstdate, 23);
        sViewsWithIds.put(R.id.ll_expiredate, 24);
        sViewsWithIds.put(R.id.Card_remaining, 25);
        sViewsWithIds.put(R.id.Btn_addTag, 26);
        sViewsWithIds.put(R.id.recyclerTag, 27);
        sViewsWithIds.put(R.id.Btn_save, 28);
    }

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a 29-slot array, placing views by the id
        // table above or by their binding tags, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observed slot to the model and one to its nested
        // Subscriptionmodel. Each slot is cast and passed in the base constructor's parameter
        // order, so if that order changes, views go to the wrong fields or the casts fail.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.Spinner) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Resets the tag on each data-bound view to null once mapBindings has located it.
        this.DescEdit.setTag(null);
        this.EditAmount.setTag(null);
        this.EditEvery.setTag(null);
        this.EditExpirydate.setTag(null);
        this.EditFirstdate.setTag(null);
        this.EditNote.setTag(null);
        this.ImgRemovedate.setTag(null);
        this.ImgRemovex.setTag(null);
        this.NameEdit.setTag(null);
        this.PayMethod.setTag(null);
        this.RlMain.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass so the views are filled before any change arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in; that bit alone passes the 0x7 test in
                // executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted; it is routed to setModel with a cast that throws
     * ClassCastException for another type. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel Model) {
        // updateRegistration first moves the change listener from the old model to the new one, or
        // drops it on null. A null model is allowed and binds null strings, 0 dates and false
        // flags, so both icons are hidden.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the model from setModel, 1 for the nested
        // Subscriptionmodel registered in executeBindings. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel) object, fieldId);
            case 1 :
                return onChangeModelSubscriptionmodel((com.ixlevex.subscriptionsapp.model.Subscriptionmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel Model, int fieldId) {
        // Only fieldId 0, the notification for all properties, marks the model dirty;
        // notifications for single properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubscriptionmodel(com.ixlevex.subscriptionsapp.model.Subscriptionmodel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses its own bit 0x2, so a change inside the nested model is recorded apart
                    // from a model swap.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change arriving while views are
        // written sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel model = mModel;

        java.lang.String period = null;
        java.lang.String amount = null;
        java.lang.String description = null;
        boolean hasFirstDate = false;
        java.lang.String payMethod = null;
        long expiryDate = 0;
        boolean hasExpiryDate = false;
        com.ixlevex.subscriptionsapp.model.Subscriptionmodel modelSubscriptionmodel = null;
        java.lang.String note = null;
        long firstPayDate = 0;
        java.lang.String name = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelSubscriptionmodel = model.getSubscriptionmodel();
                }
                // Runs on every pass, so the slot-1 listener follows whichever Subscriptionmodel
                // the model holds now and is removed when there is none.
                updateRegistration(1, modelSubscriptionmodel);
                if (modelSubscriptionmodel != null) {
                    period = modelSubscriptionmodel.Period();
                    amount = modelSubscriptionmodel.valueAmount();
                    firstPayDate = modelSubscriptionmodel.getFirstPayDate();
                    hasFirstDate = modelSubscriptionmodel.IsFirstDate();
                    payMethod = modelSubscriptionmodel.getPayMethod();
                    expiryDate = modelSubscriptionmodel.getExpiryDate();
                    hasExpiryDate = modelSubscriptionmodel.IsExpiryDate();
                    description = modelSubscriptionmodel.getDescription();
                    name = modelSubscriptionmodel.getName();
                    note = modelSubscriptionmodel.getNote();
                }
                dirtyFlags |= hasFirstDate ? 0x40L : 0x20L;
                dirtyFlags |= hasExpiryDate ? 0x10L : 0x8L;
        }
        // Uses the same 0x7 test as the block above, so every value read there is written here,
        // and a pass with none of the three bits set leaves the views untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DescEdit, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EditAmount, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EditEvery, period);
            // Both date fields go through TimeAgo.DateDifference with the root view's context;
            // without a Subscriptionmodel they receive 0 rather than keeping their old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EditExpirydate, com.ixlevex.subscriptionsapp.utils.TimeAgo.DateDifference(this.getRoot().getContext(), expiryDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EditFirstdate, com.ixlevex.subscriptionsapp.utils.TimeAgo.DateDifference(this.getRoot().getContext(), firstPayDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EditNote, note);
            // Each remove icon follows its date flag: true gives VISIBLE, false gives GONE, which
            // also frees the icon's layout space.
            this.ImgRemovedate.setVisibility(((hasFirstDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.ImgRemovex.setVisibility(((hasExpiryDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.NameEdit, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PayMethod, payMethod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Model.subscriptionmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
