package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

/**
 * Binding for R.layout.dialog_backup. It declares no layout variables.
 */
public abstract class DialogBackupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCancel;

  @NonNull
  public final LinearLayout llRestorebackup;

  @NonNull
  public final LinearLayout llTakeBackUp;

  protected DialogBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCancel, LinearLayout llRestorebackup, LinearLayout llTakeBackUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCancel = ImgCancel;
    this.llRestorebackup = llRestorebackup;
    this.llTakeBackUp = llTakeBackUp;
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
