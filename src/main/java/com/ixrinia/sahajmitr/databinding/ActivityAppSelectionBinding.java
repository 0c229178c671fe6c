/*
 * Abstract data binding for the app selection layout. Every inflate and bind overload ends in the
 * data-binding runtime, which builds the concrete subclass for R.layout.activity_app_selection,
 * and the overloads without a component fill in the default one.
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
 * The activity_app_selection layout has no views with ids, so this class holds no view fields.
 */
public abstract class ActivityAppSelectionBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ActivityAppSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the registered mapper, so the
    // result is the concrete Impl class; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ActivityAppSelectionBinding>inflateInternal(inflater, R.layout.activity_app_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the root element have no parent to build
    // params from and are dropped.
    return ViewDataBinding.<ActivityAppSelectionBinding>inflateInternal(inflater, R.layout.activity_app_selection, null, false, component);
  }

  public static ActivityAppSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_app_selection, or the cast fails.
    return (ActivityAppSelectionBinding)bind(component, view, R.layout.activity_app_selection);
  }
}
