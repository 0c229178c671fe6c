/*
 * Gives typed access to the only view with an id in fragment_skash_payment_page, the skashpay
 * button. The inflate overloads pass the layout resource to ViewDataBinding.inflateInternal, which
 * inflates it and creates the binding subclass. The bind overloads attach to a root that is
 * already inflated. Either path ends in the protected constructor, which stores the button once.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and those taking one
 * are deprecated.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrinia.sahajmitr.R;

/**
 * Holds the pay button of fragment_skash_payment_page.
 */
public abstract class FragmentSkashPaymentPageBinding extends ViewDataBinding {
  @NonNull
  public final Button skashpay;

  /**
   * Receives the view found under the skashpay id from slot 1 of the subclass's array, with
   * _localFieldCount 0.
   */
  protected FragmentSkashPaymentPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button skashpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skashpay = skashpay;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated tree stays
   * detached.
   */
  @NonNull
  public static FragmentSkashPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkashPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSkashPaymentPageBinding>inflateInternal(inflater, R.layout.fragment_skash_payment_page, root, attachToRoot, component);
  }

  /**
   * No parent at all: the layout is inflated detached and without a container's layout parameters.
   */
  @NonNull
  public static FragmentSkashPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkashPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSkashPaymentPageBinding>inflateInternal(inflater, R.layout.fragment_skash_payment_page, null, false, component);
  }

  public static FragmentSkashPaymentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkashPaymentPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_skash_payment_page, or the cast fails.
    return (FragmentSkashPaymentPageBinding)bind(component, view, R.layout.fragment_skash_payment_page);
  }
}
