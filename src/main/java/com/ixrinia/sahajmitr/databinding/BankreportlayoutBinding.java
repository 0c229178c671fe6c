/*
 * Holds typed references to the eight TextViews of the bankreportlayout layout, whose root is a
 * LinearLayout. An instance comes only from bind. Callers either call bind on an existing view
 * tree or call inflate, which builds the tree first and then calls bind. bind looks up every child
 * once, so the fields never change afterwards.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class BankreportlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtCharges;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTxnId;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUTR;

  private BankreportlayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtBank, @NonNull TextView txtCharges, @NonNull TextView txtDate,
      @NonNull TextView txtStatus, @NonNull TextView txtTxnId, @NonNull TextView txtType,
      @NonNull TextView txtUTR) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtBank = txtBank;
    this.txtCharges = txtCharges;
    this.txtDate = txtDate;
    this.txtStatus = txtStatus;
    this.txtTxnId = txtTxnId;
    this.txtType = txtType;
    this.txtUTR = txtUTR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankreportlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankreportlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. parent only supplies layout parameters, and
    // the addView below does the attaching, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bankreportlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankreportlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its ID in id before the search, so a break leaves id naming the first
      // view that was not found. For example, if txtAmount exists but txtBank does not, the error
      // names txtBank and the six later IDs go unchecked.
      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBank;
      TextView txtBank = rootView.findViewById(id);
      if (txtBank == null) {
        break missingId;
      }

      id = R.id.txtCharges;
      TextView txtCharges = rootView.findViewById(id);
      if (txtCharges == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTxnId;
      TextView txtTxnId = rootView.findViewById(id);
      if (txtTxnId == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtUTR;
      TextView txtUTR = rootView.findViewById(id);
      if (txtUTR == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BankreportlayoutBinding((LinearLayout) rootView, txtAmount, txtBank, txtCharges,
          txtDate, txtStatus, txtTxnId, txtType, txtUTR);
    }
    // getResourceName turns the int into a name of the form package:id/entry, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
