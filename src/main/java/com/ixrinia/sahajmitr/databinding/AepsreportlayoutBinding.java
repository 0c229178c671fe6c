/*
 * Binds the aepsreportlayout layout, a LinearLayout root holding seven required TextViews. The
 * inflate overloads build the tree and hand its root to bind, which checks the seven ids in a
 * fixed order and throws on the first one missing. Otherwise the binding keeps direct references,
 * so callers can fill the text views without repeated lookups.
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

public final class AepsreportlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTxnId;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtcomAmt;

  @NonNull
  public final TextView txtremarks;

  /**
   * The constructor is private, so instances come only from bind, after all seven views are found.
   */
  private AepsreportlayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtDate, @NonNull TextView txtStatus, @NonNull TextView txtTxnId,
      @NonNull TextView txtType, @NonNull TextView txtcomAmt, @NonNull TextView txtremarks) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtStatus = txtStatus;
    this.txtTxnId = txtTxnId;
    this.txtType = txtType;
    this.txtcomAmt = txtcomAmt;
    this.txtremarks = txtremarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsreportlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached root, and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsreportlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false defers attaching to the addView call
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aepsreportlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsreportlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.txtAmount;
      // Example: with txtAmount and txtDate present but txtStatus absent, the block exits at the
      // third check and the message names txtStatus.
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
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

      id = R.id.txtcomAmt;
      TextView txtcomAmt = rootView.findViewById(id);
      if (txtcomAmt == null) {
        break missingId;
      }

      id = R.id.txtremarks;
      TextView txtremarks = rootView.findViewById(id);
      if (txtremarks == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type gets past every lookup and then
      // throws ClassCastException.
      return new AepsreportlayoutBinding((LinearLayout) rootView, txtAmount, txtDate, txtStatus,
          txtTxnId, txtType, txtcomAmt, txtremarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
