/*
 * Provides the binding type and factories for the complaint enquiry screen, which exposes only the
 * root view. inflate builds R.layout.fragment_complaint_enquiry through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree. The shorter overloads supply
 * DataBindingUtil's default component.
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
 * The fragment_complaint_enquiry layout has no views with ids, so this class holds no view fields.
 */
public abstract class FragmentComplaintEnquiryBinding extends ViewDataBinding {
  /**
   * Only forwards to the parent; with no view fields, there is nothing else to assign.
   */
  protected FragmentComplaintEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentComplaintEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentComplaintEnquiryBinding>inflateInternal(inflater, R.layout.fragment_complaint_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplaintEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root has no parent layout parameters until it is added to a container.
    return ViewDataBinding.<FragmentComplaintEnquiryBinding>inflateInternal(inflater, R.layout.fragment_complaint_enquiry, null, false, component);
  }

  public static FragmentComplaintEnquiryBinding bind(@NonNull View view) {
    // Wraps a fragment_complaint_enquiry tree inflated by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_complaint_enquiry, or the cast fails.
    return (FragmentComplaintEnquiryBinding)bind(component, view, R.layout.fragment_complaint_enquiry);
  }
}
