/*
 * Binds a SubscriptionCombineModel to the subscription detail screen. It fills the name,
 * description, amount with currency symbol, billing period, date text, first-pay date, pay method
 * and note, and shows or hides rows and buttons from the model's flags. setModel registers the
 * model as observed slot 0, and executeBindings registers its nested Subscriptionmodel as slot 1.
 * A synchronized bitmask records what changed: 0x1 for the model, 0x2 for the nested model, 0x4
 * for full invalidation. executeBindings takes and clears the mask, recomputes every value when
 * any of those bits is set, and re-reads the tags only for bits 0x1 or 0x4.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

public class ActivityViewBindingImpl extends ActivityViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of the seven views that are only looked up map to slots 20 to 26; slots 0 to 19 hold the
     * views found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_color, 20);
        sViewsWithIds.put(R.id.toolBar, 21);
        sViewsWithIds.put(R.id.Next_payment, 22);
        sViewsWithIds.put(R.id.Upcoming_payments, 23);
        sViewsWithIds.put(R.id.Payemnt_Total, 24);
        sViewsWithIds.put(R.id.Btn_delete, 25);
        sViewsWithIds.put(R.id.Btn_Edit, 26);
    }

    public ActivityViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots are 20 tagged views plus the 7 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the model and its nested Subscriptionmodel. The casted slots
        // become the public fields of ActivityViewBinding in parameter order: slot 25 becomes
        // BtnDelete, 18 BtnRestore and 17 recyclerTag.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            );
        this.BtnRestore.setTag(null);
        this.CardInfo.setTag(null);
        this.RlMain.setTag(null);
        this.llButtons.setTag(null);
        // Views that take data but have no public field are held as mboundView plus their slot
        // number; slot 4 is missing from this run because it is the public CardInfo.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 alone, which passes both the 0x7 and the 0x5 tests in
                // executeBindings, so a full pass also refreshes tag visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, reading under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and cast to SubscriptionCombineModel; any other id
        // returns false and changes nothing.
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
        // Registration comes before the field is stored, so the listener is moved from the old
        // model to the new one, or removed for null, before the change is announced as property 2
        // and a rebind is scheduled.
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
        // Slot 0 is the model and slot 1 the nested Subscriptionmodel; a true result from either
        // handler asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel) object, fieldId);
            case 1 :
                return onChangeModelSubscriptionmodel((com.ixlevex.subscriptionsapp.model.Subscriptionmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel Model, int fieldId) {
        // Only fieldId 0, the notification for all properties, counts as a change; notifications
        // for single properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubscriptionmodel(com.ixlevex.subscriptionsapp.model.Subscriptionmodel Model, int fieldId) {
        // Records nested-model changes in bit 0x2, which makes the next pass recompute every value
        // except tag visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps a change made during the pass as a
        // fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel model = mModel;
        com.ixlevex.subscriptionsapp.model.Subscriptionmodel modelSubscriptionmodel = null;
        // Defaults for a missing model or Subscriptionmodel: strings stay null, flags false, dates
        // 0. tagsVisibility keeps 0 when only bit 0x2 is set, but it is not applied in that case.
        java.lang.String modelTags = null;
        java.lang.String name = null;
        java.lang.String amount = null;
        java.lang.String amountText = null;
        java.lang.String periodBill = null;
        java.lang.String dateText = null;
        java.lang.String firstPayDateText = null;
        java.lang.String payMethod = null;
        java.lang.String description = null;
        java.lang.String note = null;
        long firstPayDate = 0;
        boolean visible = false;
        boolean visibleView = false;
        boolean info = false;
        boolean archive = false;
        boolean expire = false;
        int tagsVisibility = 0;
        int visibleVisibility = 0;
        int visibleViewVisibility = 0;
        int infoVisibility = 0;
        int restoreVisibility = 0;
        int buttonsVisibility = 0;
        int expireVisibility = 0;
        int payMethodVisibility = 0;
        int descriptionVisibility = 0;
        int noteVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // tags only need re-reading when the model itself changed
            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    modelTags = model.getTags();
                }
                // A null tags string counts as having tags, so recyclerTag stays visible; only an
                // empty string hides it. For example, "" gives isEmpty true, hasTags false, and
                // then GONE.
                boolean hasTags = !((modelTags != null) ? modelTags.isEmpty() : false);
                dirtyFlags |= hasTags ? 0x100L : 0x80L;
                tagsVisibility = hasTags ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The nested model is re-read for any of the three bits, because a model swap also
            // brings a different Subscriptionmodel.
            if (model != null) {
                modelSubscriptionmodel = model.getSubscriptionmodel();
            }
            // Re-registering on each pass keeps the slot-1 listener on the current
            // Subscriptionmodel, and drops it when there is none.
            updateRegistration(1, modelSubscriptionmodel);
            if (modelSubscriptionmodel != null) {
                visible = modelSubscriptionmodel.IsVisible();
                amount = modelSubscriptionmodel.valueAmount();
                periodBill = modelSubscriptionmodel.PeriodBill();
                firstPayDate = modelSubscriptionmodel.getFirstPayDate();
                visibleView = modelSubscriptionmodel.IsVisibleview();
                info = modelSubscriptionmodel.IsInfo();
                archive = modelSubscriptionmodel.isArchive();
                payMethod = modelSubscriptionmodel.getPayMethod();
                expire = modelSubscriptionmodel.IsExpire();
                // Date text and, further down, the currency symbol both need a Context, taken from
                // the root view.
                dateText = modelSubscriptionmodel.Date(getRoot().getContext());
                description = modelSubscriptionmodel.getDescription();
                name = modelSubscriptionmodel.getName();
                note = modelSubscriptionmodel.getNote();
            }
            dirtyFlags |= visible ? 0x10L : 0x8L;
            dirtyFlags |= visibleView ? 0x1000L : 0x800L;
            dirtyFlags |= info ? 0x10000L : 0x8000L;
            dirtyFlags |= archive ? 0x40L : 0x20L;
            dirtyFlags |= expire ? 0x400000L : 0x200000L;

            visibleVisibility = visible ? android.view.View.VISIBLE : android.view.View.GONE;
            // Prefixes the amount with the stored currency symbol: a symbol of "$" and an amount
            // of "9.99" give "$9.99".
            amountText = com.ixlevex.subscriptionsapp.utils.AppPref.getCurrencySymbol(getRoot().getContext()) + amount;
            // TimeAgo.DateDifference renders the first-pay date; without a Subscriptionmodel it is
            // given 0.
            firstPayDateText = com.ixlevex.subscriptionsapp.utils.TimeAgo.DateDifference(getRoot().getContext(), firstPayDate);
            visibleViewVisibility = visibleView ? android.view.View.VISIBLE : android.view.View.GONE;
            infoVisibility = info ? android.view.View.VISIBLE : android.view.View.GONE;
            // archive drives two opposite controls: an archived subscription shows BtnRestore and
            // hides the llButtons row, and otherwise the reverse.
            boolean notArchive = !archive;
            restoreVisibility = archive ? android.view.View.VISIBLE : android.view.View.GONE;
            expireVisibility = expire ? android.view.View.VISIBLE : android.view.View.GONE;
            dirtyFlags |= notArchive ? 0x4000L : 0x2000L;

            // a null value counts as not empty
            boolean payMethodEmpty = (payMethod != null) ? payMethod.isEmpty() : false;
            boolean descriptionEmpty = (description != null) ? description.isEmpty() : false;
            boolean noteEmpty = (note != null) ? note.isEmpty() : false;
            buttonsVisibility = notArchive ? android.view.View.VISIBLE : android.view.View.GONE;
            dirtyFlags |= !payMethodEmpty ? 0x40000L : 0x20000L;
            dirtyFlags |= !descriptionEmpty ? 0x100000L : 0x80000L;
            dirtyFlags |= !noteEmpty ? 0x400L : 0x200L;
            // Example: payMethod "" gives payMethodEmpty true and then GONE, while "Card" or null
            // gives VISIBLE; description and note follow the same rule.
            payMethodVisibility = !payMethodEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            descriptionVisibility = !descriptionEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            noteVisibility = !noteEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same 0x7 test as the compute block, so every value computed there is applied here.
        if ((dirtyFlags & 0x7L) != 0) {
            this.BtnRestore.setVisibility(restoreVisibility);
            this.CardInfo.setVisibility(infoVisibility);
            this.llButtons.setVisibility(buttonsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            // The one visible flag drives three rows: mboundView10, mboundView7 and mboundView8.
            this.mboundView10.setVisibility(visibleVisibility);
            this.mboundView11.setVisibility(expireVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dateText);
            this.mboundView13.setVisibility(payMethodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, payMethod);
            this.mboundView15.setVisibility(noteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
            // The description view takes both its text and its visibility, so an empty description
            // is hidden rather than shown blank.
            this.mboundView2.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, amountText);
            this.mboundView5.setVisibility(visibleViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, periodBill);
            this.mboundView7.setVisibility(visibleVisibility);
            this.mboundView8.setVisibility(visibleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, firstPayDateText);
        }
        // recyclerTag is updated only when the tags were re-read; a change inside the nested model
        // alone (0x2) leaves its visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerTag.setVisibility(tagsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Model.subscriptionmodel
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
}
