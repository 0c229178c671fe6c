/*
 * Wraps the dashboard layout in one object that holds typed references to its root
 * ConstraintLayout, a RecyclerView, a Toolbar and an ImageView. Both inflate overloads end in
 * bind. bind looks up each child by id under the root and then either builds the object or throws,
 * naming the first id it could not find. Callers reach the views through the public final fields
 * and the whole tree through getRoot.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class AEPSDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind never looks this up by id; it casts the root view itself into it, so this field and
   * getRoot refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout aEPSDashboard;

  @NonNull
  public final RecyclerView aEPSServicesRecycleview;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final ImageView tvHeaderTitle;

  private AEPSDashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aEPSDashboard, @NonNull RecyclerView aEPSServicesRecycleview,
      @NonNull Toolbar toolbar2, @NonNull ImageView tvHeaderTitle) {
    this.rootView = rootView;
    this.aEPSDashboard = aEPSDashboard;
    this.aEPSServicesRecycleview = aEPSServicesRecycleview;
    this.toolbar2 = toolbar2;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AEPSDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and the inflater does not apply its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AEPSDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // always gets the view it expects, while a given parent still supplies layout params. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.a_e_p_s_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AEPSDashboardFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
      // before any lookup runs.
      ConstraintLayout aEPSDashboard = (ConstraintLayout) rootView;

      id = R.id.a_e_p_s_services_recycleview;
      RecyclerView aEPSServicesRecycleview = rootView.findViewById(id);
      if (aEPSServicesRecycleview == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      ImageView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new AEPSDashboardFragmentBinding((ConstraintLayout) rootView, aEPSDashboard,
          aEPSServicesRecycleview, toolbar2, tvHeaderTitle);
    }
    // For example, if only toolbar2 is absent, id still holds R.id.toolbar2 here, and the message
    // ends with its full name in the form package:id/toolbar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
