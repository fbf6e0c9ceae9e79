/*
 * Gives a binding for R.layout.dailog_notifications that exposes no view fields and no variables,
 * only the base ViewDataBinding behaviour. The inflate overloads create the layout, and bind wraps
 * a view already inflated from it. Overloads without a component pass DataBindingUtil's default.
 * Every path ends in ViewDataBinding with this layout's id, which returns the concrete binding.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

public abstract class DailogNotificationsBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class, since there are no views to store.
   */
  protected DailogNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DailogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogNotificationsBinding>inflateInternal(inflater, R.layout.dailog_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static DailogNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailogNotificationsBinding>inflateInternal(inflater, R.layout.dailog_notifications, null, false, component);
  }

  /**
   * Wraps a view inflated from dailog_notifications and casts the base class's result to this
   * type.
   */
  public static DailogNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailogNotificationsBinding)bind(component, view, R.layout.dailog_notifications);
  }
}
