/*
 * Declares the typed view fields of the activity_ixrinia_web_view layout and the static entry
 * points that obtain a binding for it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes
 * R.layout.activity_ixrinia_web_view to inflateInternal or to ViewDataBinding.bind. The three
 * fields are final and are assigned once in the constructor, after the base class has been set up.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrinia.sahajmitr.R;

/**
 * Abstract base for the activity_ixrinia_web_view layout. The instance comes from the data binding
 * library, and the two buttons and the WebView arrive through the constructor.
 */
public abstract class ActivityIxriniaWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final FloatingActionButton fabHome;

  @NonNull
  public final WebView webViewShahj;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * ActivityIxriniaWebViewBindingImpl passes 0.
   */
  protected ActivityIxriniaWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabBack, FloatingActionButton fabHome, WebView webViewShahj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabBack = fabBack;
    this.fabHome = fabHome;
    this.webViewShahj = webViewShahj;
  }

  @NonNull
  public static ActivityIxriniaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is fixed by the overload it forwards to, so callers choose only the parent,
    // the attach flag and, implicitly, the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIxriniaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIxriniaWebViewBinding>inflateInternal(inflater, R.layout.activity_ixrinia_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIxriniaWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIxriniaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityIxriniaWebViewBinding>inflateInternal(inflater, R.layout.activity_ixrinia_web_view, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_ixrinia_web_view. The cast relies on the library
   * returning this binding for that layout id.
   */
  public static ActivityIxriniaWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIxriniaWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to produce for view.
    return (ActivityIxriniaWebViewBinding)bind(component, view, R.layout.activity_ixrinia_web_view);
  }
}
