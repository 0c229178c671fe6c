/*
 * Abstract data binding for the newer app selection layout, exposing its two card tiles as fields.
 * The inflate and bind overloads all reach the data-binding runtime, which creates the concrete
 * subclass for R.layout.activity_app_selection_new, and the overloads without a component supply
 * the default one.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrinia.sahajmitr.R;

/**
 * Binding for activity_app_selection_new: the payments app tile and the AEPS partner tile.
 */
public abstract class ActivityAppSelectionNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewApp;

  @NonNull
  public final CardView cardviewWeb;

  /**
   * The subclass passes the two cards it has already found in the view tree, and the base
   * constructor stores the root and the component.
   */
  protected ActivityAppSelectionNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewApp, CardView cardviewWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewApp = cardviewApp;
    this.cardviewWeb = cardviewWeb;
  }

  @NonNull
  public static ActivityAppSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the registered mapper; the object
    // it returns is the concrete Impl, typed here as this class.
    return ViewDataBinding.<ActivityAppSelectionNewBinding>inflateInternal(inflater, R.layout.activity_app_selection_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSelectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // view itself, for example with setContentView.
    return ViewDataBinding.<ActivityAppSelectionNewBinding>inflateInternal(inflater, R.layout.activity_app_selection_new, null, false, component);
  }

  public static ActivityAppSelectionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSelectionNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_app_selection_new, or the cast fails.
    return (ActivityAppSelectionNewBinding)bind(component, view, R.layout.activity_app_selection_new);
  }
}
