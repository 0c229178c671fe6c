/*
 * Gives a binding for the row_loading layout, built through inflate from the layout id or through
 * bind on an existing root. Because the layout exposes no views by id, the binding only carries
 * the root. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * No view fields, because the row_loading layout has no views with ids.
 */
public abstract class RowLoadingBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding; there are no view fields to set.
   */
  protected RowLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes layout parameters from
    // it.
    return ViewDataBinding.<RowLoadingBinding>inflateInternal(inflater, R.layout.row_loading, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is returned unattached, with no parent layout parameters.
    return ViewDataBinding.<RowLoadingBinding>inflateInternal(inflater, R.layout.row_loading, null, false, component);
  }

  public static RowLoadingBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of row_loading, or the cast fails.
    return (RowLoadingBinding)bind(component, view, R.layout.row_loading);
  }
}
