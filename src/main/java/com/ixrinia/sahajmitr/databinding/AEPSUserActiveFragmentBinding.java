/*
 * Binds a FrameLayout-rooted layout with six tracked children: a TextView, a Button, two
 * TextInputEditTexts and two more TextViews. inflate creates the tree and passes it to bind. bind
 * looks up the children by id in a fixed order, stops at the first one absent and throws a
 * NullPointerException with its resource name. When all are found, the private constructor stores
 * them in public final fields, which callers use directly; getRoot returns the FrameLayout.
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

public final class AEPSUserActiveFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain TextView; the binding sets no text, so it shows whatever the layout declares until a
   * caller updates it.
   */
  @NonNull
  public final TextView aepsactivebalance;

  @NonNull
  public final Button buttonaepshomeactivation;

  /**
   * This and the next field are TextInputEditText references only; the binding sets no text or
   * input rules, so their state comes from the layout and callers.
   */
  @NonNull
  public final TextInputEditText textInputAadharUseralredayactive;

  @NonNull
  public final TextInputEditText textInputMobileUseralredayactive;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  /**
   * Private, so bind is the sole source of instances and all six child fields are non-null.
   */
  private AEPSUserActiveFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aepsactivebalance, @NonNull Button buttonaepshomeactivation,
      @NonNull TextInputEditText textInputAadharUseralredayactive,
      @NonNull TextInputEditText textInputMobileUseralredayactive,
      @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation) {
    this.rootView = rootView;
    this.aepsactivebalance = aepsactivebalance;
    this.buttonaepshomeactivation = buttonaepshomeactivation;
    this.textInputAadharUseralredayactive = textInputAadharUseralredayactive;
    this.textInputMobileUseralredayactive = textInputMobileUseralredayactive;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AEPSUserActiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AEPSUserActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root for bind; attachToParent true adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.a_e_p_s_user_active_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AEPSUserActiveFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that it names the failing view at the break. If both the
      // button and a later text field are missing, only the button, checked second, is reported.
      id = R.id.aepsactivebalance;
      TextView aepsactivebalance = rootView.findViewById(id);
      if (aepsactivebalance == null) {
        break missingId;
      }

      id = R.id.buttonaepshomeactivation;
      Button buttonaepshomeactivation = rootView.findViewById(id);
      if (buttonaepshomeactivation == null) {
        break missingId;
      }

      id = R.id.textInputAadharUseralredayactive;
      // findViewById infers the target type, so a view with this id of another class throws
      // ClassCastException instead of failing the null check.
      TextInputEditText textInputAadharUseralredayactive = rootView.findViewById(id);
      if (textInputAadharUseralredayactive == null) {
        break missingId;
      }

      id = R.id.textInputMobileUseralredayactive;
      TextInputEditText textInputMobileUseralredayactive = rootView.findViewById(id);
      if (textInputMobileUseralredayactive == null) {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException after all six
      // lookups pass.
      return new AEPSUserActiveFragmentBinding((FrameLayout) rootView, aepsactivebalance,
          buttonaepshomeactivation, textInputAadharUseralredayactive,
          textInputMobileUseralredayactive, textViewHeadingApesActivation,
          textViewIntroApesActivation);
    }
    // For example, if only aepsactivebalance is absent, the first check breaks, and the message
    // ends with its full name in the form package:id/aepsactivebalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
