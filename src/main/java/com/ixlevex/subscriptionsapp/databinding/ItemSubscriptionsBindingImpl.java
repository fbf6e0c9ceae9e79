/*
 * Renders a SubscriptionCombineModel and its nested Subscriptionmodel into the row. Observer slot
 * 0 watches the outer model and sets dirty bit 0x1, slot 1 watches the nested model and sets bit
 * 0x2, and bit 0x4 means invalidate-all. executeBindings reads the nested model's fields, builds
 * the amount text from the currency symbol and Constants.df, and sets the texts and visibilities.
 * It recomputes the next-payment text only for bits 0x1 or 0x4. The nested model is registered
 * again on every pass, so a replaced inner object is tracked.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;
import com.ixlevex.subscriptionsapp.utils.TimeAgo;

import java.text.DecimalFormat;

public class ItemSubscriptionsBindingImpl extends ItemSubscriptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these four views need id entries. mapBindings places the others by tag in slots 0
        // to 9, and the constructor casts them: card 0, TxtName 2, TxtAmount 3, llNextpay 4,
        // NextPayment 5, llPayMethod 6, TxtAmountper 8 and FrmExpires 9. That gives 14 slots in
        // all.
        sViewsWithIds.put(R.id.Frm_name, 10);
        sViewsWithIds.put(R.id.recycler_Labels, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.Txt_new, 13);
    }
    /**
     * Slot-1 text view with no public field; executeBindings fills it from getChar().
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot-7 text view with no public field; executeBindings fills it with the pay method string.
     */
    @NonNull
    private final TextView mboundView7;
    private long mDirtyFlags = -1L;

    public ItemSubscriptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve observer slots 0 and 1, for the outer model and the nested
        // Subscriptionmodel.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.FrmExpires.setTag(null);
        this.NextPayment.setTag(null);
        this.TxtAmount.setTag(null);
        this.TxtAmountper.setTag(null);
        this.TxtName.setTag(null);
        this.cardMain.setTag(null);
        this.llNextpay.setTag(null);
        this.llPayMethod.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside both masks that executeBindings
                // tests (0x7 and 0x5), so every view is refreshed.
                mDirtyFlags = 0x4L;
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
            setModel((SubscriptionCombineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SubscriptionCombineModel Model) {
        // Registers the outer model in slot 0 and drops any listener on the previous one.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SubscriptionCombineModel) object, fieldId);
            case 1 :
                // Slot 1 holds the nested model, which executeBindings registers each time it
                // reads it.
                return onChangeModelSubscriptionmodel((Subscriptionmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SubscriptionCombineModel Model, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning false for a single-property change means no rebind is scheduled.
        return false;
    }
    private boolean onChangeModelSubscriptionmodel(Subscriptionmodel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, with flags at 0x2, 0x2 & 0x7 is nonzero, so every view under
                    // the 0x7 mask is refreshed, while 0x2 & 0x5 is zero, so the NextPayment text
                    // is left as it was.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
            long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing inside the lock means a change that arrives during
            // the update sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        int subscriptionmodelExpiresVisibility = 0;
        SubscriptionCombineModel model = mModel;
        java.lang.String subscriptionmodelTextPerRootContext = null;
        int modelSubscriptionmodelPayMethodEmptyViewGONEViewVISIBLE = 0;
        int subscriptionmodelIsTextPerRootContextViewVISIBLEViewINVISIBLE = 0;
        int subscriptionmodelFirstPayDateViewVISIBLEViewGONE = 0;
        long subscriptionmodelFirstPayDate = 0;
        java.lang.Double subscriptionmodelCountValueRootContext = null;
        double subscriptionmodelCountValueRootContextDoubleunbox = 0;
        Subscriptionmodel subscriptionmodel = null;
        boolean subscriptionmodelExpiresVisible = false;
        java.lang.String subscriptionmodelChar = null;
        java.lang.String subscriptionmodelPayMethod = null;
        java.lang.String modelNextPayment = null;
        java.lang.String subscriptionmodelName = null;
        java.lang.String subscriptionmodelAmountText = null;
        boolean subscriptionmodelFirstPayDateLongZLongCompare = false;
        boolean subscriptionmodelIsTextPerRootContext = false;
        boolean modelSubscriptionmodelPayMethodEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
                DecimalFormat df = Constants.df;
                // Keeps slot 0 registered to the model currently stored, matching what setModel
                // did.
                updateRegistration(0, model);

            // Next-payment text depends only on the outer model, so it is computed only when bit
            // 0x1 or the invalidate-all bit 0x4 is set.
            if((dirtyFlags & 0x5L) != 0) {
                // read TimeAgo.DateDifference(getRoot().getContext(), Constants.NextPayment(model))
                long nextPayment = Constants.NextPayment(model);
                modelNextPayment = TimeAgo.DateDifference(getRoot().getContext(), nextPayment);
            }

                if (model != null) {
                    // read model.subscriptionmodel
                    subscriptionmodel = model.getSubscriptionmodel();
                }
                // When the outer model is null or has no nested model, this passes null, which
                // removes the listener from the previous nested object.
                updateRegistration(1, subscriptionmodel);

                // With a null nested model, every value keeps its default. firstPayDate stays 0,
                // so llNextpay becomes GONE. The expiry flag is false, so FrmExpires is GONE.
                // IsTextPer is false, so TxtAmountper is INVISIBLE. The pay method is null and
                // counts as not empty, so llPayMethod stays VISIBLE. safeUnbox turns the null
                // CountValue into 0.0 before formatting.
                if (subscriptionmodel != null) {
                    // read model.subscriptionmodel.getChar()
                    subscriptionmodelChar = subscriptionmodel.getChar();
                    // read model.subscriptionmodel.firstPayDate
                    subscriptionmodelFirstPayDate = subscriptionmodel.getFirstPayDate();
                    // read model.subscriptionmodel.CountValue(getRoot().getContext())
                    subscriptionmodelCountValueRootContext = subscriptionmodel.CountValue(getRoot().getContext());
                    // read model.subscriptionmodel.IsTextPer(getRoot().getContext())
                    subscriptionmodelIsTextPerRootContext = subscriptionmodel.IsTextPer(getRoot().getContext());
                    // read model.subscriptionmodel.payMethod
                    subscriptionmodelPayMethod = subscriptionmodel.getPayMethod();
                    // read model.subscriptionmodel.ExpireVisible()
                    subscriptionmodelExpiresVisible = subscriptionmodel.ExpireVisible();
                    // read model.subscriptionmodel.TextPer(getRoot().getContext())
                    subscriptionmodelTextPerRootContext = subscriptionmodel.TextPer(getRoot().getContext());
                    // read model.subscriptionmodel.name
                    subscriptionmodelName = subscriptionmodel.getName();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(subscriptionmodelIsTextPerRootContext) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(subscriptionmodelExpiresVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read model.subscriptionmodel.firstPayDate > 0
                subscriptionmodelFirstPayDateLongZLongCompare = (subscriptionmodelFirstPayDate) > (0);
                // read model.subscriptionmodel.CountValue(getRoot().getContext()).doubleValue()
                subscriptionmodelCountValueRootContextDoubleunbox = ViewDataBinding.safeUnbox(subscriptionmodelCountValueRootContext);
                // read model.subscriptionmodel.IsTextPer(getRoot().getContext()) ? View.VISIBLE : View.INVISIBLE
                subscriptionmodelIsTextPerRootContextViewVISIBLEViewINVISIBLE = ((subscriptionmodelIsTextPerRootContext) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.subscriptionmodel.ExpireVisible() ? View.VISIBLE : View.GONE
                subscriptionmodelExpiresVisibility = ((subscriptionmodelExpiresVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(subscriptionmodelFirstPayDateLongZLongCompare) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read model.subscriptionmodel.payMethod != null ? model.subscriptionmodel.payMethod.empty : false
                modelSubscriptionmodelPayMethodEmpty = (subscriptionmodelPayMethod != null) ? subscriptionmodelPayMethod.isEmpty() : false;
                // read model.subscriptionmodel.firstPayDate > 0 ? View.VISIBLE : View.GONE
                subscriptionmodelFirstPayDateViewVISIBLEViewGONE = ((subscriptionmodelFirstPayDateLongZLongCompare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(!modelSubscriptionmodelPayMethodEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read Constants.df.format(model.subscriptionmodel.CountValue(getRoot().getContext()))
                java.lang.String formattedCountValue = (df != null) ? df.format(subscriptionmodelCountValueRootContextDoubleunbox) : null;
                // read model.subscriptionmodel.payMethod.empty ? View.GONE : View.VISIBLE
                modelSubscriptionmodelPayMethodEmptyViewGONEViewVISIBLE = ((modelSubscriptionmodelPayMethodEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read AppPref.getCurrencySymbol(getRoot().getContext()) + Constants.df.format(...)
                subscriptionmodelAmountText = AppPref.getCurrencySymbol(getRoot().getContext()) + formattedCountValue;
        }
        // Everything in this block depends on the outer or the nested model, so any of bits 0x1,
        // 0x2 or 0x4 rewrites all these views together.
        if ((dirtyFlags & 0x7L) != 0) {
            this.FrmExpires.setVisibility(subscriptionmodelExpiresVisibility);
            TextViewBindingAdapter.setText(this.TxtAmount, subscriptionmodelAmountText);
            TextViewBindingAdapter.setText(this.TxtAmountper, subscriptionmodelTextPerRootContext);
            // INVISIBLE hides the per-period text but keeps its space, unlike the GONE used for
            // the other optional views.
            this.TxtAmountper.setVisibility(subscriptionmodelIsTextPerRootContextViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.TxtName, subscriptionmodelName);
            // llNextpay shows only when firstPayDate is greater than 0; a value of 0 or less
            // removes it with GONE.
            this.llNextpay.setVisibility(subscriptionmodelFirstPayDateViewVISIBLEViewGONE);
            // The pay-method row is hidden only for a non-null empty string.
            this.llPayMethod.setVisibility(modelSubscriptionmodelPayMethodEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, subscriptionmodelChar);
            TextViewBindingAdapter.setText(this.mboundView7, subscriptionmodelPayMethod);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This text comes from TimeAgo.DateDifference applied to Constants.NextPayment(model),
            // both computed earlier in this pass.
            TextViewBindingAdapter.setText(this.NextPayment, modelNextPayment);
        }
    }
}
