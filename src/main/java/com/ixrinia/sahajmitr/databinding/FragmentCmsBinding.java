/*
 * Gives typed access to the views of the CMS screen and supplies the static factories that build
 * or attach the binding. inflate creates R.layout.fragment_cms through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. The shorter
 * overloads add DataBindingUtil's default component. The concrete subclass passes every view into
 * the protected constructor once, and the public fields keep those views for the binding's life.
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
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.CmsClientResponseModel;
import com.ixrinia.sahajmitr.models.WalletData;

/**
 * Binding for fragment_cms: the validation inputs, and inside otpLl the wallet, amount, store code
 * and OTP inputs of the payment step.
 */
public abstract class FragmentCmsBinding extends ViewDataBinding {
  /**
   * Generic type arguments are erased at runtime, so nothing checks that this spinner really holds
   * CmsClientResponseModel items. The same holds for walletSp and WalletData.
   */
  @NonNull
  public final SmartMaterialSpinner<CmsClientResponseModel> clientSp;

  @NonNull
  public final Button cmsReset;

  @NonNull
  public final Button cmsSubmit;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etCorpCode;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final TextInputEditText etPisNo;

  @NonNull
  public final TextInputEditText etStoreCode;

  @NonNull
  public final TextInputEditText etWalletBalance;

  @NonNull
  public final LinearLayout otpLl;

  @NonNull
  public final Button validate;

  @NonNull
  public final SmartMaterialSpinner<WalletData> walletSp;

  /**
   * Thirteen views arrive in alphabetical field order. Seven share the TextInputEditText type and
   * three are Buttons, so an argument swap among them compiles but binds the wrong view.
   */
  protected FragmentCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartMaterialSpinner<CmsClientResponseModel> clientSp, Button cmsReset, Button cmsSubmit,
      TextInputEditText etAmount, TextInputEditText etCorpCode, TextInputEditText etMobileNo,
      TextInputEditText etOtp, TextInputEditText etPisNo, TextInputEditText etStoreCode,
      TextInputEditText etWalletBalance, LinearLayout otpLl, Button validate,
      SmartMaterialSpinner<WalletData> walletSp) {
    // _localFieldCount sizes the parent's table of observed fields, which stays empty at 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clientSp = clientSp;
    this.cmsReset = cmsReset;
    this.cmsSubmit = cmsSubmit;
    this.etAmount = etAmount;
    this.etCorpCode = etCorpCode;
    this.etMobileNo = etMobileNo;
    this.etOtp = etOtp;
    this.etPisNo = etPisNo;
    this.etStoreCode = etStoreCode;
    this.etWalletBalance = etWalletBalance;
    this.otpLl = otpLl;
    this.validate = validate;
    this.walletSp = walletSp;
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    // The returned object is cast to this class.
    return ViewDataBinding.<FragmentCmsBinding>inflateInternal(inflater, R.layout.fragment_cms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentCmsBinding>inflateInternal(inflater, R.layout.fragment_cms, null, false, component);
  }

  public static FragmentCmsBinding bind(@NonNull View view) {
    // Wraps a fragment_cms tree inflated by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_cms, or the cast fails.
    return (FragmentCmsBinding)bind(component, view, R.layout.fragment_cms);
  }
}
