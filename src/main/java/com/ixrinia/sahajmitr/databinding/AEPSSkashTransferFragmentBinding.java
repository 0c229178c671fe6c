/*
 * Binds a FrameLayout-rooted layout that holds one Button and two TextViews. Both inflate paths
 * route through bind. bind looks up the three children in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with its resource name. Otherwise it returns an object
 * whose public final fields point at the found views.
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

public final class AEPSSkashTransferFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btaepsHome;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  /**
   * Private, so bind is the only way to get an instance, and every instance holds all three
   * children non-null.
   */
  private AEPSSkashTransferFragmentBinding(@NonNull FrameLayout rootView,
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
  public static AEPSSkashTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AEPSSkashTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; attachToParent true then adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.a_e_p_s_skash_transfer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AEPSSkashTransferFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, at the break, it still holds the id that
      // failed; the order button, heading, intro decides which id is reported when several are
      // absent.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new AEPSSkashTransferFragmentBinding((FrameLayout) rootView, btaepsHome,
          textViewHeadingApesActivation, textViewIntroApesActivation);
    }
    // For example, if only textViewIntroApesActivation is missing, the first two checks pass, id
    // holds its id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
