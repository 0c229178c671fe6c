/*
 * Exposes the WebView of the fragment_mutual_fund layout through a data binding object. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind
 * overload ends in the inherited bind with that id. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). The single field is final and is set by the
 * subclass constructor from its bindings array.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrinia.sahajmitr.R;

/**
 * Binding for fragment_mutual_fund: a single WebView.
 */
public abstract class FragmentMutualFundBinding extends ViewDataBinding {
  @NonNull
  public final WebView mutualFundWeb;

  protected FragmentMutualFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mutualFundWeb) {
    // The subclass passes 0 as the local field count, since no field is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mutualFundWeb = mutualFundWeb;
  }

  @NonNull
  public static FragmentMutualFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMutualFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through with the layout id, so a null root with attachToRoot
    // false gives a detached view.
    return ViewDataBinding.<FragmentMutualFundBinding>inflateInternal(inflater, R.layout.fragment_mutual_fund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMutualFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMutualFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<FragmentMutualFundBinding>inflateInternal(inflater, R.layout.fragment_mutual_fund, null, false, component);
  }

  public static FragmentMutualFundBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMutualFundBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_mutual_fund, or the cast fails.
    return (FragmentMutualFundBinding)bind(component, view, R.layout.fragment_mutual_fund);
  }
}
