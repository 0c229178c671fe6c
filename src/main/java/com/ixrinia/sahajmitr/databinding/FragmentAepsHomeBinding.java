/*
 * Abstract data binding for the AEPS home fragment. Its fields expose the service cards, the row
 * holding the last tiles, the arrow button, the base card and the updates RecyclerView. All
 * inflate and bind overloads go through the data-binding runtime, which creates the concrete
 * subclass for R.layout.fragment_aeps_home, and the overloads without a component pass the default
 * one. Each field is set once in the constructor and never changes.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinia.sahajmitr.R;

/**
 * Binding for fragment_aeps_home: the AEPS service tiles, the row of extra tiles with its arrow
 * button, and the updates list.
 */
public abstract class FragmentAepsHomeBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids with underscores turned into camel case, so arrow_button
   * becomes arrowButton, while ids already written in capitals, such as AEPSTransferReport, keep
   * their capitals.
   */
  @NonNull
  public final CardView AEPSTransferReport;

  @NonNull
  public final CardView AepsActivation;

  @NonNull
  public final CardView AepsBalanceEnquiry;

  @NonNull
  public final CardView AepsTransferToBank;

  @NonNull
  public final CardView AepsTransfertoSkash;

  @NonNull
  public final CardView BankTranferReport;

  @NonNull
  public final CardView MiniStatement;

  @NonNull
  public final CardView UpdateMobileNumber;

  @NonNull
  public final CardView WithDrawCashAEPS;

  @NonNull
  public final ImageButton arrowButton;

  @NonNull
  public final CardView baseCardview;

  @NonNull
  public final LinearLayout lastlineofservice;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Parameters are in case-sensitive alphabetical order of field name, so AEPSTransferReport comes
   * before AepsActivation and every capitalized name comes before arrowButton; the subclass must
   * pass each view from its own slot in this order.
   */
  protected FragmentAepsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView AEPSTransferReport, CardView AepsActivation, CardView AepsBalanceEnquiry,
      CardView AepsTransferToBank, CardView AepsTransfertoSkash, CardView BankTranferReport,
      CardView MiniStatement, CardView UpdateMobileNumber, CardView WithDrawCashAEPS,
      ImageButton arrowButton, CardView baseCardview, LinearLayout lastlineofservice,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AEPSTransferReport = AEPSTransferReport;
    this.AepsActivation = AepsActivation;
    this.AepsBalanceEnquiry = AepsBalanceEnquiry;
    this.AepsTransferToBank = AepsTransferToBank;
    this.AepsTransfertoSkash = AepsTransfertoSkash;
    this.BankTranferReport = BankTranferReport;
    this.MiniStatement = MiniStatement;
    this.UpdateMobileNumber = UpdateMobileNumber;
    this.WithDrawCashAEPS = WithDrawCashAEPS;
    this.arrowButton = arrowButton;
    this.baseCardview = baseCardview;
    this.lastlineofservice = lastlineofservice;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentAepsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the registered mapper, which
    // returns the concrete subclass; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<FragmentAepsHomeBinding>inflateInternal(inflater, R.layout.fragment_aeps_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAepsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the root is unattached and its own layout_
    // attributes get no parent params.
    return ViewDataBinding.<FragmentAepsHomeBinding>inflateInternal(inflater, R.layout.fragment_aeps_home, null, false, component);
  }

  public static FragmentAepsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAepsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_aeps_home, or the cast fails.
    return (FragmentAepsHomeBinding)bind(component, view, R.layout.fragment_aeps_home);
  }
}
