/*
 * Binds a layout whose root is a ConstraintLayout holding one ImageView and six TextViews, and
 * exposes them as non-null fields. The inflate overloads inflate the layout, may attach it to a
 * parent, and then delegate to bind. bind looks up each child in a fixed order and builds the
 * object only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class AlertConfirmBillPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBAssuredLogo;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblCustomerFees;

  @NonNull
  public final TextView lblTotalAmount;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCustomerFees;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Private and reached only from bind, with every argument already checked for null. It stores
   * the references without looking anything up.
   */
  private AlertConfirmBillPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBAssuredLogo, @NonNull TextView lblAmount,
      @NonNull TextView lblCustomerFees, @NonNull TextView lblTotalAmount,
      @NonNull TextView txtAmount, @NonNull TextView txtCustomerFees,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.ivBAssuredLogo = ivBAssuredLogo;
    this.lblAmount = lblAmount;
    this.lblCustomerFees = lblCustomerFees;
    this.lblTotalAmount = lblTotalAmount;
    this.txtAmount = txtAmount;
    this.txtCustomerFees = txtCustomerFees;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertConfirmBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertConfirmBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root itself, not the parent, reaches bind. The
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.alert_confirm_bill_pay, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertConfirmBillPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands on the error code after the block.
    missingId: {
      id = R.id.ivBAssuredLogo;
      ImageView ivBAssuredLogo = rootView.findViewById(id);
      if (ivBAssuredLogo == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      TextView lblAmount = rootView.findViewById(id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblCustomerFees;
      TextView lblCustomerFees = rootView.findViewById(id);
      if (lblCustomerFees == null) {
        break missingId;
      }

      id = R.id.lblTotalAmount;
      TextView lblTotalAmount = rootView.findViewById(id);
      if (lblTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCustomerFees;
      TextView txtCustomerFees = rootView.findViewById(id);
      if (txtCustomerFees == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // The cast is checked only here, after all seven lookups pass. A root of another class
      // throws ClassCastException.
      return new AlertConfirmBillPayBinding((ConstraintLayout) rootView, ivBAssuredLogo, lblAmount,
          lblCustomerFees, lblTotalAmount, txtAmount, txtCustomerFees, txtTotalAmount);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
