/*
 * Binds the aeps_transferto_skash_fragment layout's two buttons, two TextInputEditText fields and
 * two text views, under a FrameLayout root. Inflation goes through inflate, which always hands the
 * new root to bind. bind resolves the six ids in a fixed order and returns an instance only when
 * all are present, so every public field is non-null for the life of the binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.R;

public final class AepsTransfertoSkashFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btaepsHome;

  @NonNull
  public final Button btsubmit;

  @NonNull
  public final TextInputEditText textInputaepsBalance;

  @NonNull
  public final TextInputEditText textInputcreditamount;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  /**
   * The constructor is reachable only from bind, after every view has been found.
   */
  private AepsTransfertoSkashFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btaepsHome, @NonNull Button btsubmit,
      @NonNull TextInputEditText textInputaepsBalance, @NonNull TextInputEditText textInputcreditamount,
      @NonNull TextView textViewHeadingApesActivation, @NonNull TextView textViewIntroApesActivation) {
    this.rootView = rootView;
    this.btaepsHome = btaepsHome;
    this.btsubmit = btsubmit;
    this.textInputaepsBalance = textInputaepsBalance;
    this.textInputcreditamount = textInputcreditamount;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsTransfertoSkashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the root comes back detached for a caller that
    // places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsTransfertoSkashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching. The parent, when given, only shapes the root's
    // layout params, and attachment happens solely through addView below.
    View root = inflater.inflate(R.layout.aeps_transferto_skash_fragment, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, which needs a non-null parent or the
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsTransfertoSkashFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btaepsHome;
      // The order matters only for error reporting: with btaepsHome present but btsubmit absent,
      // the exception names btsubmit even if later ids are missing too.
      Button btaepsHome = rootView.findViewById(id);
      if (btaepsHome == null) {
        break missingId;
      }

      id = R.id.btsubmit;
      Button btsubmit = rootView.findViewById(id);
      if (btsubmit == null) {
        break missingId;
      }

      id = R.id.textInputaepsBalance;
      TextInputEditText textInputaepsBalance = rootView.findViewById(id);
      if (textInputaepsBalance == null) {
        break missingId;
      }

      id = R.id.textInputcreditamount;
      TextInputEditText textInputcreditamount = rootView.findViewById(id);
      if (textInputcreditamount == null) {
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

      // A root of any type other than FrameLayout passes all the lookups and then throws
      // ClassCastException here.
      return new AepsTransfertoSkashFragmentBinding((FrameLayout) rootView, btaepsHome, btsubmit,
          textInputaepsBalance, textInputcreditamount, textViewHeadingApesActivation,
          textViewIntroApesActivation);
    }
    // getResourceName converts the stored int id back to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
