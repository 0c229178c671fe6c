/*
 * Wraps the help layout, whose only tracked view is its FrameLayout root. inflate builds the tree
 * and passes it to bind, which only checks and casts it, so callers reach any content through
 * getRoot.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class AEPSHelpFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AEPSHelpFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AEPSHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AEPSHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, not the parent; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.a_e_p_s_help_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AEPSHelpFragmentBinding bind(@NonNull View rootView) {
    // A null root is reported with the bare message "rootView"; a root that is not a FrameLayout
    // fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AEPSHelpFragmentBinding((FrameLayout) rootView);
  }
}
