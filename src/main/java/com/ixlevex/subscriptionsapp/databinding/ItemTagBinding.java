/*
 * Gives typed access to the item_tag layout, exposing an ImageView, a divider View and a text
 * view, plus a bindable TagModel. getModel returns the stored model. setModel is abstract, so a
 * concrete subclass decides how the model is registered and when the views are refreshed. The
 * static inflate and bind overloads use DataBindingUtil's default component unless a deprecated
 * overload is given an explicit component. All of them resolve against the item_tag layout id.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.model.TagModel;

public abstract class ItemTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCheck;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtTag;

  @Bindable
  protected TagModel mModel;

  /**
   * The arguments are views that have already been located; _localFieldCount sets how many
   * observer slots ViewDataBinding reserves.
   */
  protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCheck, View divider, TextView txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCheck = ImgCheck;
    this.divider = divider;
    this.txtTag = txtTag;
  }

  @Nullable
  public TagModel getModel() {
    return mModel;
  }

  /**
   * Implementations must store the argument in mModel, since getModel reads only that field.
   */
  public abstract void setModel(@Nullable TagModel model);

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, null, false, component);
  }

  public static ItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_tag.
    return (ItemTagBinding)bind(component, view, R.layout.item_tag);
  }
}
