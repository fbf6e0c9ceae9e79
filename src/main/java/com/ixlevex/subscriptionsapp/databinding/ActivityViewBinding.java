/*
 * Declares the binding type for the activity_view layout. Final fields hold the views that have
 * ids, and a bindable mModel holds the SubscriptionCombineModel. The static inflate and bind
 * methods build instances through ViewDataBinding and DataBindingUtil. A concrete subclass
 * supplies setModel and the view lookup: callers get an instance from inflate or bind, then call
 * setModel to fill the views.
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

public abstract class ActivityViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView BtnDelete;
    @NonNull
    public final androidx.cardview.widget.CardView BtnEdit;
    @NonNull
    public final androidx.cardview.widget.CardView BtnRestore;
    @NonNull
    public final androidx.cardview.widget.CardView CardInfo;
    @NonNull
    public final android.widget.TextView NextPayment;
    @NonNull
    public final android.widget.TextView PayemntTotal;
    @NonNull
    public final android.widget.RelativeLayout RlMain;
    @NonNull
    public final androidx.cardview.widget.CardView UpcomingPayments;
    @NonNull
    public final android.widget.LinearLayout llButtons;
    @NonNull
    public final android.widget.LinearLayout llColor;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerTag;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    /**
     * Set through a subclass's setModel, which announces the change as a bindable property;
     * getModel returns it as stored, and it is null until a model is set.
     */
    @Bindable
    protected com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel mModel;

    protected ActivityViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView BtnDelete
        , androidx.cardview.widget.CardView BtnEdit
        , androidx.cardview.widget.CardView BtnRestore
        , androidx.cardview.widget.CardView CardInfo
        , android.widget.TextView NextPayment
        , android.widget.TextView PayemntTotal
        , android.widget.RelativeLayout RlMain
        , androidx.cardview.widget.CardView UpcomingPayments
        , android.widget.LinearLayout llButtons
        , android.widget.LinearLayout llColor
        , androidx.recyclerview.widget.RecyclerView recyclerTag
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        // _localFieldCount sizes the base class's table of observed objects; the view arguments
        // are stored as given and back the @NonNull fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.BtnDelete = BtnDelete;
        this.BtnEdit = BtnEdit;
        this.BtnRestore = BtnRestore;
        this.CardInfo = CardInfo;
        this.NextPayment = NextPayment;
        this.PayemntTotal = PayemntTotal;
        this.RlMain = RlMain;
        this.UpcomingPayments = UpcomingPayments;
        this.llButtons = llButtons;
        this.llColor = llColor;
        this.recyclerTag = recyclerTag;
        this.toolBar = toolBar;
    }
    /**
     * Implementations register the model for change callbacks and schedule a rebind, so the views
     * follow later changes to it.
     */
    public abstract void setModel(@Nullable com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel Model);
    @Nullable
    public com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_view and returns the binding mapped to that
        // layout, typed by the generic argument.
        return ViewDataBinding.<ActivityViewBinding>inflateInternal(inflater, R.layout.activity_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is not attached to any container.
        return ViewDataBinding.<ActivityViewBinding>inflateInternal(inflater, R.layout.activity_view, null, false, component);
    }
    @NonNull
    public static ActivityViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class built for view, and the result is cast to
        // ActivityViewBinding.
        return (ActivityViewBinding)bind(component, view, R.layout.activity_view);
    }
}
