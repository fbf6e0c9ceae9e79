/*
 * Gives typed entry points for the labels layout. inflate creates the views and the binding
 * together, while bind attaches a binding to a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the versions
 * that take one.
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

/**
 * Binding for R.layout.activity_labels, which has no views with ids and no variables.
 */
public abstract class ActivityLabelsBinding extends ViewDataBinding {
  protected ActivityLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks; the labels binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_labels, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityLabelsBinding>inflateInternal(inflater, R.layout.activity_labels, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_labels, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the view is created without a parent.
    return ViewDataBinding.<ActivityLabelsBinding>inflateInternal(inflater, R.layout.activity_labels, null, false, component);
  }

  public static ActivityLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the activity_labels layout id, so the cast holds only when view
    // is the root of that layout.
    return (ActivityLabelsBinding)bind(component, view, R.layout.activity_labels);
  }
}
