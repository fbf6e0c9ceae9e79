/*
 * Exposes the views of the sort dialog layout as fields and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in the
 * library's inflateInternal or bind call with R.layout.dialog_sort, and the shorter overloads only
 * add the default binding component. The layout declares no variables, so callers only read the
 * six radio buttons and the cancel text.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

/**
 * Binding for R.layout.dialog_sort. Each radio button's text is the sort type that is stored.
 */
public abstract class DialogSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView BtnCancel;

  @NonNull
  public final RadioButton NameAsc;

  @NonNull
  public final RadioButton NameDesc;

  @NonNull
  public final RadioButton billAsc;

  @NonNull
  public final RadioButton billDesc;

  @NonNull
  public final RadioButton priceAsc;

  @NonNull
  public final RadioButton priceDesc;

  /**
   * Called by the concrete binding, which casts each view out of its mapped array before passing
   * it here; the argument order does not follow the layout's order, so each argument has to match
   * its field by name.
   */
  protected DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BtnCancel, RadioButton NameAsc, RadioButton NameDesc, RadioButton billAsc,
      RadioButton billDesc, RadioButton priceAsc, RadioButton priceDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnCancel = BtnCancel;
    this.NameAsc = NameAsc;
    this.NameDesc = NameDesc;
    this.billAsc = billAsc;
    this.billDesc = billDesc;
    this.priceAsc = priceAsc;
    this.priceDesc = priceDesc;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set app-wide with DataBindingUtil.setDefaultComponent,
    // and it is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sort, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sort, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, null, false, component);
  }

  public static DialogSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the dialog_sort binding around the given view
    // instead of inflating a new one.
    return (DialogSortBinding)bind(component, view, R.layout.dialog_sort);
  }
}
