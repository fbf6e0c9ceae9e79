/*
 * Gives typed access to the fragment_currency layout through static factories that inflate it or
 * attach to an existing root view. Each factory funnels into the library's inflateInternal or bind
 * with R.layout.fragment_currency, the shorter forms adding the default binding component. The
 * layout has no variables and no named views, so the binding carries only its root.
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

/**
 * Binding for R.layout.fragment_currency. Its root is the container that the currency fragments
 * are put in; no code reads it through the binding.
 */
public abstract class FragmentCurrencyBinding extends ViewDataBinding {
  /**
   * The local field count is how many observable slots the subclass may register; the concrete
   * binding passes 0.
   */
  protected FragmentCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_currency, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencyBinding>inflateInternal(inflater, R.layout.fragment_currency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_currency, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view is inflated on its own, so no parent supplies layout
    // parameters for its root element.
    return ViewDataBinding.<FragmentCurrencyBinding>inflateInternal(inflater, R.layout.fragment_currency, null, false, component);
  }

  public static FragmentCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCurrencyBinding)bind(component, view, R.layout.fragment_currency);
  }
}
