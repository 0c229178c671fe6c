/*
 * Binds the fragment_dashboard layout by plain id lookup rather than through data binding. The
 * layout is a ScrollView root holding a logout Button and six TextInputEditText fields. inflate
 * inflates without attaching, adds the view to the parent itself if asked, and then hands the root
 * to bind. bind looks up each required view in a fixed order and either returns a binding holding
 * all of them or throws an exception naming the first id it could not find. The binding keeps no
 * state beyond these final view references.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.R;

/**
 * This class wraps the {@link R.layout#fragment_dashboard fragment_dashboard} layout file.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextInputEditText textInputaepsprofileAddress;

  @NonNull
  public final TextInputEditText textInputaepsprofileBankAcc;

  @NonNull
  public final TextInputEditText textInputaepsprofileBankName;

  @NonNull
  public final TextInputEditText textInputaepsprofileName;

  @NonNull
  public final TextInputEditText textInputaepsprofileid;

  @NonNull
  public final TextInputEditText textInputaepsprofilestate;

  private FragmentDashboardBinding(@NonNull ScrollView rootView, @NonNull Button logout,
      @NonNull TextInputEditText textInputaepsprofileAddress,
      @NonNull TextInputEditText textInputaepsprofileBankAcc,
      @NonNull TextInputEditText textInputaepsprofileBankName,
      @NonNull TextInputEditText textInputaepsprofileName,
      @NonNull TextInputEditText textInputaepsprofileid,
      @NonNull TextInputEditText textInputaepsprofilestate) {
    this.rootView = rootView;
    this.logout = logout;
    this.textInputaepsprofileAddress = textInputaepsprofileAddress;
    this.textInputaepsprofileBankAcc = textInputaepsprofileBankAcc;
    this.textInputaepsprofileBankName = textInputaepsprofileBankName;
    this.textInputaepsprofileName = textInputaepsprofileName;
    this.textInputaepsprofileid = textInputaepsprofileid;
    this.textInputaepsprofilestate = textInputaepsprofilestate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind cast and passed in, the layout's top-level view.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view yet, so the explicit addView below adds it only once.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    // Any break leaves the labeled block and skips the return, so control reaches the throw below.
    missingId: {
      id = R.id.logout;
      // Lookups stop at the first null, so views after a missing one are never searched.
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.textInputaepsprofileAddress;
      TextInputEditText textInputaepsprofileAddress = rootView.findViewById(id);
      if (textInputaepsprofileAddress == null) {
        break missingId;
      }

      id = R.id.textInputaepsprofileBankAcc;
      TextInputEditText textInputaepsprofileBankAcc = rootView.findViewById(id);
      if (textInputaepsprofileBankAcc == null) {
        break missingId;
      }

      id = R.id.textInputaepsprofileBankName;
      TextInputEditText textInputaepsprofileBankName = rootView.findViewById(id);
      if (textInputaepsprofileBankName == null) {
        break missingId;
      }

      id = R.id.textInputaepsprofileName;
      TextInputEditText textInputaepsprofileName = rootView.findViewById(id);
      if (textInputaepsprofileName == null) {
        break missingId;
      }

      id = R.id.textInputaepsprofileid;
      TextInputEditText textInputaepsprofileid = rootView.findViewById(id);
      if (textInputaepsprofileid == null) {
        break missingId;
      }

      id = R.id.textInputaepsprofilestate;
      TextInputEditText textInputaepsprofilestate = rootView.findViewById(id);
      if (textInputaepsprofilestate == null) {
        break missingId;
      }

      // The cast requires a ScrollView root.
      return new FragmentDashboardBinding((ScrollView) rootView, logout,
          textInputaepsprofileAddress, textInputaepsprofileBankAcc, textInputaepsprofileBankName,
          textInputaepsprofileName, textInputaepsprofileid, textInputaepsprofilestate);
    }
    // Example: if logout and textInputaepsprofileAddress are found but textInputaepsprofileBankAcc
    // is not, the last four are never looked up. id still holds the BankAcc id, and
    // getResourceName turns it into a package:id/textInputaepsprofileBankAcc name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
