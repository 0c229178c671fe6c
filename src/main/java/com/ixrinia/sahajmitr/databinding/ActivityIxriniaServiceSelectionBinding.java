/*
 * Binds the views of the activity_ixrinia_service_selection layout to typed final fields without
 * the data binding library. Both inflate methods end in bind, and callers can also call bind
 * directly on a root that is already inflated. bind looks up five views by id and throws a
 * NullPointerException naming the first absent id, or else returns an instance. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

/**
 * Handles for the activity_ixrinia_service_selection layout: two selectable cards, their icons and a
 * label.
 */
public final class ActivityIxriniaServiceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewMicroAtm;

  @NonNull
  public final CardView cardviewSelectAeps;

  @NonNull
  public final ImageView iconaepssercive;

  @NonNull
  public final ImageView iconmicroatm;

  @NonNull
  public final TextView textMicroAtm;

  private ActivityIxriniaServiceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewMicroAtm, @NonNull CardView cardviewSelectAeps,
      @NonNull ImageView iconaepssercive, @NonNull ImageView iconmicroatm,
      @NonNull TextView textMicroAtm) {
    this.rootView = rootView;
    this.cardviewMicroAtm = cardviewMicroAtm;
    this.cardviewSelectAeps = cardviewSelectAeps;
    this.iconaepssercive = iconaepssercive;
    this.iconmicroatm = iconmicroatm;
    this.textMicroAtm = textMicroAtm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIxriniaServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build the root's layout params, so
    // the root carries none until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIxriniaServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned and the parent only
    // supplies layout params. Attaching is done by addView instead, so attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ixrinia_service_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIxriniaServiceSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id that failed.
    // For example, if iconmicroatm is absent, id is R.id.iconmicroatm at the break and the
    // text_micro_atm lookup never runs.
    missingId: {
      id = R.id.cardview_micro_atm;
      CardView cardviewMicroAtm = rootView.findViewById(id);
      if (cardviewMicroAtm == null) {
        break missingId;
      }

      id = R.id.cardview_select_aeps;
      CardView cardviewSelectAeps = rootView.findViewById(id);
      if (cardviewSelectAeps == null) {
        break missingId;
      }

      id = R.id.iconaepssercive;
      ImageView iconaepssercive = rootView.findViewById(id);
      if (iconaepssercive == null) {
        break missingId;
      }

      id = R.id.iconmicroatm;
      ImageView iconmicroatm = rootView.findViewById(id);
      if (iconmicroatm == null) {
        break missingId;
      }

      id = R.id.text_micro_atm;
      TextView textMicroAtm = rootView.findViewById(id);
      if (textMicroAtm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityIxriniaServiceSelectionBinding((ConstraintLayout) rootView, cardviewMicroAtm,
          cardviewSelectAeps, iconaepssercive, iconmicroatm, textMicroAtm);
    }
    // Converts the numeric id into its full resource name, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
