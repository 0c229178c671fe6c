/*
 * Wraps the micro ATM login layout: a login button, two edit fields and the root view, which is
 * exposed a second time as micrOatmLoginActivity. inflate builds the tree and hands its root to
 * bind. bind looks up login, textsmid and textsmpassword by id and throws on the first one
 * missing. The root field needs no lookup because it is the view passed in.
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

public final class ActivityMicroAtmLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button login;

  @NonNull
  public final ConstraintLayout micrOatmLoginActivity;

  @NonNull
  public final EditText textsmid;

  @NonNull
  public final EditText textsmpassword;

  private ActivityMicroAtmLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button login,
      @NonNull ConstraintLayout micrOatmLoginActivity, @NonNull EditText textsmid,
      @NonNull EditText textsmpassword) {
    this.rootView = rootView;
    this.login = login;
    this.micrOatmLoginActivity = micrOatmLoginActivity;
    this.textsmid = textsmid;
    this.textsmpassword = textsmpassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroAtmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroAtmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_micro_atm_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroAtmLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If login is missing, the block exits here and the two edit fields are never looked up.
      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      // The root itself serves as micrOatmLoginActivity, so this field and getRoot return the same
      // object and no missing-view check applies to it. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout micrOatmLoginActivity = (ConstraintLayout) rootView;

      id = R.id.textsmid;
      EditText textsmid = rootView.findViewById(id);
      if (textsmid == null) {
        break missingId;
      }

      id = R.id.textsmpassword;
      EditText textsmpassword = rootView.findViewById(id);
      if (textsmpassword == null) {
        break missingId;
      }

      return new ActivityMicroAtmLoginBinding((ConstraintLayout) rootView, login,
          micrOatmLoginActivity, textsmid, textsmpassword);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
