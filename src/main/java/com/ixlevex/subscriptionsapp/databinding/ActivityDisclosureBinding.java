/*
 * Typed handle for the activity_disclosure layout, exposing its top panel, three policy cards and
 * the agree-and-continue frame as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind keyed by R.layout.activity_disclosure.
 * When no component is passed, DataBindingUtil's default component is filled in. The object
 * returned is a concrete subclass that locates the views and passes them to the constructor.
 */
package com.ixlevex.subscriptionsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.R;

public abstract class ActivityDisclosureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout agreeAndContinue;

  @NonNull
  public final CardView privacyPolicy;

  @NonNull
  public final CardView termsOfService;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final CardView userAgreement;

  /**
   * Views arrive already located by the subclass; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout agreeAndContinue, CardView privacyPolicy, CardView termsOfService,
      LinearLayout topPanel, CardView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndContinue = agreeAndContinue;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.topPanel = topPanel;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so this overload and the explicit-component one inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_disclosure, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_disclosure, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is never attached here; the caller adds
    // getRoot() to its own hierarchy.
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, null, false, component);
  }

  public static ActivityDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_disclosure layout, which the
    // inherited bind checks by that layout id.
    return (ActivityDisclosureBinding)bind(component, view, R.layout.activity_disclosure);
  }
}
