/*
 * Holds typed references to the views of the balance enquiry screen, and the static entry points
 * that produce them. The inflate overloads create the view tree from
 * R.layout.fragment_balance_enquiry through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a tree that already exists. The overloads without a component pass DataBindingUtil's
 * default one. The concrete subclass hands every view to the protected constructor, so each public
 * field is set once and stays fixed for the binding's life.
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
 * Binding for fragment_balance_enquiry: the bank spinner, the customer fields and the scan, submit
 * and cancel buttons.
 */
public abstract class FragmentBalanceEnquiryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText aadharNo;

  @NonNull
  public final TextInputEditText etEmailAdd;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final SmartMaterialSpinner<SelectionModel> fbBankSp;

  @NonNull
  public final Button fbCancel;

  @NonNull
  public final Button fbSubmit;

  @NonNull
  public final Button scan;

  @NonNull
  public final TextInputEditText vidNo;

  /**
   * Views arrive in alphabetical field order, and a subclass must keep that order. Five parameters
   * share the TextInputEditText type, so a swapped argument still compiles but leaves a field
   * pointing at the wrong input.
   */
  protected FragmentBalanceEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aadharNo, TextInputEditText etEmailAdd, TextInputEditText etMobileNo,
      TextInputEditText etRemarks, SmartMaterialSpinner<SelectionModel> fbBankSp, Button fbCancel,
      Button fbSubmit, Button scan, TextInputEditText vidNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharNo = aadharNo;
    this.etEmailAdd = etEmailAdd;
    this.etMobileNo = etMobileNo;
    this.etRemarks = etRemarks;
    this.fbBankSp = fbBankSp;
    this.fbCancel = fbCancel;
    this.fbSubmit = fbSubmit;
    this.scan = scan;
    this.vidNo = vidNo;
  }

  @NonNull
  public static FragmentBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set with DataBindingUtil.setDefaultComponent, or null
    // when none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters. The result is cast to this class.
    return ViewDataBinding.<FragmentBalanceEnquiryBinding>inflateInternal(inflater, R.layout.fragment_balance_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<FragmentBalanceEnquiryBinding>inflateInternal(inflater, R.layout.fragment_balance_enquiry, null, false, component);
  }

  public static FragmentBalanceEnquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_balance_enquiry, or the cast fails.
    return (FragmentBalanceEnquiryBinding)bind(component, view, R.layout.fragment_balance_enquiry);
  }
}
