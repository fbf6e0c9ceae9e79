/*
 * Gives typed access to the item_subscriptions layout through twelve public view fields and a
 * bindable SubscriptionCombineModel. The view fields are a root CardView, a RecyclerView, two
 * FrameLayouts, two LinearLayouts, five TextViews and a plain View. getModel returns the stored
 * model, and setModel is abstract so the concrete subclass can register the model and schedule a
 * rebind. The static inflate and bind overloads use DataBindingUtil's default component unless a
 * deprecated overload receives an explicit one. Either way they pass the item_subscriptions layout
 * id to ViewDataBinding.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;

public abstract class ItemSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrmExpires;

  @NonNull
  public final FrameLayout FrmName;

  @NonNull
  public final TextView NextPayment;

  @NonNull
  public final TextView TxtAmount;

  @NonNull
  public final TextView TxtAmountper;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtNew;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final LinearLayout llNextpay;

  @NonNull
  public final LinearLayout llPayMethod;

  @NonNull
  public final RecyclerView recyclerLabels;

  @NonNull
  public final View view;

  @Bindable
  protected SubscriptionCombineModel mModel;

  /**
   * The parameter order must match the subclass's super call. Several arguments share a type, so
   * swapping two TextViews, for example, would compile and silently bind the wrong views.
   */
  protected ItemSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrmExpires, FrameLayout FrmName, TextView NextPayment, TextView TxtAmount,
      TextView TxtAmountper, TextView TxtName, TextView TxtNew, CardView cardMain,
      LinearLayout llNextpay, LinearLayout llPayMethod, RecyclerView recyclerLabels, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrmExpires = FrmExpires;
    this.FrmName = FrmName;
    this.NextPayment = NextPayment;
    this.TxtAmount = TxtAmount;
    this.TxtAmountper = TxtAmountper;
    this.TxtName = TxtName;
    this.TxtNew = TxtNew;
    this.cardMain = cardMain;
    this.llNextpay = llNextpay;
    this.llPayMethod = llPayMethod;
    this.recyclerLabels = recyclerLabels;
    this.view = view;
  }

  @Nullable
  public SubscriptionCombineModel getModel() {
    return mModel;
  }

  /**
   * Implementations must store the argument in mModel so that getModel returns it.
   */
  public abstract void setModel(@Nullable SubscriptionCombineModel model);

  @NonNull
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and attachToRoot decides whether the inflated row is added
    // to it.
    return ViewDataBinding.<ItemSubscriptionsBinding>inflateInternal(inflater, R.layout.item_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemSubscriptionsBinding>inflateInternal(inflater, R.layout.item_subscriptions, null, false, component);
  }

  public static ItemSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_subscriptions.
    return (ItemSubscriptionsBinding)bind(component, view, R.layout.item_subscriptions);
  }
}
