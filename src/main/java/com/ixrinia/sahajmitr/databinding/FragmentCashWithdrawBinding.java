/*
 * Exposes the views of the cash withdrawal screen as typed fields and provides the static
 * factories that create or attach the binding. Inflating R.layout.fragment_cash_withdraw goes
 * through ViewDataBinding.inflateInternal, and bind wraps a tree inflated elsewhere. The shorter
 * overloads fill in DataBindingUtil's default component before delegating. The subclass supplies
 * each view once through the protected constructor, and the fields never change afterwards.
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

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.SelectionModel;

/**
 * Binding for fragment_cash_withdraw: the bank spinner, the customer and amount fields and the scan,
 * submit and cancel buttons.
 */
public abstract class FragmentCashWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText aadharNo;

  @NonNull
  public final TextInputEditText etCashDraw;

  @NonNull
  public final TextInputEditText etEmailAdd;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final SmartMaterialSpinner<SelectionModel> fcBankSp;

  @NonNull
  public final Button fcCancel;

  @NonNull
  public final Button fcSubmit;

  @NonNull
  public final Button scan;

  @NonNull
  public final TextInputEditText vidNo;

  /**
   * Parameters follow the alphabetical field names. Six of them are TextInputEditText, so passing
   * them out of order compiles and silently swaps which input a field refers to, for example
   * etCashDraw and etEmailAdd.
   */
  protected FragmentCashWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aadharNo, TextInputEditText etCashDraw, TextInputEditText etEmailAdd,
      TextInputEditText etMobileNo, TextInputEditText etRemarks,
      SmartMaterialSpinner<SelectionModel> fcBankSp, Button fcCancel, Button fcSubmit, Button scan,
      TextInputEditText vidNo) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharNo = aadharNo;
    this.etCashDraw = etCashDraw;
    this.etEmailAdd = etEmailAdd;
    this.etMobileNo = etMobileNo;
    this.etRemarks = etRemarks;
    this.fcBankSp = fcBankSp;
    this.fcCancel = fcCancel;
    this.fcSubmit = fcSubmit;
    this.scan = scan;
    this.vidNo = vidNo;
  }

  @NonNull
  public static FragmentCashWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root and returns the binding for it; false uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentCashWithdrawBinding>inflateInternal(inflater, R.layout.fragment_cash_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from one until it is placed in a
    // container.
    return ViewDataBinding.<FragmentCashWithdrawBinding>inflateInternal(inflater, R.layout.fragment_cash_withdraw, null, false, component);
  }

  public static FragmentCashWithdrawBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_cash_withdraw tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_cash_withdraw, or the cast fails.
    return (FragmentCashWithdrawBinding)bind(component, view, R.layout.fragment_cash_withdraw);
  }
}
