/*
 * Gives typed, non-null access to the fourteen views with ids in the fragment_pay_bill layout:
 * three SmartMaterialSpinner pickers, six TextInputEditText fields, two LinearLayout containers, a
 * TextInputLayout and two buttons. Every inflate overload passes the layout resource to
 * ViewDataBinding.inflateInternal, which inflates it and creates the binding subclass. The bind
 * overloads attach to a view that is already inflated. Either way, the subclass constructor hands
 * each found view to the protected constructor here, which stores it in a final field once.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and the
 * ones that take a component are deprecated.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.BillerCategoryModel;
import com.ixrinia.sahajmitr.models.BillerNameModel;
import com.ixrinia.sahajmitr.models.GetLocationDetailsResponse;

/**
 * Holds the biller spinners, customer fields, bill details and buttons of fragment_pay_bill.
 */
public abstract class FragmentPayBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addTil;

  @NonNull
  public final TextInputEditText bbpsBillDueDateAmount;

  @NonNull
  public final TextInputEditText bbpsBillDuePeriod;

  @NonNull
  public final LinearLayout bbpsBillEtails;

  @NonNull
  public final TextInputEditText bbpsBillNumberAmount;

  @NonNull
  public final TextInputEditText custAmount;

  @NonNull
  public final TextInputEditText custEmailId;

  @NonNull
  public final TextInputEditText custMobNo;

  @NonNull
  public final Button payCancel;

  @NonNull
  public final Button payRegister;

  /**
   * The item type BillerCategoryModel is only a compile-time promise, because the subclass casts
   * the view from a raw SmartMaterialSpinner when binding.
   */
  @NonNull
  public final SmartMaterialSpinner<BillerCategoryModel> pbBillCatSp;

  /**
   * Typed to GetLocationDetailsResponse items in the same unchecked way as the other two spinners.
   */
  @NonNull
  public final SmartMaterialSpinner<GetLocationDetailsResponse> pbBillCovSp;

  /**
   * Typed to BillerNameModel items. The raw cast in the subclass means nothing checks this against
   * what the adapter actually holds.
   */
  @NonNull
  public final SmartMaterialSpinner<BillerNameModel> pbBillNameSp;

  @NonNull
  public final TextInputLayout tilAmount;

  /**
   * Parameters come in alphabetical field order, which the subclass must match when it picks views
   * out of its slot array; for example, addTil comes from slot 4 and bbpsBillDueDateAmount from
   * slot 10. _localFieldCount is 0 from FragmentPayBillBindingImpl.
   */
  protected FragmentPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addTil, TextInputEditText bbpsBillDueDateAmount,
      TextInputEditText bbpsBillDuePeriod, LinearLayout bbpsBillEtails,
      TextInputEditText bbpsBillNumberAmount, TextInputEditText custAmount,
      TextInputEditText custEmailId, TextInputEditText custMobNo, Button payCancel,
      Button payRegister, SmartMaterialSpinner<BillerCategoryModel> pbBillCatSp,
      SmartMaterialSpinner<GetLocationDetailsResponse> pbBillCovSp,
      SmartMaterialSpinner<BillerNameModel> pbBillNameSp, TextInputLayout tilAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTil = addTil;
    this.bbpsBillDueDateAmount = bbpsBillDueDateAmount;
    this.bbpsBillDuePeriod = bbpsBillDuePeriod;
    this.bbpsBillEtails = bbpsBillEtails;
    this.bbpsBillNumberAmount = bbpsBillNumberAmount;
    this.custAmount = custAmount;
    this.custEmailId = custEmailId;
    this.custMobNo = custMobNo;
    this.payCancel = payCancel;
    this.payRegister = payRegister;
    this.pbBillCatSp = pbBillCatSp;
    this.pbBillCovSp = pbBillCovSp;
    this.pbBillNameSp = pbBillNameSp;
    this.tilAmount = tilAmount;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only lends its
   * layout parameters and the result is returned unattached.
   */
  @NonNull
  public static FragmentPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit binding component, which inflateInternal uses in place of the
   * default.
   */
  @NonNull
  @Deprecated
  public static FragmentPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBillBinding>inflateInternal(inflater, R.layout.fragment_pay_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBillBinding>inflateInternal(inflater, R.layout.fragment_pay_bill, null, false, component);
  }

  /**
   * Binds an existing fragment_pay_bill root using the default component.
   */
  public static FragmentPayBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayBillBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_pay_bill, or the cast fails.
    return (FragmentPayBillBinding)bind(component, view, R.layout.fragment_pay_bill);
  }
}
