/*
 * Wraps the AEPS dashboard layout in a view binding. bind looks up the fragment container, the
 * bottom navigation and the two balance labels by id under a given root, and it fails at once if
 * any of them is absent. The inflate overloads inflate the layout and pass its root to bind. Once
 * construction succeeds, each field is final and non-null.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrinia.sahajmitr.R;

/**
 * This class wraps the {@link R.layout#activity_aepsdashboard activity_aepsdashboard} layout file.
 */
public final class ActivityAepsdashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container the activity replaces fragments into, by its id.
   */
  @NonNull
  public final FrameLayout navHostFragmentActivityAepsdashboard;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView textViewAEPSBalance;

  @NonNull
  public final TextView textViewSRLBalance;

  private ActivityAepsdashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout navHostFragmentActivityAepsdashboard,
      @NonNull BottomNavigationView navView, @NonNull TextView textViewAEPSBalance,
      @NonNull TextView textViewSRLBalance) {
    this.rootView = rootView;
    this.navHostFragmentActivityAepsdashboard = navHostFragmentActivityAepsdashboard;
    this.navView = navView;
    this.textViewAEPSBalance = textViewAEPSBalance;
    this.textViewSRLBalance = textViewSRLBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAepsdashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's own root; attaching it
    // afterwards with addView keeps that view as the binding's root. If attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_aepsdashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAepsdashboardBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block each lookup records its id first, so a break leaves id naming the
    // first missing view for the error below. For example, if nav_view is absent, id still holds
    // R.id.nav_view when the block exits.
    missingId: {
      // nav_host_fragment_activity_aepsdashboard becomes the field
      // navHostFragmentActivityAepsdashboard.
      id = R.id.nav_host_fragment_activity_aepsdashboard;
      FrameLayout navHostFragmentActivityAepsdashboard = rootView.findViewById(id);
      if (navHostFragmentActivityAepsdashboard == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.textViewAEPSBalance;
      TextView textViewAEPSBalance = rootView.findViewById(id);
      if (textViewAEPSBalance == null) {
        break missingId;
      }

      id = R.id.textViewSRLBalance;
      TextView textViewSRLBalance = rootView.findViewById(id);
      if (textViewSRLBalance == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityAepsdashboardBinding((LinearLayout) rootView,
          navHostFragmentActivityAepsdashboard, navView, textViewAEPSBalance, textViewSRLBalance);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
