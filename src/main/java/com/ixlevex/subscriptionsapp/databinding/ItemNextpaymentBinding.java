/*
 * Binds the item_nextpayment layout to typed fields for two text views and a divider, and offers
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil's default binding component. The
 * deprecated overloads take an explicit component and hand it, with the layout id, to
 * ViewDataBinding.inflateInternal or to the base bind lookup.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

public abstract class ItemNextpaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView TxtDate;

  @NonNull
  public final TextView TxtRemaining;

  @NonNull
  public final View divider;

  /**
   * Receives child views that have already been located; _localFieldCount tells ViewDataBinding
   * how many observer slots to reserve.
   */
  protected ItemNextpaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TxtDate, TextView TxtRemaining, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtDate = TxtDate;
    this.TxtRemaining = TxtRemaining;
    this.divider = divider;
  }

  @NonNull
  public static ItemNextpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout parameters, and attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ItemNextpaymentBinding>inflateInternal(inflater, R.layout.item_nextpayment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNextpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemNextpaymentBinding>inflateInternal(inflater, R.layout.item_nextpayment, null, false, component);
  }

  public static ItemNextpaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNextpaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from item_nextpayment; the cast depends on the view
    // coming from that layout id.
    return (ItemNextpaymentBinding)bind(component, view, R.layout.item_nextpayment);
  }
}
