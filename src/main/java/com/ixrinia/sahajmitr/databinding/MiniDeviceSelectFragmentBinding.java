/*
 * Binds the mini_device_select_fragment layout: a FrameLayout root holding two ImageViews,
 * mantradevice and morphodevice, and three TextViews. Both inflate overloads lead into bind, which
 * looks up each child by id in a fixed order and builds the holder only when all five are found. A
 * holder therefore never carries a null view, and callers reach the tree through getRoot and the
 * public final fields.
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

public final class MiniDeviceSelectFragmentBinding implements ViewBinding {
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

  private MiniDeviceSelectFragmentBinding(@NonNull FrameLayout rootView,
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
  public static MiniDeviceSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniDeviceSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the view itself; addView below does that only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mini_device_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniDeviceSelectFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out of the block. If both images are
    // missing, the error names mantradevice, not morphodevice.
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

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException even when every child is present.
      return new MiniDeviceSelectFragmentBinding((FrameLayout) rootView, mantradevice, morphodevice,
          textViewHeadingApesActivation, textViewIntroApesActivation,
          textViewSubHeadingApesActivation);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
