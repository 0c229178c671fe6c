/*
 * Gives typed access to the views of the fragment_wallet_transactions layout: a spinner, two date
 * rows with their text views, and a RecyclerView. inflate builds the tree from the layout id and
 * bind wraps an existing root; both pass the layout id to the data binding library, which creates
 * the binding for it. The protected constructor stores the six views in the order given, so the
 * subclass must match its parameter list. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.GetWalletIdModel;

/**
 * Holds the wallet spinner, the two date pickers and the transaction list of
 * fragment_wallet_transactions.
 */
public abstract class FragmentWalletTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFromDate;

  @NonNull
  public final LinearLayout llToDate;

  @NonNull
  public final RecyclerView requestList;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  /**
   * The item type is erased at runtime, so the subclass's raw cast is not checked against
   * GetWalletIdModel.
   */
  @NonNull
  public final SmartMaterialSpinner<GetWalletIdModel> walletNameSp;

  /**
   * Stores the views unchecked; each argument lands in the field of the same name.
   */
  protected FragmentWalletTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFromDate, LinearLayout llToDate,
      RecyclerView requestList, TextView tvFromDate, TextView tvToDate,
      SmartMaterialSpinner<GetWalletIdModel> walletNameSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFromDate = llFromDate;
    this.llToDate = llToDate;
    this.requestList = requestList;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
    this.walletNameSp = walletNameSp;
  }

  @NonNull
  public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<FragmentWalletTransactionsBinding>inflateInternal(inflater, R.layout.fragment_wallet_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentWalletTransactionsBinding>inflateInternal(inflater, R.layout.fragment_wallet_transactions, null, false, component);
  }

  public static FragmentWalletTransactionsBinding bind(@NonNull View view) {
    // Uses the default component for the bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_wallet_transactions, or the cast fails.
    return (FragmentWalletTransactionsBinding)bind(component, view, R.layout.fragment_wallet_transactions);
  }
}
