/*
 * Binds the views of the aeps_balance_enquery_termsand_condition_fragment layout, whose root is a
 * FrameLayout, into typed non-null fields. Both inflate methods end in bind, which looks up seven
 * child views by id and hands them to the private constructor. You can also call bind directly on
 * a root that was inflated elsewhere. A missing view stops binding with a NullPointerException
 * naming its id, so a returned instance always holds every view.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class AepsBalanceEnqueryTermsandConditionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView SCROLLERID;

  @NonNull
  public final Button buttontermsaccept;

  @NonNull
  public final Button buttontermsreject;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView termsandcondition;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  /**
   * Private so that instances come only from bind, after all seven lookups have succeeded.
   */
  private AepsBalanceEnqueryTermsandConditionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView SCROLLERID, @NonNull Button buttontermsaccept,
      @NonNull Button buttontermsreject, @NonNull LinearLayout linearLayout,
      @NonNull TextView termsandcondition, @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation) {
    this.rootView = rootView;
    this.SCROLLERID = SCROLLERID;
    this.buttontermsaccept = buttontermsaccept;
    this.buttontermsreject = buttontermsreject;
    this.linearLayout = linearLayout;
    this.termsandcondition = termsandcondition;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsBalanceEnqueryTermsandConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsBalanceEnqueryTermsandConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater resolve the root's layout attributes. attachToRoot stays
    // false so that the inflated root, not the parent, is the view that gets bound.
    View root = inflater.inflate(R.layout.aeps_balance_enquery_termsand_condition_fragment, parent, false);
    // Requires a non-null parent when true; a null parent here fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsBalanceEnqueryTermsandConditionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still names the absent view and no
    // later lookup runs. Only the first missing view is reported.
    missingId: {
      id = R.id.SCROLLER_ID;
      ScrollView SCROLLERID = rootView.findViewById(id);
      if (SCROLLERID == null) {
        break missingId;
      }

      id = R.id.buttontermsaccept;
      Button buttontermsaccept = rootView.findViewById(id);
      if (buttontermsaccept == null) {
        break missingId;
      }

      id = R.id.buttontermsreject;
      Button buttontermsreject = rootView.findViewById(id);
      if (buttontermsreject == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.termsandcondition;
      TextView termsandcondition = rootView.findViewById(id);
      if (termsandcondition == null) {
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

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new AepsBalanceEnqueryTermsandConditionFragmentBinding((FrameLayout) rootView,
          SCROLLERID, buttontermsaccept, buttontermsreject, linearLayout, termsandcondition,
          textViewHeadingApesActivation, textViewIntroApesActivation);
    }
    // Renders the id as package:type/entry; for example, a missing reject button yields a name
    // ending in id/buttontermsreject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
