/*
 * Binds the cashdevice_select_fragment layout: a FrameLayout root with two ImageViews,
 * mantradevice and morphodevice, and three TextViews. inflate creates the tree and passes it to
 * bind, or bind is given a tree that already exists. bind checks all five children before building
 * the object, so callers can use each field without a null check.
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

public final class CashdeviceSelectFragmentBinding implements ViewBinding {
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

  private CashdeviceSelectFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mantradevice, @NonNull ImageView morphodevice,
      @NonNull TextView textViewHeadingApesActivation, @NonNull TextView textViewIntroApesActivation,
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
  public static CashdeviceSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The returned root has no container's layout
    // parameters and is not shown until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashdeviceSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it only lends layout parameters during inflation. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cashdevice_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashdeviceSelectFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are searched in field order, and id is updated before each search so the code after
      // the block can report which view was absent. If both ImageViews are present but
      // textViewHeadingApesActivation is absent, the message names that TextView and the last two
      // lookups never run.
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

      return new CashdeviceSelectFragmentBinding((FrameLayout) rootView, mantradevice, morphodevice,
          textViewHeadingApesActivation, textViewIntroApesActivation,
          textViewSubHeadingApesActivation);
    }
    // Reached only by break. The stored ID is turned into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
