/*
 * Base type for binding one item_filter row: it holds the root FrameLayout and the current
 * PayMethodModel, while the generated subclass finds the views and applies the model to them.
 * Callers get an instance by inflating item_filter or by binding a root that is already inflated.
 * The layout id decides which implementation the data-binding runtime builds, and setModel then
 * drives the row's styling.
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
import com.ixlevex.subscriptionsapp.model.PayMethodModel;

/**
 * Base binding for item_filter: the root FrameLayout is cardMain and its styling follows
 * the PayMethodModel.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {

  /**
   * Takes the root view already cast by the subclass, so cardMain is set before the subclass
   * schedules its first binding pass.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout cardMain
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
  }
  public final android.widget.FrameLayout cardMain;
  /**
   * Only the subclass's setModel writes this field, and getModel returns it as is, so it stays
   * null until a model is set.
   */
  @Bindable
  protected PayMethodModel mModel;

  public abstract void setModel(@Nullable PayMethodModel Model);

  @Nullable
  public PayMethodModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component, which in this app declares no members.
   */
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a binding of the layout's implementation class; the cast relies on
    // item_filter using data binding.
    return (ItemFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated detached, so the caller must add
    // the root to a parent itself.
    return (ItemFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }
  /**
   * The view passed in has to be the root of an item_filter layout.
   */
  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
