/*
 * Binds the home button and two text views of the aeps_transferto_bank_transaction_fragment layout
 * to fields, with a FrameLayout as root. The inflate overloads build the tree and pass it to bind.
 * bind looks up the three ids in order and either returns a fully populated binding or throws,
 * naming the first missing id.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class AepsTransfertoBankTransactionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btaepsHome;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  private AepsTransfertoBankTransactionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btaepsHome, @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation) {
    this.rootView = rootView;
    this.btaepsHome = btaepsHome;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsTransfertoBankTransactionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This produces a detached root with no parent, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsTransfertoBankTransactionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since the parent only supplies layout params. The
    // conditional addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.aeps_transferto_bank_transaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsTransfertoBankTransactionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btaepsHome;
      // Example: a layout lacking btaepsHome stops at this first check, so even if the text views
      // are also absent, the exception names only btaepsHome.
      Button btaepsHome = rootView.findViewById(id);
      if (btaepsHome == null) {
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

      // The FrameLayout cast is checked only after all three views are found, and any other root
      // type throws ClassCastException.
      return new AepsTransfertoBankTransactionFragmentBinding((FrameLayout) rootView, btaepsHome,
          textViewHeadingApesActivation, textViewIntroApesActivation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
