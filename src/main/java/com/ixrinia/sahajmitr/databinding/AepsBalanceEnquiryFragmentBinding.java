/*
 * Binds the aeps_balance_enquiry_fragment layout into fourteen typed fields: three buttons, a
 * reset image, a bank spinner, six text inputs and three text views. Callers inflate through
 * either inflate method, both of which finish in bind, or pass an existing root straight to bind.
 * Bind resolves every view by id in a fixed order and constructs the object only when all fourteen
 * exist. Otherwise it throws a NullPointerException naming the first missing id. The root must be
 * a FrameLayout, which getRoot hands back unchanged.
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

public final class AepsBalanceEnquiryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button aepsbalanceenqcaptureFingerPrint;

  @NonNull
  public final TextView balanceenquiryaepsbalance;

  @NonNull
  public final ImageView balanceenquiryreset;

  @NonNull
  public final Button buttonaepsback;

  @NonNull
  public final Button buttonaepsbalanceenquirysubmit;

  @NonNull
  public final Spinner spinnerbankname;

  @NonNull
  public final TextInputEditText textInputaepsRemarks;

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
   * Private; only bind calls it, and only once every lookup has returned a view, so no field is
   * ever null.
   */
  private AepsBalanceEnquiryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button aepsbalanceenqcaptureFingerPrint, @NonNull TextView balanceenquiryaepsbalance,
      @NonNull ImageView balanceenquiryreset, @NonNull Button buttonaepsback,
      @NonNull Button buttonaepsbalanceenquirysubmit, @NonNull Spinner spinnerbankname,
      @NonNull TextInputEditText textInputaepsRemarks,
      @NonNull TextInputEditText textInputbalanceenqaadharnumber,
      @NonNull TextInputEditText textInputbalanceenqcustomername,
      @NonNull TextInputEditText textInputbalanceenqemailId,
      @NonNull TextInputEditText textInputbalanceenqmobilenumber,
      @NonNull TextInputEditText textInputbalancevirtualid,
      @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation) {
    this.rootView = rootView;
    this.aepsbalanceenqcaptureFingerPrint = aepsbalanceenqcaptureFingerPrint;
    this.balanceenquiryaepsbalance = balanceenquiryaepsbalance;
    this.balanceenquiryreset = balanceenquiryreset;
    this.buttonaepsback = buttonaepsback;
    this.buttonaepsbalanceenquirysubmit = buttonaepsbalanceenquirysubmit;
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
  public static AepsBalanceEnquiryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsBalanceEnquiryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. With true, the inflater would return the parent instead of
    // the layout root, and bind would cast and keep the parent.
    View root = inflater.inflate(R.layout.aeps_balance_enquiry_fragment, parent, false);
    // When true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsBalanceEnquiryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and each stores its id first; the first null lookup breaks out
    // and skips the rest. For example, if the layout lacks the spinner, the five views before it
    // are found, the break fires with id equal to R.id.spinnerbankname, and no text input is
    // searched.
    missingId: {
      id = R.id.aepsbalanceenqcaptureFingerPrint;
      Button aepsbalanceenqcaptureFingerPrint = rootView.findViewById(id);
      if (aepsbalanceenqcaptureFingerPrint == null) {
        break missingId;
      }

      id = R.id.balanceenquiryaepsbalance;
      TextView balanceenquiryaepsbalance = rootView.findViewById(id);
      if (balanceenquiryaepsbalance == null) {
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

      id = R.id.buttonaepsbalanceenquirysubmit;
      Button buttonaepsbalanceenquirysubmit = rootView.findViewById(id);
      if (buttonaepsbalanceenquirysubmit == null) {
        break missingId;
      }

      id = R.id.spinnerbankname;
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

      // Reached only when all fourteen lookups returned views. The cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new AepsBalanceEnquiryFragmentBinding((FrameLayout) rootView,
          aepsbalanceenqcaptureFingerPrint, balanceenquiryaepsbalance, balanceenquiryreset,
          buttonaepsback, buttonaepsbalanceenquirysubmit, spinnerbankname, textInputaepsRemarks,
          textInputbalanceenqaadharnumber, textInputbalanceenqcustomername,
          textInputbalanceenqemailId, textInputbalanceenqmobilenumber, textInputbalancevirtualid,
          textViewHeadingApesActivation, textViewIntroApesActivation);
    }
    // Converts the remembered id to its full resource name, so the spinner example gives a message
    // ending in id/spinnerbankname.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
