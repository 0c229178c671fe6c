/*
 * Lets callers inflate or bind the fragment_stock_in_hand layout and reach its root through
 * ViewDataBinding.getRoot(). The inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal. The bind overloads attach to a root that is already inflated.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(), and those
 * taking one are deprecated.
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
 * No view fields, because the fragment_stock_in_hand layout has no views with ids.
 */
public abstract class FragmentStockInHandBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. FragmentStockInHandBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected FragmentStockInHandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root lends only layout parameters and the result is not added to it.
   */
  @NonNull
  public static FragmentStockInHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockInHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockInHandBinding>inflateInternal(inflater, R.layout.fragment_stock_in_hand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static FragmentStockInHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockInHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockInHandBinding>inflateInternal(inflater, R.layout.fragment_stock_in_hand, null, false, component);
  }

  public static FragmentStockInHandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockInHandBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_stock_in_hand, or the cast fails.
    return (FragmentStockInHandBinding)bind(component, view, R.layout.fragment_stock_in_hand);
  }
}
