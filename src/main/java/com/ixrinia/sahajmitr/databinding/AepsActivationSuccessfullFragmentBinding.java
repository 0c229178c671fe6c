/*
 * Binds the aeps_activation_successfull_fragment layout: a button and three TextViews under a
 * FrameLayout root. Both inflate methods hand the inflated root to bind. bind finds each view by
 * id in turn and returns the instance, or throws a NullPointerException naming the first id it
 * could not find. The other view bindings in this package cast to ConstraintLayout, but this one
 * casts to FrameLayout, so a layout with another root type fails with ClassCastException.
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

public final class AepsActivationSuccessfullFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonaepshomeactivation;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  @NonNull
  public final TextView textViewSubHeadingApesActivation;

  /**
   * The constructor is private, so every instance comes from bind with four non-null views.
   */
  private AepsActivationSuccessfullFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonaepshomeactivation, @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation,
      @NonNull TextView textViewSubHeadingApesActivation) {
    this.rootView = rootView;
    this.buttonaepshomeactivation = buttonaepshomeactivation;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
    this.textViewSubHeadingApesActivation = textViewSubHeadingApesActivation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsActivationSuccessfullFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsActivationSuccessfullFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachToRoot is false.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.aeps_activation_successfull_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsActivationSuccessfullFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A missing view breaks out with id still naming it. For example, if
    // textViewIntroApesActivation is absent, id is R.id.textViewIntroApesActivation, the
    // sub-heading lookup is skipped, and the message names that entry.
    missingId: {
      id = R.id.buttonaepshomeactivation;
      Button buttonaepshomeactivation = rootView.findViewById(id);
      if (buttonaepshomeactivation == null) {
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

      id = R.id.textViewSubHeadingApesActivation;
      TextView textViewSubHeadingApesActivation = rootView.findViewById(id);
      if (textViewSubHeadingApesActivation == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the FrameLayout cast is the last check that
      // can fail.
      return new AepsActivationSuccessfullFragmentBinding((FrameLayout) rootView,
          buttonaepshomeactivation, textViewHeadingApesActivation, textViewIntroApesActivation,
          textViewSubHeadingApesActivation);
    }
    // The message is built only on this failure path, so a successful bind never reads resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
