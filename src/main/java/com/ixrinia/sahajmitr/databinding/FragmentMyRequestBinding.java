/*
 * Gives typed access to the status spinner and the request list of the fragment_my_request layout
 * through a data binding object. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the fragment_my_request id, and each bind overload ends in the inherited bind with that id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() instead. Both
 * fields are final and are assigned once by the subclass constructor.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ixrinia.sahajmitr.R;

/**
 * Holds the status spinner and request list of fragment_my_request.
 */
public abstract class FragmentMyRequestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView requestList;

  @NonNull
  public final SmartMaterialSpinner<String> statusSp;

  protected FragmentMyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView requestList, SmartMaterialSpinner<String> statusSp) {
    // The subclass passes 0 here, since no field is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.requestList = requestList;
    this.statusSp = statusSp;
  }

  @NonNull
  public static FragmentMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through with the layout id, so the usual LayoutInflater attach
    // rules apply.
    return ViewDataBinding.<FragmentMyRequestBinding>inflateInternal(inflater, R.layout.fragment_my_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller receives a detached root and must add it to a container.
    return ViewDataBinding.<FragmentMyRequestBinding>inflateInternal(inflater, R.layout.fragment_my_request, null, false, component);
  }

  public static FragmentMyRequestBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_my_request, or the cast fails.
    return (FragmentMyRequestBinding)bind(component, view, R.layout.fragment_my_request);
  }
}
