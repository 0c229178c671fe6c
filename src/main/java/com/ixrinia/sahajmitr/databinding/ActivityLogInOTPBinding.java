/*
 * Gives typed access to the OTP entry field and send button of the OTP login layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds each view by id in
 * a fixed order and throws if one is absent. bind can also be called directly on a root that was
 * inflated elsewhere.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class ActivityLogInOTPBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText loginOtp;

  @NonNull
  public final Button sendOTP;

  private ActivityLogInOTPBinding(@NonNull ConstraintLayout rootView, @NonNull EditText loginOtp,
      @NonNull Button sendOTP) {
    this.rootView = rootView;
    this.loginOtp = loginOtp;
    this.sendOTP = sendOTP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInOTPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView below keeps the return value the inflated
    // root, not parent; parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_log_in_o_t_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInOTPBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.login_otp;
      EditText loginOtp = rootView.findViewById(id);
      if (loginOtp == null) {
        break missingId;
      }

      id = R.id.sendOTP;
      Button sendOTP = rootView.findViewById(id);
      if (sendOTP == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout; any other root type
      // throws ClassCastException before a binding is created.
      return new ActivityLogInOTPBinding((ConstraintLayout) rootView, loginOtp, sendOTP);
    }
    // Only the first missing id is reported, for example "Missing required view with ID:
    // com.ixrinia.sahajmitr:id/login_otp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
