/*
 * Binds the aeps_select_device_fragment layout, a FrameLayout root with two image views and three
 * text views, into typed non-null fields. Both inflate methods funnel into bind, which looks up
 * each child by id in order. It throws a NullPointerException naming the first missing one.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class AepsSelectDeviceFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mantradevice;

  @NonNull
  public final ImageView morphodevice;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  @NonNull
  public final TextView textViewSubHeadingApesActivation;

  /**
   * Private; instances exist only after bind has found all five views.
   */
  private AepsSelectDeviceFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mantradevice, @NonNull ImageView morphodevice,
      @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation,
      @NonNull TextView textViewSubHeadingApesActivation) {
    this.rootView = rootView;
    this.mantradevice = mantradevice;
    this.morphodevice = morphodevice;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
    this.textViewSubHeadingApesActivation = textViewSubHeadingApesActivation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsSelectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsSelectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching, when asked
    // for, happens on the next line.
    View root = inflater.inflate(R.layout.aeps_select_device_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsSelectDeviceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so on a break it identifies the missing view. For
    // example, a missing morphodevice image stops binding there, and the three text views are
    // never looked up.
    missingId: {
      id = R.id.mantradevice;
      ImageView mantradevice = rootView.findViewById(id);
      if (mantradevice == null) {
        break missingId;
      }

      id = R.id.morphodevice;
      ImageView morphodevice = rootView.findViewById(id);
      if (morphodevice == null) {
        break missingId;
      }

      id = R.id.textViewHeadingApesActivation;
      TextView textViewHeadingApesActivation = rootView.findViewById(id);
      if (textViewHeadingApesActivation == null) {
        break missingId;
      }

      id = R.id.textViewIntroApesActivation;
      TextView textViewIntroApesActivation = rootView.findViewById(id);
      if (textViewIntroApesActivation == null) {
        break missingId;
      }

      id = R.id.textViewSubHeadingApesActivation;
      TextView textViewSubHeadingApesActivation = rootView.findViewById(id);
      if (textViewSubHeadingApesActivation == null) {
        break missingId;
      }

      // A ClassCastException here means the root passed to bind is not a FrameLayout.
      return new AepsSelectDeviceFragmentBinding((FrameLayout) rootView, mantradevice, morphodevice,
          textViewHeadingApesActivation, textViewIntroApesActivation,
          textViewSubHeadingApesActivation);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
