/*
 * Binds a layout with a LinearLayout root and three TextViews, and exposes the TextViews as public
 * fields. inflate feeds the inflated root to bind, which checks each child in turn. bind
 * constructs the object only when all three exist, and otherwise throws naming the missing one.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aepsonvenId;

  @NonNull
  public final TextView aepstotalId;

  @NonNull
  public final TextView aepstransactionId;

  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView aepsonvenId,
      @NonNull TextView aepstotalId, @NonNull TextView aepstransactionId) {
    this.rootView = rootView;
    this.aepsonvenId = aepsonvenId;
    this.aepstotalId = aepstotalId;
    this.aepstransactionId = aepstransactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The lookups run in declared order. If aepstotalId and aepstransactionId were both absent,
    // the error would name aepstotalId.
    missingId: {
      id = R.id.aepsonvenId;
      TextView aepsonvenId = rootView.findViewById(id);
      if (aepsonvenId == null) {
        break missingId;
      }

      id = R.id.aepstotalId;
      TextView aepstotalId = rootView.findViewById(id);
      if (aepstotalId == null) {
        break missingId;
      }

      id = R.id.aepstransactionId;
      TextView aepstransactionId = rootView.findViewById(id);
      if (aepstransactionId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new AlertDialogBinding((LinearLayout) rootView, aepsonvenId, aepstotalId,
          aepstransactionId);
    }
    // getResourceName expands the int id into its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
