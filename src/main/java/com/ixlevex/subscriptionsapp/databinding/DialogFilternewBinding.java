/*
 * Holds the filter dialog's eleven views as public final fields: three Btn TextViews, two
 * ImageView toggles, four further TextViews and two RecyclerViews. The subclass constructor fills
 * each field once from its mapped view array. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_filternew, passing
 * DataBindingUtil.getDefaultComponent() where the caller gives no component.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;

/**
 * Binding for R.layout.dialog_filternew, the label, pay-method and archive filter dialog. It
 * declares no layout variables.
 */
public abstract class DialogFilternewBinding extends ViewDataBinding {
  @NonNull
  public final TextView BtnCancel;

  @NonNull
  public final TextView BtnClear;

  @NonNull
  public final TextView BtnOk;

  /**
   * The type is ImageView, not a CompoundButton, so the view keeps no checked state of its own; on
   * or off state has to be held outside the view.
   */
  @NonNull
  public final ImageView SwitchArchive;

  @NonNull
  public final ImageView SwitchFilter;

  @NonNull
  public final TextView TileArchive;

  @NonNull
  public final TextView TxtLabel;

  @NonNull
  public final TextView TxtNoData;

  @NonNull
  public final TextView TxtNoData1;

  /**
   * This binding sets no adapter on either RecyclerView, so the lists stay empty until the caller
   * gives them one.
   */
  @NonNull
  public final RecyclerView recyclerLabels;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Parameters are in field-name order, not in the subclass's slot order, so the subclass has to
   * pick the right slot for each argument by hand.
   */
  protected DialogFilternewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BtnCancel, TextView BtnClear, TextView BtnOk, ImageView SwitchArchive,
      ImageView SwitchFilter, TextView TileArchive, TextView TxtLabel, TextView TxtNoData,
      TextView TxtNoData1, RecyclerView recyclerLabels, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnCancel = BtnCancel;
    this.BtnClear = BtnClear;
    this.BtnOk = BtnOk;
    this.SwitchArchive = SwitchArchive;
    this.SwitchFilter = SwitchFilter;
    this.TileArchive = TileArchive;
    this.TxtLabel = TxtLabel;
    this.TxtNoData = TxtNoData;
    this.TxtNoData1 = TxtNoData1;
    this.recyclerLabels = recyclerLabels;
    this.recyclerList = recyclerList;
  }

  /**
   * The default component is null unless the app has set one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static DialogFilternewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_filternew, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFilternewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies LayoutParams for the inflated view; with true,
    // the view is also added to root.
    return ViewDataBinding.<DialogFilternewBinding>inflateInternal(inflater, R.layout.dialog_filternew, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilternewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_filternew, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFilternewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, and the root element's
    // layout_ attributes have no parent to become LayoutParams.
    return ViewDataBinding.<DialogFilternewBinding>inflateInternal(inflater, R.layout.dialog_filternew, null, false, component);
  }

  public static DialogFilternewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFilternewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_filternew layout; the cast assumes the
    // binding built for that layout id.
    return (DialogFilternewBinding)bind(component, view, R.layout.dialog_filternew);
  }
}
