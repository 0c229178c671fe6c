/*
 * Exposes the micro ATM transaction selection layout's two buttons and its root, which also
 * appears as micrOatmTransactionSelectionActivity. Either inflate overload builds the tree and
 * passes it to bind. bind checks bt_balancewithdrawn, then bt_cashWithdrawal, and throws naming
 * the first id it cannot find.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class ActivityMicroAtmTrancastionSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBalancewithdrawn;

  @NonNull
  public final Button btCashWithdrawal;

  @NonNull
  public final ConstraintLayout micrOatmTransactionSelectionActivity;

  private ActivityMicroAtmTrancastionSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBalancewithdrawn, @NonNull Button btCashWithdrawal,
      @NonNull ConstraintLayout micrOatmTransactionSelectionActivity) {
    this.rootView = rootView;
    this.btBalancewithdrawn = btBalancewithdrawn;
    this.btCashWithdrawal = btCashWithdrawal;
    this.micrOatmTransactionSelectionActivity = micrOatmTransactionSelectionActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroAtmTrancastionSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroAtmTrancastionSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is always this layout's root. parent is used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.activity_micro_atm_trancastion_selection, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroAtmTrancastionSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The resource id is bt_balancewithdrawn while the field is btBalancewithdrawn; the lookup
      // uses the resource id.
      id = R.id.bt_balancewithdrawn;
      Button btBalancewithdrawn = rootView.findViewById(id);
      if (btBalancewithdrawn == null) {
        break missingId;
      }

      id = R.id.bt_cashWithdrawal;
      Button btCashWithdrawal = rootView.findViewById(id);
      if (btCashWithdrawal == null) {
        break missingId;
      }

      // The root is reused as this field rather than found by id, so it cannot be reported
      // missing. Both this reference and getRoot point to the same view.
      ConstraintLayout micrOatmTransactionSelectionActivity = (ConstraintLayout) rootView;

      // This cast and the one above both require the layout root to be a ConstraintLayout.
      return new ActivityMicroAtmTrancastionSelectionBinding((ConstraintLayout) rootView,
          btBalancewithdrawn, btCashWithdrawal, micrOatmTransactionSelectionActivity);
    }
    // Converts the failed id to its resource name for the message. Only that one id is named, even
    // if the second button is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
