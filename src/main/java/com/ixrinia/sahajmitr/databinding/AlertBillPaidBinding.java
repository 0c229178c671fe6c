/*
 * Wraps one inflated layout so callers get its ImageView and its many TextViews as typed fields
 * instead of looking them up again and again. Either inflate overload runs LayoutInflater,
 * optionally adds the result to a parent, and then calls bind. bind finds each required child
 * under the root and passes them all to the private constructor. bind can also be called directly
 * on a view tree that was inflated elsewhere. If any child is missing, binding stops with a
 * NullPointerException that names that view's id, so a partly filled instance is never built.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class AlertBillPaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBAssuredLogo;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblApprovalReferenceID;

  @NonNull
  public final TextView lblBharatpayTxnID;

  @NonNull
  public final TextView lblBillerID;

  @NonNull
  public final TextView lblBillerName;

  @NonNull
  public final TextView lblConsumerName;

  @NonNull
  public final TextView lblCustomerFees;

  @NonNull
  public final TextView lblDateAndTime;

  @NonNull
  public final TextView lblPayeeMobileNumber;

  @NonNull
  public final TextView lblPaymentChannel;

  @NonNull
  public final TextView lblPaymentMode;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblTotalAmount;

  @NonNull
  public final TextView lblTransactionID;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtApprovalReferenceID;

  @NonNull
  public final TextView txtBharatpayTxnID;

  @NonNull
  public final TextView txtBillerID;

  @NonNull
  public final TextView txtBillerName;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtCustomerFees;

  @NonNull
  public final TextView txtDateAndTime;

  @NonNull
  public final TextView txtPayeeMobileNumber;

  @NonNull
  public final TextView txtPaymentChannel;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTransactionID;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all thirty
   * lookups succeed. The constructor only copies references and does no lookups or checks of its
   * own.
   */
  private AlertBillPaidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBAssuredLogo,
      @NonNull TextView lblAmount, @NonNull TextView lblApprovalReferenceID,
      @NonNull TextView lblBharatpayTxnID, @NonNull TextView lblBillerID, @NonNull TextView lblBillerName,
      @NonNull TextView lblConsumerName, @NonNull TextView lblCustomerFees,
      @NonNull TextView lblDateAndTime, @NonNull TextView lblPayeeMobileNumber,
      @NonNull TextView lblPaymentChannel, @NonNull TextView lblPaymentMode,
      @NonNull TextView lblStatus, @NonNull TextView lblTotalAmount,
      @NonNull TextView lblTransactionID, @NonNull TextView txtAmount,
      @NonNull TextView txtApprovalReferenceID, @NonNull TextView txtBharatpayTxnID,
      @NonNull TextView txtBillerID, @NonNull TextView txtBillerName,
      @NonNull TextView txtConsumerName, @NonNull TextView txtCustomerFees,
      @NonNull TextView txtDateAndTime, @NonNull TextView txtPayeeMobileNumber,
      @NonNull TextView txtPaymentChannel, @NonNull TextView txtPaymentMode,
      @NonNull TextView txtStatus, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTransactionID) {
    this.rootView = rootView;
    this.ivBAssuredLogo = ivBAssuredLogo;
    this.lblAmount = lblAmount;
    this.lblApprovalReferenceID = lblApprovalReferenceID;
    this.lblBharatpayTxnID = lblBharatpayTxnID;
    this.lblBillerID = lblBillerID;
    this.lblBillerName = lblBillerName;
    this.lblConsumerName = lblConsumerName;
    this.lblCustomerFees = lblCustomerFees;
    this.lblDateAndTime = lblDateAndTime;
    this.lblPayeeMobileNumber = lblPayeeMobileNumber;
    this.lblPaymentChannel = lblPaymentChannel;
    this.lblPaymentMode = lblPaymentMode;
    this.lblStatus = lblStatus;
    this.lblTotalAmount = lblTotalAmount;
    this.lblTransactionID = lblTransactionID;
    this.txtAmount = txtAmount;
    this.txtApprovalReferenceID = txtApprovalReferenceID;
    this.txtBharatpayTxnID = txtBharatpayTxnID;
    this.txtBillerID = txtBillerID;
    this.txtBillerName = txtBillerName;
    this.txtConsumerName = txtConsumerName;
    this.txtCustomerFees = txtCustomerFees;
    this.txtDateAndTime = txtDateAndTime;
    this.txtPayeeMobileNumber = txtPayeeMobileNumber;
    this.txtPaymentChannel = txtPaymentChannel;
    this.txtPaymentMode = txtPaymentMode;
    this.txtStatus = txtStatus;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTransactionID = txtTransactionID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was handed to bind. Callers add this view to a window, dialog
    // or parent, not any of the child fields.
    return rootView;
  }

  @NonNull
  public static AlertBillPaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBillPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. A non-null
    // parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.alert_bill_paid, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBillPaidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below. The return inside this block is
    // reached only when every lookup found its view.
    missingId: {
      id = R.id.ivBAssuredLogo;
      // findViewById checks the root itself and then its descendants. It returns null when no view
      // in the tree has the id.
      ImageView ivBAssuredLogo = rootView.findViewById(id);
      if (ivBAssuredLogo == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      TextView lblAmount = rootView.findViewById(id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblApprovalReferenceID;
      TextView lblApprovalReferenceID = rootView.findViewById(id);
      if (lblApprovalReferenceID == null) {
        break missingId;
      }

      id = R.id.lblBharatpayTxnID;
      TextView lblBharatpayTxnID = rootView.findViewById(id);
      if (lblBharatpayTxnID == null) {
        break missingId;
      }

      id = R.id.lblBillerID;
      TextView lblBillerID = rootView.findViewById(id);
      if (lblBillerID == null) {
        break missingId;
      }

      id = R.id.lblBillerName;
      TextView lblBillerName = rootView.findViewById(id);
      if (lblBillerName == null) {
        break missingId;
      }

      id = R.id.lblConsumerName;
      TextView lblConsumerName = rootView.findViewById(id);
      if (lblConsumerName == null) {
        break missingId;
      }

      id = R.id.lblCustomerFees;
      TextView lblCustomerFees = rootView.findViewById(id);
      if (lblCustomerFees == null) {
        break missingId;
      }

      id = R.id.lblDateAndTime;
      TextView lblDateAndTime = rootView.findViewById(id);
      if (lblDateAndTime == null) {
        break missingId;
      }

      id = R.id.lblPayeeMobileNumber;
      TextView lblPayeeMobileNumber = rootView.findViewById(id);
      if (lblPayeeMobileNumber == null) {
        break missingId;
      }

      id = R.id.lblPaymentChannel;
      TextView lblPaymentChannel = rootView.findViewById(id);
      if (lblPaymentChannel == null) {
        break missingId;
      }

      id = R.id.lblPaymentMode;
      TextView lblPaymentMode = rootView.findViewById(id);
      if (lblPaymentMode == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = rootView.findViewById(id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lblTotalAmount;
      TextView lblTotalAmount = rootView.findViewById(id);
      if (lblTotalAmount == null) {
        break missingId;
      }

      id = R.id.lblTransactionID;
      TextView lblTransactionID = rootView.findViewById(id);
      if (lblTransactionID == null) {
        break missingId;
      }

      // The value views are looked up only after all label views. So if a layout lacked both
      // lblStatus and txtStatus, the error would name lblStatus, and txtStatus would never be
      // checked.
      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtApprovalReferenceID;
      TextView txtApprovalReferenceID = rootView.findViewById(id);
      if (txtApprovalReferenceID == null) {
        break missingId;
      }

      id = R.id.txtBharatpayTxnID;
      TextView txtBharatpayTxnID = rootView.findViewById(id);
      if (txtBharatpayTxnID == null) {
        break missingId;
      }

      id = R.id.txtBillerID;
      TextView txtBillerID = rootView.findViewById(id);
      if (txtBillerID == null) {
        break missingId;
      }

      id = R.id.txtBillerName;
      TextView txtBillerName = rootView.findViewById(id);
      if (txtBillerName == null) {
        break missingId;
      }

      id = R.id.txtConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txtCustomerFees;
      TextView txtCustomerFees = rootView.findViewById(id);
      if (txtCustomerFees == null) {
        break missingId;
      }

      id = R.id.txtDateAndTime;
      TextView txtDateAndTime = rootView.findViewById(id);
      if (txtDateAndTime == null) {
        break missingId;
      }

      id = R.id.txtPayeeMobileNumber;
      TextView txtPayeeMobileNumber = rootView.findViewById(id);
      if (txtPayeeMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtPaymentChannel;
      TextView txtPaymentChannel = rootView.findViewById(id);
      if (txtPaymentChannel == null) {
        break missingId;
      }

      id = R.id.txtPaymentMode;
      TextView txtPaymentMode = rootView.findViewById(id);
      if (txtPaymentMode == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTransactionID;
      TextView txtTransactionID = rootView.findViewById(id);
      if (txtTransactionID == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException only once every child has been found.
      return new AlertBillPaidBinding((ConstraintLayout) rootView, ivBAssuredLogo, lblAmount,
          lblApprovalReferenceID, lblBharatpayTxnID, lblBillerID, lblBillerName, lblConsumerName,
          lblCustomerFees, lblDateAndTime, lblPayeeMobileNumber, lblPaymentChannel, lblPaymentMode,
          lblStatus, lblTotalAmount, lblTransactionID, txtAmount, txtApprovalReferenceID,
          txtBharatpayTxnID, txtBillerID, txtBillerName, txtConsumerName, txtCustomerFees,
          txtDateAndTime, txtPayeeMobileNumber, txtPaymentChannel, txtPaymentMode, txtStatus,
          txtTotalAmount, txtTransactionID);
    }
    // Reached only by a break, so id holds the first missing view's id. getResourceName turns it
    // into a full name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of inflate or bind can use every
    // field without checking it for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
