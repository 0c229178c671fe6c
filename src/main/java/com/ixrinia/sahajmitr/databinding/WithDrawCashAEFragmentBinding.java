/*
 * Holds the fourteen views of the with_draw_cash_a_e_fragment layout under a FrameLayout root:
 * three buttons, an image view, a spinner, seven text inputs and two text views. inflate builds
 * the layout and passes the root to bind, which looks up each view by id in the order the fields
 * are declared and constructs the holder only when all fourteen are found. The first lookup that
 * returns null ends the search, and bind throws with that view's resource name, so callers never
 * receive a holder with null fields. All fields are final, so a holder keeps the same views for
 * its lifetime.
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

public final class WithDrawCashAEFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button aepscashcaptureFingerPrint;

  @NonNull
  public final ImageView balanceenquiryreset;

  @NonNull
  public final Button buttonaepsback;

  @NonNull
  public final Button buttonaepscashsubmit;

  @NonNull
  public final Spinner spinnerbankname;

  @NonNull
  public final TextInputEditText textInputaepsRemarks;

  @NonNull
  public final TextInputEditText textInputbalancecashamt;

  @NonNull
  public final TextInputEditText textInputbalanceenqaadharnumber;

  @NonNull
  public final TextInputEditText textInputbalanceenqcustomername;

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

  /**
   * Private, so bind is the only caller; it passes the views in field order after checking each
   * one for null.
   */
  private WithDrawCashAEFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button aepscashcaptureFingerPrint, @NonNull ImageView balanceenquiryreset,
      @NonNull Button buttonaepsback, @NonNull Button buttonaepscashsubmit,
      @NonNull Spinner spinnerbankname, @NonNull TextInputEditText textInputaepsRemarks,
      @NonNull TextInputEditText textInputbalancecashamt,
      @NonNull TextInputEditText textInputbalanceenqaadharnumber,
      @NonNull TextInputEditText textInputbalanceenqcustomername,
      @NonNull TextInputEditText textInputbalanceenqemailId,
      @NonNull TextInputEditText textInputbalanceenqmobilenumber,
      @NonNull TextInputEditText textInputbalancevirtualid,
      @NonNull TextView textViewHeadingApesActivation, @NonNull TextView textViewIntroApesActivation) {
    this.rootView = rootView;
    this.aepscashcaptureFingerPrint = aepscashcaptureFingerPrint;
    this.balanceenquiryreset = balanceenquiryreset;
    this.buttonaepsback = buttonaepsback;
    this.buttonaepscashsubmit = buttonaepscashsubmit;
    this.spinnerbankname = spinnerbankname;
    this.textInputaepsRemarks = textInputaepsRemarks;
    this.textInputbalancecashamt = textInputbalancecashamt;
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
    // Returns the root that every view was found under.
    return rootView;
  }

  @NonNull
  public static WithDrawCashAEFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithDrawCashAEFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only borrows parent's layout params; the addView
    // call does the attach and throws NullPointerException if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.with_draw_cash_a_e_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithDrawCashAEFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break out to the shared error path with id set to
    // the failing id; reaching the return means all fourteen were found.
    missingId: {
      id = R.id.aepscashcaptureFingerPrint;
      Button aepscashcaptureFingerPrint = rootView.findViewById(id);
      if (aepscashcaptureFingerPrint == null) {
        break missingId;
      }

      id = R.id.balanceenquiryreset;
      ImageView balanceenquiryreset = rootView.findViewById(id);
      if (balanceenquiryreset == null) {
        break missingId;
      }

      id = R.id.buttonaepsback;
      Button buttonaepsback = rootView.findViewById(id);
      if (buttonaepsback == null) {
        break missingId;
      }

      id = R.id.buttonaepscashsubmit;
      Button buttonaepscashsubmit = rootView.findViewById(id);
      if (buttonaepscashsubmit == null) {
        break missingId;
      }

      id = R.id.spinnerbankname;
      Spinner spinnerbankname = rootView.findViewById(id);
      if (spinnerbankname == null) {
        break missingId;
      }

      // The resource id has an underscore where the field name is camel case, so renaming either
      // side must keep this pairing.
      id = R.id.textInputaeps_remarks;
      TextInputEditText textInputaepsRemarks = rootView.findViewById(id);
      if (textInputaepsRemarks == null) {
        break missingId;
      }

      id = R.id.textInputbalancecashamt;
      TextInputEditText textInputbalancecashamt = rootView.findViewById(id);
      if (textInputbalancecashamt == null) {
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

      // Same pairing rule as the remarks field: the id textInputbalanceenqemail_id fills the field
      // textInputbalanceenqemailId.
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

      // findViewById searches only below rootView, so these two ids also being used by the mobile
      // number layout does not affect this lookup.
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

      // The root is cast to FrameLayout only after all lookups pass; a root of another type throws
      // ClassCastException.
      return new WithDrawCashAEFragmentBinding((FrameLayout) rootView, aepscashcaptureFingerPrint,
          balanceenquiryreset, buttonaepsback, buttonaepscashsubmit, spinnerbankname,
          textInputaepsRemarks, textInputbalancecashamt, textInputbalanceenqaadharnumber,
          textInputbalanceenqcustomername, textInputbalanceenqemailId,
          textInputbalanceenqmobilenumber, textInputbalancevirtualid, textViewHeadingApesActivation,
          textViewIntroApesActivation);
    }
    // Only the first gap is reported: if both spinnerbankname and textInputbalancecashamt are
    // absent, the first four lookups pass, the fifth breaks out, and the message names
    // spinnerbankname alone. getResourceName throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
