/*
 * Wraps the login selection layout and exposes its two buttons as final fields. inflate creates
 * the views and hands the root to bind. bind looks up buttonNewLogin, then buttonOldLogin, and
 * stops at the first one it cannot find.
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

public final class ActivityLogInSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNewLogin;

  @NonNull
  public final Button buttonOldLogin;

  private ActivityLogInSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNewLogin, @NonNull Button buttonOldLogin) {
    this.rootView = rootView;
    this.buttonNewLogin = buttonNewLogin;
    this.buttonOldLogin = buttonOldLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always the layout's own root. Attaching is done
    // separately with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_log_in_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonNewLogin;
      Button buttonNewLogin = rootView.findViewById(id);
      if (buttonNewLogin == null) {
        break missingId;
      }

      id = R.id.buttonOldLogin;
      Button buttonOldLogin = rootView.findViewById(id);
      if (buttonOldLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityLogInSelectionBinding((ConstraintLayout) rootView, buttonNewLogin,
          buttonOldLogin);
    }
    // getResourceName turns the numeric id into package:type/entry form. If buttonNewLogin is
    // missing, buttonOldLogin is never looked up, so the message names only buttonNewLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
