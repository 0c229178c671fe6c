/*
 * Binds the aeps_skash_transfer_succesfull_fragment layout, a FrameLayout root holding one button
 * and two text views, into typed fields. Either inflate method ends in bind, which finds the three
 * views by id and builds the object. If a view is missing, it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class AepsSkashTransferSuccesfullFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btaepsHome;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  /**
   * Private; called only from bind once all three views have been found.
   */
  private AepsSkashTransferSuccesfullFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btaepsHome, @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation) {
    this.rootView = rootView;
    this.btaepsHome = btaepsHome;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsSkashTransferSuccesfullFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsSkashTransferSuccesfullFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs how layout params are resolved; attachToRoot false keeps the return
    // value as the inflated root.
    View root = inflater.inflate(R.layout.aeps_skash_transfer_succesfull_fragment, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsSkashTransferSuccesfullFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup. If, say, only the intro text view is missing, the first two
    // checks pass and the break leaves id at R.id.textViewIntroApesActivation.
    missingId: {
      id = R.id.btaepsHome;
      Button btaepsHome = rootView.findViewById(id);
      if (btaepsHome == null) {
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

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new AepsSkashTransferSuccesfullFragmentBinding((FrameLayout) rootView, btaepsHome,
          textViewHeadingApesActivation, textViewIntroApesActivation);
    }
    // The stored id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
