/*
 * Holds a CardView root and the one TextView inside it for a single service card layout. inflate
 * creates the view and hands it to bind. bind finds the text view by id and returns the binding,
 * or throws a NullPointerException carrying that id's resource name if the view is absent.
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

public final class AEPSServicesCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView idServiceName;

  private AEPSServicesCardBinding(@NonNull CardView rootView, @NonNull TextView idServiceName) {
    this.rootView = rootView;
    this.idServiceName = idServiceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AEPSServicesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AEPSServicesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself rather than the parent, so bind receives a
    // CardView; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.a_e_p_s_services_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AEPSServicesCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      TextView idServiceName = rootView.findViewById(R.id.idServiceName);
      if (idServiceName == null) {
        // With just one lookup, id is set only on this failure branch, so the message always names
        // idServiceName.
        id = R.id.idServiceName;
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new AEPSServicesCardBinding((CardView) rootView, idServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
