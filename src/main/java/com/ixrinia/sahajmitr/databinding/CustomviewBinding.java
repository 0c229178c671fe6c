/*
 * Binds the customview layout, whose LinearLayout root holds a single Button, buttonPair. inflate
 * creates the tree, and bind finds the button and wraps it together with the root.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

/**
 * This class wraps the {@link R.layout#customview customview} layout file.
 */
public final class CustomviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPair;

  private CustomviewBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPair) {
    this.rootView = rootView;
    this.buttonPair = buttonPair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If buttonPair is absent, the block is left with id set to its ID and the code below
      // throws. Otherwise the root is cast to LinearLayout, which throws ClassCastException for
      // any other root type.
      id = R.id.buttonPair;
      Button buttonPair = rootView.findViewById(id);
      if (buttonPair == null) {
        break missingId;
      }

      return new CustomviewBinding((LinearLayout) rootView, buttonPair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
