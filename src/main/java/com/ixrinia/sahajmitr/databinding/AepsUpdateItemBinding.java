/*
 * Binds the aeps_update_item layout, whose root is itself a CardView holding one required
 * TextView. bind treats the root as the card and looks up only the text view, throwing with its
 * resource name if it is absent.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class AepsUpdateItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This refers to the same object as rootView, because bind takes the card from the root rather
   * than by id.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView textview;

  private AepsUpdateItemBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.textview = textview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aeps_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsUpdateItemBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root that is not a CardView throws
    // ClassCastException without reaching the missing-view check.
    CardView cardview = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new AepsUpdateItemBinding((CardView) rootView, cardview, textview);
    }
    // This is reached only when textview is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
