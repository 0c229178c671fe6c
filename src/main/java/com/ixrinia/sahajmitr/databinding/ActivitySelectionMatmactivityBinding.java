/*
 * Binds the activity_selection_matmactivity layout: two CardViews, an ImageView and two TextViews
 * under a ConstraintLayout root. inflate creates the root, optionally adds it to a parent and
 * calls bind. bind checks each view in the order the fields are declared and either builds the
 * instance or throws a NullPointerException naming the first absent id.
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

public final class ActivitySelectionMatmactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewMicroAtm;

  @NonNull
  public final CardView cardviewMicroAtmwallet;

  @NonNull
  public final ImageView iconmicroatm;

  @NonNull
  public final TextView textMicroAtm;

  @NonNull
  public final TextView textMicroAtmWallet;

  private ActivitySelectionMatmactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewMicroAtm, @NonNull CardView cardviewMicroAtmwallet,
      @NonNull ImageView iconmicroatm, @NonNull TextView textMicroAtm,
      @NonNull TextView textMicroAtmWallet) {
    this.rootView = rootView;
    this.cardviewMicroAtm = cardviewMicroAtm;
    this.cardviewMicroAtmwallet = cardviewMicroAtmwallet;
    this.iconmicroatm = iconmicroatm;
    this.textMicroAtm = textMicroAtm;
    this.textMicroAtmWallet = textMicroAtmWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionMatmactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionMatmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is a separate addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_selection_matmactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionMatmactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // ActivityIxriniaServiceSelectionBinding also looks up R.id.cardview_micro_atm,
      // R.id.iconmicroatm and R.id.text_micro_atm. Ids are app-wide, so only the rootView passed
      // in decides which layout's views are found.
      id = R.id.cardview_micro_atm;
      CardView cardviewMicroAtm = rootView.findViewById(id);
      if (cardviewMicroAtm == null) {
        break missingId;
      }

      // For example, if this card is absent, id is R.id.cardview_micro_atmwallet at the break and
      // none of the three later lookups run.
      id = R.id.cardview_micro_atmwallet;
      CardView cardviewMicroAtmwallet = rootView.findViewById(id);
      if (cardviewMicroAtmwallet == null) {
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

      id = R.id.text_micro_atm_wallet;
      TextView textMicroAtmWallet = rootView.findViewById(id);
      if (textMicroAtmWallet == null) {
        break missingId;
      }

      // All five views were found; a root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new ActivitySelectionMatmactivityBinding((ConstraintLayout) rootView, cardviewMicroAtm,
          cardviewMicroAtmwallet, iconmicroatm, textMicroAtm, textMicroAtmWallet);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
