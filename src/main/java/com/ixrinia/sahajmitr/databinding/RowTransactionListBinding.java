/*
 * Gives typed access to the seven text views of the row_transaction_list layout. inflate builds
 * the row from the layout id and bind wraps a row that is already inflated; both pass the layout
 * id to the data binding library, which creates the binding. The protected constructor stores each
 * view in the field of the same name, so the subclass must pass them in parameter order. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrinia.sahajmitr.R;

/**
 * Holds the seven text views of row_transaction_list.
 */
public abstract class RowTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtClosingBalance;

  @NonNull
  public final TextView txtCreditAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDebitAmount;

  @NonNull
  public final TextView txtEntityName;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtTransactionRemarks;

  /**
   * Parameters run alphabetically, from txtClosingBalance to txtTransactionRemarks; all are
   * TextView, so a swapped argument still compiles.
   */
  protected RowTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtClosingBalance, TextView txtCreditAmount, TextView txtDate,
      TextView txtDebitAmount, TextView txtEntityName, TextView txtSource,
      TextView txtTransactionRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtClosingBalance = txtClosingBalance;
    this.txtCreditAmount = txtCreditAmount;
    this.txtDate = txtDate;
    this.txtDebitAmount = txtDebitAmount;
    this.txtEntityName = txtEntityName;
    this.txtSource = txtSource;
    this.txtTransactionRemarks = txtTransactionRemarks;
  }

  @NonNull
  public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowTransactionListBinding>inflateInternal(inflater, R.layout.row_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters apply.
    return ViewDataBinding.<RowTransactionListBinding>inflateInternal(inflater, R.layout.row_transaction_list, null, false, component);
  }

  public static RowTransactionListBinding bind(@NonNull View view) {
    // Uses the default component for the bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of row_transaction_list, or the cast fails.
    return (RowTransactionListBinding)bind(component, view, R.layout.row_transaction_list);
  }
}
