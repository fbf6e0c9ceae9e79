/*
 * Gives typed access to the five views with ids in R.layout.activity_notifications: a TextView,
 * two LinearLayouts, a RecyclerView and a Toolbar. Callers get an instance in one of two ways: an
 * inflate overload creates the layout, and bind wraps a view already inflated from it. Both paths
 * end in ViewDataBinding, which produces the concrete binding and passes each view to the
 * protected constructor. The fields are final and are set once there, so they refer to the same
 * views for the binding's whole life.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView TxtName;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Stores each view in its same-named field. The subclass passes the views by position, so this
   * parameter order must match the order of its casts, or views land in the wrong fields or a cast
   * fails.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TxtName,
      LinearLayout llNodata,
      LinearLayout llNotification,
      RecyclerView recyclerList,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtName = TxtName;
    this.llNodata = llNodata;
    this.llNotification = llNotification;
    this.recyclerList = recyclerList;
    this.toolBar = toolBar;
  }

  /**
   * Fills in DataBindingUtil's default component. With attachToRoot true the new view is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default. The layout id fixed here decides which
   * XML is inflated.
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_notifications, and casts the base class's result to this
   * type.
   */
  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
