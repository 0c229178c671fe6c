/*
 * Binds the activity_new_log_in layout: a button, a phone EditText and the root ConstraintLayout,
 * which is also exposed as loginActivity. bind looks up only the two child views by id and throws
 * a NullPointerException naming the first one absent. The inflate methods create the root and pass
 * it to bind.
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

public final class ActivityNewLogInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button GetOTP;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout loginActivity;

  @NonNull
  public final EditText loginPhone;

  private ActivityNewLogInBinding(@NonNull ConstraintLayout rootView, @NonNull Button GetOTP,
      @NonNull ConstraintLayout loginActivity, @NonNull EditText loginPhone) {
    this.rootView = rootView;
    this.GetOTP = GetOTP;
    this.loginActivity = loginActivity;
    this.loginPhone = loginPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_log_in, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLogInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.GetOTP;
      Button GetOTP = rootView.findViewById(id);
      if (GetOTP == null) {
        break missingId;
      }

      // The root is used directly for this field, so it cannot be missing. The cast throws
      // ClassCastException if the root is some other view type.
      ConstraintLayout loginActivity = (ConstraintLayout) rootView;

      // Only the button check has run before this, so a missing phone field reports
      // R.id.login_phone and not R.id.GetOTP.
      id = R.id.login_phone;
      EditText loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      return new ActivityNewLogInBinding((ConstraintLayout) rootView, GetOTP, loginActivity,
          loginPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
