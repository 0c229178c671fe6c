/*
 * Exposes five views of the device selection layout as final fields: the images morefundevice and
 * pax and three text views. inflate creates the tree and passes its root to bind. bind resolves
 * the five ids in declaration order and leaves the labelled block at the first null, then throws
 * an exception naming that id. When all five are found, bind wraps them together with the
 * ConstraintLayout root.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class ActivityMatmdeviceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView morefundevice;

  @NonNull
  public final ImageView pax;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  @NonNull
  public final TextView textViewSubHeadingApesActivation;

  private ActivityMatmdeviceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView morefundevice, @NonNull ImageView pax,
      @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation,
      @NonNull TextView textViewSubHeadingApesActivation) {
    this.rootView = rootView;
    this.morefundevice = morefundevice;
    this.pax = pax;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
    this.textViewSubHeadingApesActivation = textViewSubHeadingApesActivation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates without a parent, so the root receives no layout parameters
   * from a container and stays detached.
   */
  @NonNull
  public static ActivityMatmdeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatmdeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root instead of parent. Attachment is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_matmdevice_selection, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent throws NullPointerException, so callers that attach
      // must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatmdeviceSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if textViewIntroApesActivation is null, id equals
      // R.id.textViewIntroApesActivation when the block exits.
      id = R.id.morefundevice;
      ImageView morefundevice = rootView.findViewById(id);
      if (morefundevice == null) {
        break missingId;
      }

      id = R.id.pax;
      ImageView pax = rootView.findViewById(id);
      if (pax == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityMatmdeviceSelectionBinding((ConstraintLayout) rootView, morefundevice, pax,
          textViewHeadingApesActivation, textViewIntroApesActivation,
          textViewSubHeadingApesActivation);
    }
    // Only one id is ever named, for example "Missing required view with ID:
    // com.ixrinia.sahajmitr:id/pax". Any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
