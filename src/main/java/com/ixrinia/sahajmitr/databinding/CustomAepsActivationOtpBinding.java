/*
 * Binds the custom_aeps_activation_otp layout: a FrameLayout root with a cancel ImageView, a
 * TextView, an EditText, and continue and resend Buttons. inflate creates the tree and hands it to
 * bind, or bind takes an existing tree. Once bind has found all five children, the private
 * constructor stores them in public final fields.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class CustomAepsActivationOtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the capitalised name ImageviewCancelAepsActivation exactly as it appears in
   * R.id.
   */
  @NonNull
  public final ImageView ImageviewCancelAepsActivation;

  @NonNull
  public final TextView aepsOTPNumber;

  @NonNull
  public final EditText aepsactivationotp;

  @NonNull
  public final Button buttonaepsotpcontinue;

  @NonNull
  public final Button buttonaepsotpresend;

  private CustomAepsActivationOtpBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ImageviewCancelAepsActivation, @NonNull TextView aepsOTPNumber,
      @NonNull EditText aepsactivationotp, @NonNull Button buttonaepsotpcontinue,
      @NonNull Button buttonaepsotpresend) {
    this.rootView = rootView;
    this.ImageviewCancelAepsActivation = ImageviewCancelAepsActivation;
    this.aepsOTPNumber = aepsOTPNumber;
    this.aepsactivationotp = aepsactivationotp;
    this.buttonaepsotpcontinue = buttonaepsotpcontinue;
    this.buttonaepsotpresend = buttonaepsotpresend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAepsActivationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAepsActivationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. addView does so when asked, and if attachToParent
    // is true with a null parent it throws NullPointerException there.
    View root = inflater.inflate(R.layout.custom_aeps_activation_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAepsActivationOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, on break, it names the first absent view. If only
      // aepsactivationotp is missing, the two views before it are found, the message names
      // aepsactivationotp, and the two buttons are never searched.
      id = R.id.ImageviewCancelAepsActivation;
      ImageView ImageviewCancelAepsActivation = rootView.findViewById(id);
      if (ImageviewCancelAepsActivation == null) {
        break missingId;
      }

      id = R.id.aepsOTPNumber;
      TextView aepsOTPNumber = rootView.findViewById(id);
      if (aepsOTPNumber == null) {
        break missingId;
      }

      id = R.id.aepsactivationotp;
      EditText aepsactivationotp = rootView.findViewById(id);
      if (aepsactivationotp == null) {
        break missingId;
      }

      id = R.id.buttonaepsotpcontinue;
      Button buttonaepsotpcontinue = rootView.findViewById(id);
      if (buttonaepsotpcontinue == null) {
        break missingId;
      }

      id = R.id.buttonaepsotpresend;
      Button buttonaepsotpresend = rootView.findViewById(id);
      if (buttonaepsotpresend == null) {
        break missingId;
      }

      // All five views were found. The cast throws ClassCastException unless the root is a
      // FrameLayout.
      return new CustomAepsActivationOtpBinding((FrameLayout) rootView,
          ImageviewCancelAepsActivation, aepsOTPNumber, aepsactivationotp, buttonaepsotpcontinue,
          buttonaepsotpresend);
    }
    // Turns the stored ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
