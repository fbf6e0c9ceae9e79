/*
 * Holds the views of R.layout.activity_subscription as final fields, plus one bindable layout
 * variable, a SubscriptionCombineModel kept in mModel. The protected constructor receives
 * twenty-nine views by position and assigns each one to its same-named field, so the fields refer
 * to the same views for the binding's life. The model is changed through the abstract setModel,
 * which the concrete subclass must supply, and is read back with getModel. Instances come from the
 * inflate overloads, which create the layout, or from bind, which wraps a view already inflated
 * from it. Each route ends in ViewDataBinding with this layout's id.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
    /**
     * The CardView fields use the androidx.cardview class, not a platform widget, so code that
     * reads them needs that dependency.
     */
    @NonNull
    public final androidx.cardview.widget.CardView BtnAddTag;
    @NonNull
    public final androidx.cardview.widget.CardView BtnSave;
    @NonNull
    public final androidx.cardview.widget.CardView CardBillType;
    @NonNull
    public final androidx.cardview.widget.CardView CardMain;
    @NonNull
    public final androidx.cardview.widget.CardView CardRemaining;
    @NonNull
    public final androidx.cardview.widget.CardView CardSelection;
    @NonNull
    public final android.widget.EditText DescEdit;
    @NonNull
    public final android.widget.EditText EditAmount;
    @NonNull
    public final android.widget.EditText EditEvery;
    /**
     * This field and EditFirstdate are typed TextView, unlike the EditText fields around them.
     * Code using them gets only TextView methods.
     */
    @NonNull
    public final android.widget.TextView EditExpirydate;
    @NonNull
    public final android.widget.TextView EditFirstdate;
    @NonNull
    public final android.widget.EditText EditNote;
    @NonNull
    public final android.widget.ImageView ImgColor;
    @NonNull
    public final android.widget.ImageView ImgRemovedate;
    @NonNull
    public final android.widget.ImageView ImgRemovex;
    @NonNull
    public final android.widget.EditText NameEdit;
    @NonNull
    public final android.widget.EditText PayMethod;
    @NonNull
    public final android.widget.RelativeLayout RlMain;
    @NonNull
    public final androidx.cardview.widget.CardView SelectColor;
    @NonNull
    public final android.widget.TextView TxtBillPeriod;
    @NonNull
    public final android.widget.TextView TxtOnetime;
    @NonNull
    public final android.widget.TextView TxtRec;
    @NonNull
    public final android.widget.LinearLayout llBillmethod;
    @NonNull
    public final android.widget.LinearLayout llColor;
    @NonNull
    public final android.widget.LinearLayout llExpiredate;
    /**
     * Typed FrameLayout even though the other ll fields are LinearLayouts, so any cast or
     * layout-parameter code must use FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout llFirstdate;
    /**
     * The tag list view. Like every field here it is final, so it stays the same instance for the
     * binding's life.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerTag;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @Bindable
    protected com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel mModel;

    /**
     * The argument order must match the casts in ActivitySubscriptionBindingImpl, because each
     * view is passed by position.
     */
    protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView BtnAddTag
        , androidx.cardview.widget.CardView BtnSave
        , androidx.cardview.widget.CardView CardBillType
        , androidx.cardview.widget.CardView CardMain
        , androidx.cardview.widget.CardView CardRemaining
        , androidx.cardview.widget.CardView CardSelection
        , android.widget.EditText DescEdit
        , android.widget.EditText EditAmount
        , android.widget.EditText EditEvery
        , android.widget.TextView EditExpirydate
        , android.widget.TextView EditFirstdate
        , android.widget.EditText EditNote
        , android.widget.ImageView ImgColor
        , android.widget.ImageView ImgRemovedate
        , android.widget.ImageView ImgRemovex
        , android.widget.EditText NameEdit
        , android.widget.EditText PayMethod
        , android.widget.RelativeLayout RlMain
        , androidx.cardview.widget.CardView SelectColor
        , android.widget.TextView TxtBillPeriod
        , android.widget.TextView TxtOnetime
        , android.widget.TextView TxtRec
        , android.widget.LinearLayout llBillmethod
        , android.widget.LinearLayout llColor
        , android.widget.LinearLayout llExpiredate
        , android.widget.FrameLayout llFirstdate
        , androidx.recyclerview.widget.RecyclerView recyclerTag
        , android.widget.Spinner spinner
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        // The base constructor records the component, root and local field count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.BtnAddTag = BtnAddTag;
        this.BtnSave = BtnSave;
        this.CardBillType = CardBillType;
        this.CardMain = CardMain;
        this.CardRemaining = CardRemaining;
        this.CardSelection = CardSelection;
        this.DescEdit = DescEdit;
        this.EditAmount = EditAmount;
        this.EditEvery = EditEvery;
        this.EditExpirydate = EditExpirydate;
        this.EditFirstdate = EditFirstdate;
        this.EditNote = EditNote;
        this.ImgColor = ImgColor;
        this.ImgRemovedate = ImgRemovedate;
        this.ImgRemovex = ImgRemovex;
        this.NameEdit = NameEdit;
        this.PayMethod = PayMethod;
        this.RlMain = RlMain;
        this.SelectColor = SelectColor;
        this.TxtBillPeriod = TxtBillPeriod;
        this.TxtOnetime = TxtOnetime;
        this.TxtRec = TxtRec;
        this.llBillmethod = llBillmethod;
        this.llColor = llColor;
        this.llExpiredate = llExpiredate;
        this.llFirstdate = llFirstdate;
        this.recyclerTag = recyclerTag;
        this.spinner = spinner;
        this.toolBar = toolBar;
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and bound. null is
     * accepted.
     */
    public abstract void setModel(@Nullable com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel Model);
    /**
     * Returns mModel as it stands, which may be null.
     */
    @Nullable
    public com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel getModel() {
        return mModel;
    }
    /**
     * Fills in DataBindingUtil's default component. With attachToRoot true the new view is added
     * to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the given component in place of the default, with the same root and attach handling.
     */
    @Deprecated
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
    }
    /**
     * Wraps a view inflated from activity_subscription and casts the base class's result to this
     * type.
     */
    @NonNull
    public static ActivitySubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
    }
}
