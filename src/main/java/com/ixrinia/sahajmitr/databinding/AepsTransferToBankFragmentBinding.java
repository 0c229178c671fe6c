/*
 * Binds the views of the aeps_transfer_to_bank_fragment layout to typed fields, so callers reach
 * its submit button, two radio buttons, a radio group, a spinner, two text inputs and two text
 * views without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every required id once and fails fast if any is absent. The
 * resulting object only holds those references and the FrameLayout root.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.R;

public final class AepsTransferToBankFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btsubmit;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPrimary;

  @NonNull
  public final Spinner spinnertransfertype;

  @NonNull
  public final TextInputEditText textInputaepsBalance;

  @NonNull
  public final TextInputEditText textInputcreditamount;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  /**
   * The constructor is private, so an instance can only come from bind, which has already found
   * every argument in the tree.
   */
  private AepsTransferToBankFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btsubmit,
      @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioPrimary, @NonNull Spinner spinnertransfertype,
      @NonNull TextInputEditText textInputaepsBalance, @NonNull TextInputEditText textInputcreditamount,
      @NonNull TextView textViewHeadingApesActivation, @NonNull TextView textViewIntroApesActivation) {
    this.rootView = rootView;
    this.btsubmit = btsubmit;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioPrimary = radioPrimary;
    this.spinnertransfertype = spinnertransfertype;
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
  public static AepsTransferToBankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root, and the caller must add it to
    // a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsTransferToBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params for that container,
    // while false keeps the root detached so attaching happens only below.
    View root = inflater.inflate(R.layout.aeps_transfer_to_bank_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsTransferToBankFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btsubmit;
      // findViewById searches the root and its descendants in a fixed order, so when several views
      // are absent only the first one checked is reported.
      Button btsubmit = rootView.findViewById(id);
      if (btsubmit == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = rootView.findViewById(id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioPrimary;
      RadioButton radioPrimary = rootView.findViewById(id);
      if (radioPrimary == null) {
        break missingId;
      }

      id = R.id.spinnertransfertype;
      Spinner spinnertransfertype = rootView.findViewById(id);
      if (spinnertransfertype == null) {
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

      // This cast runs only after every lookup succeeds, so a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view error.
      return new AepsTransferToBankFragmentBinding((FrameLayout) rootView, btsubmit, radioFemale,
          radioGroup, radioPrimary, spinnertransfertype, textInputaepsBalance, textInputcreditamount,
          textViewHeadingApesActivation, textViewIntroApesActivation);
    }
    // Example: if the first two lookups succeed but radioGroup is absent, id still holds
    // R.id.radioGroup. getResourceName turns it into a package:type/entry name, and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
