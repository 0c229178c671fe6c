/*
 * Gives typed access to the two answer buttons of the fragment_logout layout through a data
 * binding object. Each inflate overload reaches ViewDataBinding.inflateInternal with the
 * fragment_logout id, and each bind overload reaches the inherited bind with that id. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() instead. Both button
 * fields are final and are assigned once by the subclass constructor.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrinia.sahajmitr.R;

/**
 * Binding for fragment_logout: the no and yes buttons.
 */
public abstract class FragmentLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Button logoutNo;

  @NonNull
  public final Button logoutYes;

  protected FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logoutNo, Button logoutYes) {
    // The subclass passes 0 here, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutNo = logoutNo;
    this.logoutYes = logoutYes;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through with the layout id, so the usual LayoutInflater attach
    // rules apply.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller receives a detached root and must add it to a container.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, null, false, component);
  }

  public static FragmentLogoutBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_logout, or the cast fails.
    return (FragmentLogoutBinding)bind(component, view, R.layout.fragment_logout);
  }
}
