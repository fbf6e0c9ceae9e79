/*
 * Exposes the three views with ids in R.layout.activity_premium as final fields: a Button, a
 * TextView and a Toolbar. The inflate overloads create the layout, and bind attaches to a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default. Every
 * route ends in ViewDataBinding with this layout's id, which returns the concrete binding built
 * through the protected constructor.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnBuy;

  @NonNull
  public final TextView TxtStatus;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The parameter order is the order in which the subclass passes its casts. Changing one without
   * the other puts views in the wrong fields or fails a cast.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnBuy,
      TextView TxtStatus,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnBuy = BtnBuy;
    this.TxtStatus = TxtStatus;
    this.toolBar = toolBar;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component in place of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_premium and casts the base class's result to this type.
   */
  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
