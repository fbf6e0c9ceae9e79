/*
 * Holds the colour item layout's swatch and ring views plus the bindable ColorModel, and offers
 * static factories to inflate or bind item_color. The getter returns the stored model, while
 * setting it is left to the concrete binding, which registers the model for change notices and
 * schedules a rebind. Every factory resolves to the library's inflateInternal or bind with
 * R.layout.item_color, the shorter ones adding the default component.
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
import com.ixlevex.subscriptionsapp.model.ColorModel;

/**
 * Base binding for item_color: ImgColor is the swatch and FrmRing the ring around it.
 */
public abstract class ItemColorBinding extends ViewDataBinding {

  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout FrmRing
      , android.widget.ImageView ImgColor
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrmRing = FrmRing;
    this.ImgColor = ImgColor;
  }
  @NonNull
  public final android.widget.FrameLayout FrmRing;
  @NonNull
  public final android.widget.ImageView ImgColor;
  /**
   * Set by the concrete setModel; it stays null until a model is given, and getModel returns it as
   * is.
   */
  @Bindable
  protected ColorModel mModel;

  public abstract void setModel(@Nullable ColorModel Model);

  @Nullable
  public ColorModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the concrete binding registered for
    // item_color.
    return (ItemColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
  }
  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_color, null, false, component);
  }
  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_color instead of inflating a new one.
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }
}
