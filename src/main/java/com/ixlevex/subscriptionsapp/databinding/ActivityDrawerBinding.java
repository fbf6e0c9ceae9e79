/*
 * Typed handle for the activity_drawer layout. It exposes the DrawerLayout, a frame, the included
 * main layout as its own ActivityMainBinding, header text and image views, and the LinearLayout
 * rows prefixed ll. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * inherited bind keyed by R.layout.activity_drawer, using DataBindingUtil's default component when
 * none is given. The constructor only stores views that a concrete subclass has already located.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixlevex.subscriptionsapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgLabel;

  @NonNull
  public final ImageView ImgPro;

  @NonNull
  public final TextView TxtCurr;

  @NonNull
  public final TextView TxtEmail;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frame;

  /**
   * Nested binding for an included layout, so its views are reached as fields of includedMainView
   * rather than directly on this object.
   */
  @NonNull
  public final ActivityMainBinding includedMainView;

  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMyBudget;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRateus;

  @NonNull
  public final LinearLayout llServices;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Declared as CircleImageView, so the view under this id in the layout must be that type for the
   * subclass to hand it over.
   */
  @NonNull
  public final CircleImageView placeholder;

  @NonNull
  public final NestedScrollView recyclerDrawer;

  /**
   * A concrete subclass must pass views in exactly this order; many neighbours share the
   * LinearLayout type, so a swap would compile yet wire the wrong row.
   */
  protected ActivityDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgLabel, ImageView ImgPro, TextView TxtCurr, TextView TxtEmail, TextView TxtName,
      DrawerLayout drawerLayout, FrameLayout frame, ActivityMainBinding includedMainView,
      LinearLayout llBackup, LinearLayout llCurrency, LinearLayout llLabel, LinearLayout llLogout,
      LinearLayout llMyBudget, LinearLayout llPolicy, LinearLayout llPro, LinearLayout llProfile,
      LinearLayout llRateus, LinearLayout llServices, LinearLayout llShare,
      CircleImageView placeholder, NestedScrollView recyclerDrawer) {
    // _localFieldCount is passed through unchanged for the base class's observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgLabel = ImgLabel;
    this.ImgPro = ImgPro;
    this.TxtCurr = TxtCurr;
    this.TxtEmail = TxtEmail;
    this.TxtName = TxtName;
    this.drawerLayout = drawerLayout;
    this.frame = frame;
    this.includedMainView = includedMainView;
    this.llBackup = llBackup;
    this.llCurrency = llCurrency;
    this.llLabel = llLabel;
    this.llLogout = llLogout;
    this.llMyBudget = llMyBudget;
    this.llPolicy = llPolicy;
    this.llPro = llPro;
    this.llProfile = llProfile;
    this.llRateus = llRateus;
    this.llServices = llServices;
    this.llShare = llShare;
    this.placeholder = placeholder;
    this.recyclerDrawer = recyclerDrawer;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload and the explicit one behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_drawer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_drawer, including the nested main layout, and returns its binding.
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_drawer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to its own
    // hierarchy.
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, null, false, component);
  }

  public static ActivityDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_drawer layout, which the inherited
    // bind checks by that layout id.
    return (ActivityDrawerBinding)bind(component, view, R.layout.activity_drawer);
  }
}
