/*
 * Gives typed access to the views of the fragment_transfer_to_wallet_aeps layout. Callers get an
 * instance from inflate, which builds the view tree from the layout id, or from bind, which wraps
 * a root that is already inflated; both hand the layout id to the data binding library, which
 * creates the binding for it. The protected constructor only stores the views it is given, so the
 * subclass decides which view goes into which field. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrinia.sahajmitr.R;

/**
 * Holds the balance text, amount field and buttons of fragment_transfer_to_wallet_aeps.
 */
public abstract class FragmentTransferToWalletAepsBinding extends ViewDataBinding {
  @NonNull
  public final Button logoutYes;

  @NonNull
  public final Button submitBtnWe;

  @NonNull
  public final TextInputLayout tillPayAmount;

  @NonNull
  public final TextInputEditText tvAmount;

  @NonNull
  public final TextView tvCommissionAmt;

  /**
   * Stores the views unchecked, so a subclass must pass them in this parameter order.
   */
  protected FragmentTransferToWalletAepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button logoutYes, Button submitBtnWe, TextInputLayout tillPayAmount,
      TextInputEditText tvAmount, TextView tvCommissionAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutYes = logoutYes;
    this.submitBtnWe = submitBtnWe;
    this.tillPayAmount = tillPayAmount;
    this.tvAmount = tvAmount;
    this.tvCommissionAmt = tvCommissionAmt;
  }

  @NonNull
  public static FragmentTransferToWalletAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferToWalletAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return ViewDataBinding.<FragmentTransferToWalletAepsBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_wallet_aeps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferToWalletAepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferToWalletAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent supplies layout parameters for the root view.
    return ViewDataBinding.<FragmentTransferToWalletAepsBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_wallet_aeps, null, false, component);
  }

  public static FragmentTransferToWalletAepsBinding bind(@NonNull View view) {
    // Takes the same bind route with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferToWalletAepsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_transfer_to_wallet_aeps, or the cast fails.
    return (FragmentTransferToWalletAepsBinding)bind(component, view, R.layout.fragment_transfer_to_wallet_aeps);
  }
}
