/*
 * Gives typed, non-null access to the six views with ids in fragment_transfer_to_aeps_wallet: a
 * LinearLayout, a TextView, a TextInputLayout, a TextInputEditText and two buttons. The inflate
 * overloads pass the layout resource to ViewDataBinding.inflateInternal, which inflates it and
 * creates the binding subclass. The bind overloads attach to a root that is already inflated. The
 * subclass hands the views to the protected constructor, which stores each once in a final field.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and those taking one
 * are deprecated.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrinia.sahajmitr.R;

/**
 * Holds the form container, balance text, amount field and buttons of
 * fragment_transfer_to_aeps_wallet.
 */
public abstract class FragmentTransferToAepsWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextInputLayout tilTvAmount;

  @NonNull
  public final LinearLayout trandfertoaeps;

  @NonNull
  public final TextInputEditText tvAmount;

  @NonNull
  public final TextView tvCommissionAmt;

  /**
   * Parameters are in alphabetical field order. The subclass maps them from slots out of that
   * order: cancelBtn from slot 5, submitBtn from 6, trandfertoaeps from 1 and tvCommissionAmt from
   * 2. _localFieldCount is 0.
   */
  protected FragmentTransferToAepsWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBtn, Button submitBtn, TextInputLayout tilTvAmount,
      LinearLayout trandfertoaeps, TextInputEditText tvAmount, TextView tvCommissionAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.submitBtn = submitBtn;
    this.tilTvAmount = tilTvAmount;
    this.trandfertoaeps = trandfertoaeps;
    this.tvAmount = tvAmount;
    this.tvCommissionAmt = tvCommissionAmt;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the inflated tree is
   * returned unattached.
   */
  @NonNull
  public static FragmentTransferToAepsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit binding component passed through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentTransferToAepsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferToAepsWalletBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_aeps_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static FragmentTransferToAepsWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferToAepsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferToAepsWalletBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_aeps_wallet, null, false, component);
  }

  /**
   * Binds an existing fragment_transfer_to_aeps_wallet root using the default component.
   */
  public static FragmentTransferToAepsWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferToAepsWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_transfer_to_aeps_wallet, or the cast fails.
    return (FragmentTransferToAepsWalletBinding)bind(component, view, R.layout.fragment_transfer_to_aeps_wallet);
  }
}
