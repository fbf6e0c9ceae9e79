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
 * Binding for R.layout.dialog_backup. The code opens this layout with Dialog.setContentView and finds
 * its views by id, so the binding exposes no views and declares no layout variables.
 */
public abstract class DialogBackupBinding extends ViewDataBinding {

  protected DialogBackupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_backup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBackupBinding>inflateInternal(inflater, R.layout.dialog_backup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_backup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBackupBinding>inflateInternal(inflater, R.layout.dialog_backup, null, false, component);
  }

  public static DialogBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBackupBinding)bind(component, view, R.layout.dialog_backup);
  }
}
