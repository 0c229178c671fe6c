/*
 * Typed holder for the four text views of the row_wallet_list_history layout, built on the
 * data-binding base class. Callers get an instance either by inflating the layout through one of
 * the static inflate methods or by wrapping an already inflated view with bind. Every path ends in
 * a ViewDataBinding static helper that resolves the concrete binding from the layout id. The view
 * fields are set once in the constructor and never reassigned, so a holder stays tied to the views
 * it was created with.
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

public abstract class RowWalletListHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amtTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView pmodeTxt;

  @NonNull
  public final TextView requestBy;

  /**
   * Only a subclass can call this; it passes the component, root and count of observed fields to
   * the base class and keeps the four views it was handed.
   */
  protected RowWalletListHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amtTxt, TextView dateTxt, TextView pmodeTxt, TextView requestBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amtTxt = amtTxt;
    this.dateTxt = dateTxt;
    this.pmodeTxt = pmodeTxt;
    this.requestBy = requestBy;
  }

  @NonNull
  public static RowWalletListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWalletListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWalletListHistoryBinding>inflateInternal(inflater, R.layout.row_wallet_list_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalletListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWalletListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<RowWalletListHistoryBinding>inflateInternal(inflater, R.layout.row_wallet_list_history, null, false, component);
  }

  public static RowWalletListHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWalletListHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper resolves the binding by layout id; the cast assumes the view was inflated
    // from row_wallet_list_history.
    return (RowWalletListHistoryBinding)bind(component, view, R.layout.row_wallet_list_history);
  }
}
