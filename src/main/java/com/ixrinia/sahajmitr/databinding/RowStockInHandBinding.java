/*
 * Gives a binding for the row_stock_in_hand layout, obtained either from inflate, which builds the
 * tree from the layout id, or from bind, which wraps an inflated root. The layout exposes no views
 * by id, so the binding holds only its root. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrinia.sahajmitr.R;

/**
 * No view fields, because the row_stock_in_hand layout has no views with ids.
 */
public abstract class RowStockInHandBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; there are no view fields to fill.
   */
  protected RowStockInHandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowStockInHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStockInHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row stays unattached.
    return ViewDataBinding.<RowStockInHandBinding>inflateInternal(inflater, R.layout.row_stock_in_hand, root, attachToRoot, component);
  }

  @NonNull
  public static RowStockInHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStockInHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row gets no parent layout parameters.
    return ViewDataBinding.<RowStockInHandBinding>inflateInternal(inflater, R.layout.row_stock_in_hand, null, false, component);
  }

  public static RowStockInHandBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStockInHandBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of row_stock_in_hand, or the cast fails.
    return (RowStockInHandBinding)bind(component, view, R.layout.row_stock_in_hand);
  }
}
