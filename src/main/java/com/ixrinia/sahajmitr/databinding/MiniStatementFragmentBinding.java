/*
 * Binds the mini_statement_fragment layout: a FrameLayout root with three buttons, an ImageView
 * named minireset, a Spinner, six TextInputEditText fields and three TextViews. bind looks up all
 * fourteen children by id in a fixed order and builds the holder only when every lookup succeeds,
 * so every public field is non-null for the life of the holder. The inflate overloads only create
 * the tree and pass it to bind.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.R;

public final class MiniStatementFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every other field, each button is assigned once in the constructor and never reassigned,
   * so a holder stays tied to one inflated tree.
   */
  @NonNull
  public final Button aepsminicaptureFingerPrint;

  @NonNull
  public final TextView balanceenquiryaepsbalance;

  @NonNull
  public final Button buttonaepsminiback;

  @NonNull
  public final Button buttonaepsminisubmit;

  @NonNull
  public final ImageView minireset;

  @NonNull
  public final Spinner spinnerbankname;

  /**
   * Bound from R.id.textInputaeps_remarks. The field name drops the underscore, so searching the
   * layout for the field name finds nothing.
   */
  @NonNull
  public final TextInputEditText textInputaepsRemarks;

  @NonNull
  public final TextInputEditText textInputbalanceenqaadharnumber;

  @NonNull
  public final TextInputEditText textInputbalanceenqcustomername;

  /**
   * Bound from R.id.textInputbalanceenqemail_id, with the same change from underscore to camel
   * case as the remarks field.
   */
  @NonNull
  public final TextInputEditText textInputbalanceenqemailId;

  @NonNull
  public final TextInputEditText textInputbalanceenqmobilenumber;

  @NonNull
  public final TextInputEditText textInputbalancevirtualid;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  private MiniStatementFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button aepsminicaptureFingerPrint, @NonNull TextView balanceenquiryaepsbalance,
      @NonNull Button buttonaepsminiback, @NonNull Button buttonaepsminisubmit,
      @NonNull ImageView minireset, @NonNull Spinner spinnerbankname,
      @NonNull TextInputEditText textInputaepsRemarks,
      @NonNull TextInputEditText textInputbalanceenqaadharnumber,
      @NonNull TextInputEditText textInputbalanceenqcustomername,
      @NonNull TextInputEditText textInputbalanceenqemailId,
      @NonNull TextInputEditText textInputbalanceenqmobilenumber,
      @NonNull TextInputEditText textInputbalancevirtualid,
      @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation) {
    this.rootView = rootView;
    this.aepsminicaptureFingerPrint = aepsminicaptureFingerPrint;
    this.balanceenquiryaepsbalance = balanceenquiryaepsbalance;
    this.buttonaepsminiback = buttonaepsminiback;
    this.buttonaepsminisubmit = buttonaepsminisubmit;
    this.minireset = minireset;
    this.spinnerbankname = spinnerbankname;
    this.textInputaepsRemarks = textInputaepsRemarks;
    this.textInputbalanceenqaadharnumber = textInputbalanceenqaadharnumber;
    this.textInputbalanceenqcustomername = textInputbalanceenqcustomername;
    this.textInputbalanceenqemailId = textInputbalanceenqemailId;
    this.textInputbalanceenqmobilenumber = textInputbalanceenqmobilenumber;
    this.textInputbalancevirtualid = textInputbalancevirtualid;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniStatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below applies attachToParent instead of the inflater, so the parent here only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.mini_statement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniStatementFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, a layout without spinnerbankname stops at the sixth lookup, the
    // message names that id, and the eight later views are never searched.
    missingId: {
      id = R.id.aepsminicaptureFingerPrint;
      Button aepsminicaptureFingerPrint = rootView.findViewById(id);
      if (aepsminicaptureFingerPrint == null) {
        break missingId;
      }

      id = R.id.balanceenquiryaepsbalance;
      TextView balanceenquiryaepsbalance = rootView.findViewById(id);
      if (balanceenquiryaepsbalance == null) {
        break missingId;
      }

      id = R.id.buttonaepsminiback;
      Button buttonaepsminiback = rootView.findViewById(id);
      if (buttonaepsminiback == null) {
        break missingId;
      }

      id = R.id.buttonaepsminisubmit;
      Button buttonaepsminisubmit = rootView.findViewById(id);
      if (buttonaepsminisubmit == null) {
        break missingId;
      }

      id = R.id.minireset;
      ImageView minireset = rootView.findViewById(id);
      if (minireset == null) {
        break missingId;
      }

      id = R.id.spinnerbankname;
      // Typed as the platform Spinner, so a subclass in the layout still binds. An unrelated view
      // type at this id makes the assignment throw ClassCastException.
      Spinner spinnerbankname = rootView.findViewById(id);
      if (spinnerbankname == null) {
        break missingId;
      }

      id = R.id.textInputaeps_remarks;
      TextInputEditText textInputaepsRemarks = rootView.findViewById(id);
      if (textInputaepsRemarks == null) {
        break missingId;
      }

      id = R.id.textInputbalanceenqaadharnumber;
      TextInputEditText textInputbalanceenqaadharnumber = rootView.findViewById(id);
      if (textInputbalanceenqaadharnumber == null) {
        break missingId;
      }

      id = R.id.textInputbalanceenqcustomername;
      TextInputEditText textInputbalanceenqcustomername = rootView.findViewById(id);
      if (textInputbalanceenqcustomername == null) {
        break missingId;
      }

      id = R.id.textInputbalanceenqemail_id;
      TextInputEditText textInputbalanceenqemailId = rootView.findViewById(id);
      if (textInputbalanceenqemailId == null) {
        break missingId;
      }

      id = R.id.textInputbalanceenqmobilenumber;
      TextInputEditText textInputbalanceenqmobilenumber = rootView.findViewById(id);
      if (textInputbalanceenqmobilenumber == null) {
        break missingId;
      }

      id = R.id.textInputbalancevirtualid;
      TextInputEditText textInputbalancevirtualid = rootView.findViewById(id);
      if (textInputbalancevirtualid == null) {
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

      // Arguments follow the constructor's parameter order. Several share a type, so swapping two
      // TextInputEditText arguments would still compile but bind the wrong fields.
      return new MiniStatementFragmentBinding((FrameLayout) rootView, aepsminicaptureFingerPrint,
          balanceenquiryaepsbalance, buttonaepsminiback, buttonaepsminisubmit, minireset,
          spinnerbankname, textInputaepsRemarks, textInputbalanceenqaadharnumber,
          textInputbalanceenqcustomername, textInputbalanceenqemailId,
          textInputbalanceenqmobilenumber, textInputbalancevirtualid, textViewHeadingApesActivation,
          textViewIntroApesActivation);
    }
    // Reached only through break. The resource name gives the package, type and entry of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
