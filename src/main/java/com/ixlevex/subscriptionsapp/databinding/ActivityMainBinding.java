/*
 * Holds the ten views with ids of the main list screen as public final fields, assigned once by
 * the subclass constructor. The static inflate and bind methods create a binding or attach one to
 * existing views. The overloads without a component argument use the default component, and every
 * path ends in inflateInternal or bind with R.layout.activity_main.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;

/**
 * Binding for R.layout.activity_main, the list screen that activity_drawer includes as
 * includedMainView. It declares no layout variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The add control is declared as a TextView in this layout, not a Button.
   */
  @NonNull
  public final TextView BtnAdd;

  @NonNull
  public final ImageView ImgNoData;

  @NonNull
  public final LinearLayout NoData;

  @NonNull
  public final TextView TxtAmount;

  @NonNull
  public final TextView TxtType;

  @NonNull
  public final ImageView imgFilter;

  /**
   * recyclerFilter and recyclerList are two separate RecyclerViews; the subclass fills them from
   * slots 5 and 7.
   */
  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Parameters come in name order, not layout order. ActivityMainBindingImpl maps each one to its
   * slot, for example BtnAdd from slot 10 and toolBar from slot 1.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BtnAdd, ImageView ImgNoData, LinearLayout NoData, TextView TxtAmount,
      TextView TxtType, ImageView imgFilter, RecyclerView recyclerFilter,
      RecyclerView recyclerList, NestedScrollView scrollView, Toolbar toolBar) {
    // The count passed up is how many observable fields the subclass tracks;
    // ActivityMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnAdd = BtnAdd;
    this.ImgNoData = ImgNoData;
    this.NoData = NoData;
    this.TxtAmount = TxtAmount;
    this.TxtType = TxtType;
    this.imgFilter = imgFilter;
    this.recyclerFilter = recyclerFilter;
    this.recyclerList = recyclerList;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for activity_main. When root is given with attachToRoot false, root
    // only supplies the layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters written on the root in XML are not applied
    // until the view is added to a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view by the activity_main layout id and casts the result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
