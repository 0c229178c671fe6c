/*
 * Binds the cash_withdraw_terms_fragment layout: a FrameLayout root holding a ScrollView, an
 * accept Button, a reject Button, a LinearLayout and three TextViews. inflate builds the tree and
 * hands it to bind, and bind can also be called alone on a tree built elsewhere. Both paths end in
 * the private constructor, which runs only after bind has found all seven children, so no public
 * field holds null.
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

public final class CashWithdrawTermsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.SCROLLER_ID. The field name drops the underscore, so the Java name and the
   * resource name differ.
   */
  @NonNull
  public final ScrollView SCROLLERID;

  @NonNull
  public final Button buttoncashtermsaccept;

  @NonNull
  public final Button buttoncashtermsreject;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView termsandcondition;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  private CashWithdrawTermsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView SCROLLERID, @NonNull Button buttoncashtermsaccept,
      @NonNull Button buttoncashtermsreject, @NonNull LinearLayout linearLayout,
      @NonNull TextView termsandcondition, @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation) {
    this.rootView = rootView;
    this.SCROLLERID = SCROLLERID;
    this.buttoncashtermsaccept = buttoncashtermsaccept;
    this.buttoncashtermsreject = buttoncashtermsreject;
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
  public static CashWithdrawTermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, no layout parameters are generated for the root, and it
    // is returned without being added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashWithdrawTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attaching, when requested, happens through
    // parent.addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.cash_withdraw_terms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashWithdrawTermsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order and stop at the first absent view. When the block is left
      // through break, id holds that view's ID.
      id = R.id.SCROLLER_ID;
      ScrollView SCROLLERID = rootView.findViewById(id);
      if (SCROLLERID == null) {
        break missingId;
      }

      id = R.id.buttoncashtermsaccept;
      Button buttoncashtermsaccept = rootView.findViewById(id);
      if (buttoncashtermsaccept == null) {
        break missingId;
      }

      id = R.id.buttoncashtermsreject;
      Button buttoncashtermsreject = rootView.findViewById(id);
      if (buttoncashtermsreject == null) {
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

      // All seven views were found. Casting the root to FrameLayout throws ClassCastException for
      // any other root type.
      return new CashWithdrawTermsFragmentBinding((FrameLayout) rootView, SCROLLERID,
          buttoncashtermsaccept, buttoncashtermsreject, linearLayout, termsandcondition,
          textViewHeadingApesActivation, textViewIntroApesActivation);
    }
    // The message carries the missing view's resource name, not its number. The exception type is
    // NullPointerException even though no reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
