/*
 * Gives typed access to the ten views of the fragment_wallet_update layout: two spinners, five
 * text fields or views, a date row and two buttons. inflate builds the tree from the layout id and
 * bind wraps a root that is already inflated, with both handing the layout id to the data binding
 * library, which creates the binding. The protected constructor only stores the views it is
 * handed, so the subclass must pass them in parameter order. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.R;

/**
 * Holds the views of fragment_wallet_update. The two spinners are raw types, as the subclass
 * casts them.
 */
public abstract class FragmentWalletUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout llPayDate;

  /**
   * Raw type, so items read from this spinner come back as Object.
   */
  @NonNull
  public final SmartMaterialSpinner paymentMode;

  @NonNull
  public final SmartMaterialSpinner requestToSp;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextInputEditText tvCreditAmt;

  @NonNull
  public final TextInputEditText tvCurrBalance;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextInputEditText tvTnxRemarks;

  @NonNull
  public final TextInputEditText tvUtrChequeNo;

  /**
   * Stores the views without checks, in alphabetical parameter order from cancelBtn to
   * tvUtrChequeNo.
   */
  protected FragmentWalletUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, LinearLayout llPayDate, SmartMaterialSpinner paymentMode,
      SmartMaterialSpinner requestToSp, Button submitBtn, TextInputEditText tvCreditAmt,
      TextInputEditText tvCurrBalance, TextView tvPayDate, TextInputEditText tvTnxRemarks,
      TextInputEditText tvUtrChequeNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.llPayDate = llPayDate;
    this.paymentMode = paymentMode;
    this.requestToSp = requestToSp;
    this.submitBtn = submitBtn;
    this.tvCreditAmt = tvCreditAmt;
    this.tvCurrBalance = tvCurrBalance;
    this.tvPayDate = tvPayDate;
    this.tvTnxRemarks = tvTnxRemarks;
    this.tvUtrChequeNo = tvUtrChequeNo;
  }

  @NonNull
  public static FragmentWalletUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentWalletUpdateBinding>inflateInternal(inflater, R.layout.fragment_wallet_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters apply to the root view.
    return ViewDataBinding.<FragmentWalletUpdateBinding>inflateInternal(inflater, R.layout.fragment_wallet_update, null, false, component);
  }

  public static FragmentWalletUpdateBinding bind(@NonNull View view) {
    // Uses the default component for the bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_wallet_update, or the cast fails.
    return (FragmentWalletUpdateBinding)bind(component, view, R.layout.fragment_wallet_update);
  }
}
