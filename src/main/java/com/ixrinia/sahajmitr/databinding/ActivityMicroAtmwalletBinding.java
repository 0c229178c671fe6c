/*
 * Binds the eleven views of the activity_micro_atmwallet layout to typed public fields. They are
 * two buttons, two LinearLayouts, a RadioGroup with two RadioButtons, two TextViews, a
 * TextInputLayout and a TextInputEditText. Both inflate methods route the root to bind, which
 * looks up each view by id in a fixed order. bind then either returns a complete instance or
 * throws a NullPointerException naming the first absent id. The root must be a ConstraintLayout,
 * and the fields are final, so each inflated layout needs its own binding.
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

/**
 * Instances are immutable, and getRoot hands back the view that bind received.
 */
public final class ActivityMicroAtmwalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMATMBack;

  @NonNull
  public final Button buttonMicroAtmwallet;

  @NonNull
  public final LinearLayout layoutRadioSelection;

  @NonNull
  public final LinearLayout layoutWalletAmount;

  @NonNull
  public final RadioButton radioButtonBank;

  @NonNull
  public final RadioButton radioButtonSCash;

  @NonNull
  public final RadioGroup radioGroupWallet;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Filled from R.id.text_view_wallet_balance. Its id is snake_case, while the other ids in this
   * class match their field names.
   */
  @NonNull
  public final TextView textViewWalletBalance;

  @NonNull
  public final TextInputLayout textinputwalletamount;

  @NonNull
  public final TextInputEditText textwalletinputtextanount;

  /**
   * The constructor is private, so instances come only from bind, which passes it eleven non-null
   * views.
   */
  private ActivityMicroAtmwalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonMATMBack, @NonNull Button buttonMicroAtmwallet,
      @NonNull LinearLayout layoutRadioSelection, @NonNull LinearLayout layoutWalletAmount,
      @NonNull RadioButton radioButtonBank, @NonNull RadioButton radioButtonSCash,
      @NonNull RadioGroup radioGroupWallet, @NonNull TextView textViewHeader,
      @NonNull TextView textViewWalletBalance, @NonNull TextInputLayout textinputwalletamount,
      @NonNull TextInputEditText textwalletinputtextanount) {
    this.rootView = rootView;
    this.buttonMATMBack = buttonMATMBack;
    this.buttonMicroAtmwallet = buttonMicroAtmwallet;
    this.layoutRadioSelection = layoutRadioSelection;
    this.layoutWalletAmount = layoutWalletAmount;
    this.radioButtonBank = radioButtonBank;
    this.radioButtonSCash = radioButtonSCash;
    this.radioGroupWallet = radioGroupWallet;
    this.textViewHeader = textViewHeader;
    this.textViewWalletBalance = textViewWalletBalance;
    this.textinputwalletamount = textinputwalletamount;
    this.textwalletinputtextanount = textwalletinputtextanount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroAtmwalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroAtmwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_micro_atmwallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroAtmwalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each lookup overwrites id before calling findViewById, so at any break, id is the view that
    // was not found.
    missingId: {
      id = R.id.buttonMATMBack;
      Button buttonMATMBack = rootView.findViewById(id);
      if (buttonMATMBack == null) {
        break missingId;
      }

      id = R.id.buttonMicroAtmwallet;
      Button buttonMicroAtmwallet = rootView.findViewById(id);
      if (buttonMicroAtmwallet == null) {
        break missingId;
      }

      id = R.id.layoutRadioSelection;
      LinearLayout layoutRadioSelection = rootView.findViewById(id);
      if (layoutRadioSelection == null) {
        break missingId;
      }

      id = R.id.layoutWalletAmount;
      LinearLayout layoutWalletAmount = rootView.findViewById(id);
      if (layoutWalletAmount == null) {
        break missingId;
      }

      // For example, if the layout lacks radioButtonBank, id is R.id.radioButtonBank at the break.
      // The remaining five lookups, radioButtonSCash through textwalletinputtextanount, are
      // skipped, and the exception names that id.
      id = R.id.radioButtonBank;
      RadioButton radioButtonBank = rootView.findViewById(id);
      if (radioButtonBank == null) {
        break missingId;
      }

      id = R.id.radioButtonSCash;
      RadioButton radioButtonSCash = rootView.findViewById(id);
      if (radioButtonSCash == null) {
        break missingId;
      }

      id = R.id.radioGroupWallet;
      RadioGroup radioGroupWallet = rootView.findViewById(id);
      if (radioGroupWallet == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_wallet_balance;
      TextView textViewWalletBalance = rootView.findViewById(id);
      if (textViewWalletBalance == null) {
        break missingId;
      }

      // The TextInputLayout and its edit text are checked separately, so finding one does not
      // guarantee the other.
      id = R.id.textinputwalletamount;
      TextInputLayout textinputwalletamount = rootView.findViewById(id);
      if (textinputwalletamount == null) {
        break missingId;
      }

      id = R.id.textwalletinputtextanount;
      TextInputEditText textwalletinputtextanount = rootView.findViewById(id);
      if (textwalletinputtextanount == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails here with
      // ClassCastException after all eleven lookups have passed.
      return new ActivityMicroAtmwalletBinding((ConstraintLayout) rootView, buttonMATMBack,
          buttonMicroAtmwallet, layoutRadioSelection, layoutWalletAmount, radioButtonBank,
          radioButtonSCash, radioGroupWallet, textViewHeader, textViewWalletBalance,
          textinputwalletamount, textwalletinputtextanount);
    }
    // Resources are consulted only on this failure path, to turn the id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
