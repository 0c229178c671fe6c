/*
 * Binds the aeps_finger_print_activation_fragment layout, a FrameLayout root holding two buttons
 * and seven text views, into typed fields. Inflating by either inflate method, or calling bind
 * directly on an existing root, leads to the same lookup sequence. Bind fetches all nine children
 * by id and builds the object through the private constructor only when none is missing. The first
 * absent id is turned into its resource name and reported in a NullPointerException.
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

public final class AepsFingerPrintActivationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonaepsfingersubmit;

  @NonNull
  public final Button captureFingerPrint;

  @NonNull
  public final TextView textViewAdharNumber;

  @NonNull
  public final TextView textViewAdharNumberConfirm;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  @NonNull
  public final TextView textViewMobileNumber;

  @NonNull
  public final TextView textViewMobileNumberconfirm;

  @NonNull
  public final TextView textViewSubHeadingApesActivation;

  /**
   * Reachable only from bind, which passes nine views it has already checked for null.
   */
  private AepsFingerPrintActivationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonaepsfingersubmit, @NonNull Button captureFingerPrint,
      @NonNull TextView textViewAdharNumber, @NonNull TextView textViewAdharNumberConfirm,
      @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation, @NonNull TextView textViewMobileNumber,
      @NonNull TextView textViewMobileNumberconfirm,
      @NonNull TextView textViewSubHeadingApesActivation) {
    this.rootView = rootView;
    this.buttonaepsfingersubmit = buttonaepsfingersubmit;
    this.captureFingerPrint = captureFingerPrint;
    this.textViewAdharNumber = textViewAdharNumber;
    this.textViewAdharNumberConfirm = textViewAdharNumberConfirm;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
    this.textViewMobileNumber = textViewMobileNumber;
    this.textViewMobileNumberconfirm = textViewMobileNumberconfirm;
    this.textViewSubHeadingApesActivation = textViewSubHeadingApesActivation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsFingerPrintActivationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsFingerPrintActivationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes resolve against it. attachToRoot false
    // keeps the return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.aeps_finger_print_activation_fragment, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsFingerPrintActivationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is reassigned before each lookup, a break leaves it naming the failing view. If,
    // say, both confirm text views are absent, the break happens at textViewAdharNumberConfirm and
    // the mobile confirm view is never checked, so fixing one missing id may reveal the next.
    missingId: {
      id = R.id.buttonaepsfingersubmit;
      Button buttonaepsfingersubmit = rootView.findViewById(id);
      if (buttonaepsfingersubmit == null) {
        break missingId;
      }

      id = R.id.captureFingerPrint;
      Button captureFingerPrint = rootView.findViewById(id);
      if (captureFingerPrint == null) {
        break missingId;
      }

      id = R.id.textViewAdharNumber;
      TextView textViewAdharNumber = rootView.findViewById(id);
      if (textViewAdharNumber == null) {
        break missingId;
      }

      id = R.id.textViewAdharNumberConfirm;
      TextView textViewAdharNumberConfirm = rootView.findViewById(id);
      if (textViewAdharNumberConfirm == null) {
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

      id = R.id.textViewMobileNumber;
      TextView textViewMobileNumber = rootView.findViewById(id);
      if (textViewMobileNumber == null) {
        break missingId;
      }

      id = R.id.textViewMobileNumberconfirm;
      TextView textViewMobileNumberconfirm = rootView.findViewById(id);
      if (textViewMobileNumberconfirm == null) {
        break missingId;
      }

      id = R.id.textViewSubHeadingApesActivation;
      TextView textViewSubHeadingApesActivation = rootView.findViewById(id);
      if (textViewSubHeadingApesActivation == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a FrameLayout, even when all
      // nine views were found.
      return new AepsFingerPrintActivationFragmentBinding((FrameLayout) rootView,
          buttonaepsfingersubmit, captureFingerPrint, textViewAdharNumber,
          textViewAdharNumberConfirm, textViewHeadingApesActivation, textViewIntroApesActivation,
          textViewMobileNumber, textViewMobileNumberconfirm, textViewSubHeadingApesActivation);
    }
    // getResourceName yields package:type/entry, so the message names the layout id rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
