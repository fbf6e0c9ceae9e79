/*
 * Declares the binding type for the item_tagview layout: public handles to its delete image, label
 * text and card, plus the LabelMasterModel it shows. The concrete subclass supplies setModel and
 * the bind logic. The static inflate and bind methods are the entry points, and each one passes
 * through to ViewDataBinding with the item_tagview layout id. When the caller gives no binding
 * component, they use the default one from DataBindingUtil.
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
import com.ixlevex.subscriptionsapp.model.LabelMasterModel;

public abstract class ItemTagviewBinding extends ViewDataBinding {

  /**
   * Takes the views already resolved by the subclass; _localFieldCount is the number of observable
   * slots the base class keeps.
   */
  protected ItemTagviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ImgDelete
      , android.widget.TextView TxtTag
      , androidx.cardview.widget.CardView cardMain
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDelete = ImgDelete;
    this.TxtTag = TxtTag;
    this.cardMain = cardMain;
  }
  public final android.widget.ImageView ImgDelete;
  public final android.widget.TextView TxtTag;
  public final androidx.cardview.widget.CardView cardMain;
  /**
   * Bindable, so property change notifications can refer to the model variable; the subclass sets
   * it in setModel and getModel returns it.
   */
  @Bindable
  protected LabelMasterModel mModel;

  public abstract void setModel(@Nullable LabelMasterModel Model);

  @Nullable
  public LabelMasterModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTagviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTagviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTagviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tagview, root, attachToRoot, component);
  }
  @NonNull
  public static ItemTagviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTagviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root view gets no layout parameters from one.
    return (ItemTagviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tagview, null, false, component);
  }
  /**
   * Attaches a binding to a view already inflated from item_tagview instead of inflating a new
   * one.
   */
  public static ItemTagviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemTagviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagviewBinding)bind(component, view, R.layout.item_tagview);
  }
}
