/*
 * Exposes the WebView of the fragment_contact_us layout through a data binding object. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind
 * overload ends in the inherited bind with that id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The caller gets the layout's binding subclass,
 * whose single field the subclass constructor fills once.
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
 * Binding for fragment_contact_us: a single WebView.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final WebView contactUsWeb;

  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView contactUsWeb) {
    // The subclass passes 0 as the local field count, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsWeb = contactUsWeb;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged with the layout id, so the usual
    // LayoutInflater attach rules apply.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_contact_us, or the cast fails.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
