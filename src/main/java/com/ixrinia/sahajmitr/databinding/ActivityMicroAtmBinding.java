/*
 * Binds the ten views of the micro ATM layout into final fields: three buttons, a linear layout, a
 * radio group, two radio buttons, a Material TextInputLayout and TextInputEditText, and a header
 * text view. Either inflate overload creates the tree and passes its root to bind. bind resolves
 * each id in the same order the fields are declared and throws on the first one missing, so a
 * binding always holds all ten views. The ConstraintLayout root is returned by getRoot.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrinia.sahajmitr.R;

public final class ActivityMicroAtmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBackActivity;

  @NonNull
  public final Button buttonMicroAtm;

  @NonNull
  public final Button buttonPair;

  @NonNull
  public final LinearLayout layoutRadioSelection;

  @NonNull
  public final RadioButton radioButtonBalance;

  @NonNull
  public final RadioButton radioButtonCash;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputEditText testinputtextanount;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextInputLayout textinputamount;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityMicroAtmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBackActivity, @NonNull Button buttonMicroAtm,
      @NonNull Button buttonPair, @NonNull LinearLayout layoutRadioSelection,
      @NonNull RadioButton radioButtonBalance, @NonNull RadioButton radioButtonCash,
      @NonNull RadioGroup radioGroup, @NonNull TextInputEditText testinputtextanount,
      @NonNull TextView textViewHeader, @NonNull TextInputLayout textinputamount) {
    this.rootView = rootView;
    this.buttonBackActivity = buttonBackActivity;
    this.buttonMicroAtm = buttonMicroAtm;
    this.buttonPair = buttonPair;
    this.layoutRadioSelection = layoutRadioSelection;
    this.radioButtonBalance = radioButtonBalance;
    this.radioButtonCash = radioButtonCash;
    this.radioGroup = radioGroup;
    this.testinputtextanount = testinputtextanount;
    this.textViewHeader = textViewHeader;
    this.textinputamount = textinputamount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroAtmBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attaches nothing, leaving the root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the inflated root. parent is used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.activity_micro_atm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroAtmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if both buttonPair and
      // radioGroup are missing, the exception names buttonPair, because the block exits before
      // radioGroup is checked.
      id = R.id.buttonBackActivity;
      Button buttonBackActivity = rootView.findViewById(id);
      if (buttonBackActivity == null) {
        break missingId;
      }

      id = R.id.buttonMicroAtm;
      Button buttonMicroAtm = rootView.findViewById(id);
      if (buttonMicroAtm == null) {
        break missingId;
      }

      id = R.id.buttonPair;
      Button buttonPair = rootView.findViewById(id);
      if (buttonPair == null) {
        break missingId;
      }

      id = R.id.layoutRadioSelection;
      LinearLayout layoutRadioSelection = rootView.findViewById(id);
      if (layoutRadioSelection == null) {
        break missingId;
      }

      id = R.id.radioButtonBalance;
      RadioButton radioButtonBalance = rootView.findViewById(id);
      if (radioButtonBalance == null) {
        break missingId;
      }

      id = R.id.radioButtonCash;
      RadioButton radioButtonCash = rootView.findViewById(id);
      if (radioButtonCash == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // testinputtextanount and textinputamount are separate ids; both the edit field and its
      // TextInputLayout are required and each is checked on its own.
      id = R.id.testinputtextanount;
      TextInputEditText testinputtextanount = rootView.findViewById(id);
      if (testinputtextanount == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textinputamount;
      TextInputLayout textinputamount = rootView.findViewById(id);
      if (textinputamount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMicroAtmBinding((ConstraintLayout) rootView, buttonBackActivity,
          buttonMicroAtm, buttonPair, layoutRadioSelection, radioButtonBalance, radioButtonCash,
          radioGroup, testinputtextanount, textViewHeader, textinputamount);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
