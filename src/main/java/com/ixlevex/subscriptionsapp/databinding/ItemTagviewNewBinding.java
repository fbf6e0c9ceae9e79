/*
 * Declares the binding type for the item_tagview_new layout. It exposes three views, the delete
 * image, label text and card frame, and declares no model variable. The static inflate and bind
 * methods pass the item_tagview_new layout id to ViewDataBinding, and they use the default binding
 * component when none is given. Since no variable is declared, nothing in this binding writes to
 * the views.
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

public abstract class ItemTagviewNewBinding extends ViewDataBinding {

  /**
   * The three views arrive already resolved from the layout; with no variables, the subclass
   * passes a local field count of 0.
   */
  protected ItemTagviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ImgDelete
      , android.widget.TextView TxtTag
      , android.widget.FrameLayout cardMain
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDelete = ImgDelete;
    this.TxtTag = TxtTag;
    this.cardMain = cardMain;
  }
  /**
   * Final references, so each binding stays tied to the views it was created with.
   */
  public final android.widget.ImageView ImgDelete;
  public final android.widget.TextView TxtTag;
  public final android.widget.FrameLayout cardMain;

  @NonNull
  public static ItemTagviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTagviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTagviewNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tagview_new, root, attachToRoot, component);
  }
  @NonNull
  public static ItemTagviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTagviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return (ItemTagviewNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tagview_new, null, false, component);
  }
  /**
   * Wraps a view already inflated from item_tagview_new.
   */
  public static ItemTagviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemTagviewNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagviewNewBinding)bind(component, view, R.layout.item_tagview_new);
  }
}
