/*
 * Binds a bank-details form rooted in a FrameLayout: two Buttons, a Spinner, a TextInputLayout,
 * six TextInputEditTexts and three TextViews, thirteen children in all. Both inflate overloads
 * inflate the layout, optionally attach it, then call bind. bind finds each child by id in a fixed
 * order and passes all thirteen to the private constructor. If any lookup returns null, bind
 * throws a NullPointerException naming that first missing id. The object only stores references
 * and adds no behavior to the views.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrinia.sahajmitr.R;

public final class AEPSTransferToBankBankDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btaepshome;

  @NonNull
  public final Button btsubmit;

  /**
   * No adapter is set here, so the spinner offers no entries until a caller supplies one.
   */
  @NonNull
  public final Spinner spinnertransfertype;

  /**
   * Kept as the TextInputLayout container rather than its edit text; text is reached through its
   * getEditText(), while hint and error text are set on this object.
   */
  @NonNull
  public final TextInputLayout textInputAccoundlayout;

  /**
   * The six TextInputEditText fields are the raw edit texts; their content is read with getText()
   * and may be empty, since the binding sets nothing.
   */
  @NonNull
  public final TextInputEditText textInputBankBranchName;

  @NonNull
  public final TextInputEditText textInputIfsc;

  @NonNull
  public final TextInputEditText textInputaccountName;

  @NonNull
  public final TextInputEditText textInputaccountType;

  @NonNull
  public final TextInputEditText textInputaccountnumber;

  @NonNull
  public final TextInputEditText textInputbankName;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  @NonNull
  public final TextView txtbankdetailstitle;

  /**
   * Private and called only from bind after all thirteen lookups succeed, so no field is ever
   * null.
   */
  private AEPSTransferToBankBankDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btaepshome, @NonNull Button btsubmit, @NonNull Spinner spinnertransfertype,
      @NonNull TextInputLayout textInputAccoundlayout,
      @NonNull TextInputEditText textInputBankBranchName, @NonNull TextInputEditText textInputIfsc,
      @NonNull TextInputEditText textInputaccountName, @NonNull TextInputEditText textInputaccountType,
      @NonNull TextInputEditText textInputaccountnumber, @NonNull TextInputEditText textInputbankName,
      @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation, @NonNull TextView txtbankdetailstitle) {
    this.rootView = rootView;
    this.btaepshome = btaepshome;
    this.btsubmit = btsubmit;
    this.spinnertransfertype = spinnertransfertype;
    this.textInputAccoundlayout = textInputAccoundlayout;
    this.textInputBankBranchName = textInputBankBranchName;
    this.textInputIfsc = textInputIfsc;
    this.textInputaccountName = textInputaccountName;
    this.textInputaccountType = textInputaccountType;
    this.textInputaccountnumber = textInputaccountnumber;
    this.textInputbankName = textInputbankName;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
    this.txtbankdetailstitle = txtbankdetailstitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AEPSTransferToBankBankDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AEPSTransferToBankBankDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root rather than the parent, so bind can cast
    // it; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.a_e_p_s_transfer_to_bank_bank_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AEPSTransferToBankBankDetailsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the failing id. The checks
      // run from btaepshome through txtbankdetailstitle, and the first absent view wins.
      id = R.id.btaepshome;
      Button btaepshome = rootView.findViewById(id);
      if (btaepshome == null) {
        break missingId;
      }

      id = R.id.btsubmit;
      Button btsubmit = rootView.findViewById(id);
      if (btsubmit == null) {
        break missingId;
      }

      id = R.id.spinnertransfertype;
      Spinner spinnertransfertype = rootView.findViewById(id);
      if (spinnertransfertype == null) {
        break missingId;
      }

      id = R.id.textInputAccoundlayout;
      // findViewById is generic, so a view with this id that is not a TextInputLayout throws
      // ClassCastException here instead of reaching the null check.
      TextInputLayout textInputAccoundlayout = rootView.findViewById(id);
      if (textInputAccoundlayout == null) {
        break missingId;
      }

      id = R.id.textInputBankBranchName;
      TextInputEditText textInputBankBranchName = rootView.findViewById(id);
      if (textInputBankBranchName == null) {
        break missingId;
      }

      id = R.id.textInputIfsc;
      TextInputEditText textInputIfsc = rootView.findViewById(id);
      if (textInputIfsc == null) {
        break missingId;
      }

      id = R.id.textInputaccountName;
      TextInputEditText textInputaccountName = rootView.findViewById(id);
      if (textInputaccountName == null) {
        break missingId;
      }

      id = R.id.textInputaccountType;
      TextInputEditText textInputaccountType = rootView.findViewById(id);
      if (textInputaccountType == null) {
        break missingId;
      }

      id = R.id.textInputaccountnumber;
      TextInputEditText textInputaccountnumber = rootView.findViewById(id);
      if (textInputaccountnumber == null) {
        break missingId;
      }

      id = R.id.textInputbankName;
      TextInputEditText textInputbankName = rootView.findViewById(id);
      if (textInputbankName == null) {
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

      id = R.id.txtbankdetailstitle;
      TextView txtbankdetailstitle = rootView.findViewById(id);
      if (txtbankdetailstitle == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new AEPSTransferToBankBankDetailsFragmentBinding((FrameLayout) rootView, btaepshome,
          btsubmit, spinnertransfertype, textInputAccoundlayout, textInputBankBranchName,
          textInputIfsc, textInputaccountName, textInputaccountType, textInputaccountnumber,
          textInputbankName, textViewHeadingApesActivation, textViewIntroApesActivation,
          txtbankdetailstitle);
    }
    // For example, with only textInputIfsc missing, six lookups pass, id holds R.id.textInputIfsc,
    // and the message ends with its full name in the form package:id/textInputIfsc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
