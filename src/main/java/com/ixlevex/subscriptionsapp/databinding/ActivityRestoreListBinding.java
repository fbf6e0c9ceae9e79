/*
 * Exposes the three views with ids in R.layout.activity_restore_list as final fields: a TextView,
 * a ListView and a Toolbar. The inflate overloads create the layout, and bind wraps a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default. All paths reach
 * ViewDataBinding with this layout's id, and it returns the concrete binding built through the
 * protected constructor.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

public abstract class ActivityRestoreListBinding extends ViewDataBinding {
  @NonNull
  public final TextView TxtNoData;

  @NonNull
  public final ListView listBackup;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The subclass passes the views by position. This parameter order must match its casts, TextView
   * first and Toolbar last.
   */
  protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TxtNoData,
      ListView listBackup,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtNoData = TxtNoData;
    this.listBackup = listBackup;
    this.toolBar = toolBar;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component in place of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_restore_list and casts the base class's result to this
   * type.
   */
  public static ActivityRestoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
  }
}
