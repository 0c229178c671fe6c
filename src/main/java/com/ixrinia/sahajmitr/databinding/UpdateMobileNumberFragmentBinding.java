/*
 * Holds the views of the update_mobile_number_fragment layout: a FrameLayout root with a submit
 * button, two text inputs and two text views. inflate builds the layout and hands the root to
 * bind, which finds each view by id and constructs the holder only once all five are found. If any
 * lookup returns null, bind throws with the resource name of the first missing id instead of
 * returning a partly filled holder.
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

import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.R;

public final class UpdateMobileNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonaepssubmit;

  @NonNull
  public final TextInputEditText textInputpan;

  @NonNull
  public final TextInputEditText textInputphone;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private UpdateMobileNumberFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonaepssubmit, @NonNull TextInputEditText textInputpan,
      @NonNull TextInputEditText textInputphone, @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation) {
    this.rootView = rootView;
    this.buttonaepssubmit = buttonaepssubmit;
    this.textInputpan = textInputpan;
    this.textInputphone = textInputphone;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateMobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateMobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // the addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.update_mobile_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateMobileNumberFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the id whose
    // lookup failed.
    missingId: {
      id = R.id.buttonaepssubmit;
      Button buttonaepssubmit = rootView.findViewById(id);
      if (buttonaepssubmit == null) {
        break missingId;
      }

      id = R.id.textInputpan;
      TextInputEditText textInputpan = rootView.findViewById(id);
      if (textInputpan == null) {
        break missingId;
      }

      id = R.id.textInputphone;
      TextInputEditText textInputphone = rootView.findViewById(id);
      if (textInputphone == null) {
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

      // The root is cast to FrameLayout; a root of another type throws ClassCastException.
      return new UpdateMobileNumberFragmentBinding((FrameLayout) rootView, buttonaepssubmit,
          textInputpan, textInputphone, textViewHeadingApesActivation, textViewIntroApesActivation);
    }
    // Turns the int id into its full resource name; for example, if textInputphone is absent, the
    // first two lookups pass, id holds R.id.textInputphone and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
