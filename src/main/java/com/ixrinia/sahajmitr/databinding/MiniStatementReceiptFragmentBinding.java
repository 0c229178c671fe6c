/*
 * Binds the mini_statement_receipt_fragment layout. Its FrameLayout root contains a ScrollView, a
 * CardView, a LinearLayout container, two ImageViews, two buttons and thirteen TextViews. bind
 * finds all twenty children by id in a fixed order and builds the holder only if none is missing;
 * otherwise it throws with the resource name of the first missing id. Both inflate overloads
 * inflate the layout without letting the inflater attach it and then call bind, so every path to
 * an instance runs the same checks.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class MiniStatementReceiptFragmentBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to FrameLayout; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aepsbedate;

  @NonNull
  public final TextView beaepsaadharno;

  @NonNull
  public final TextView beaepsacbalance;

  @NonNull
  public final TextView beaepsagentid;

  @NonNull
  public final TextView beaepsbankname;

  @NonNull
  public final TextView beaepscustomerName;

  @NonNull
  public final TextView beaepsdesc;

  @NonNull
  public final TextView beaepsrrn;

  @NonNull
  public final TextView beaepsstan;

  @NonNull
  public final TextView beaepsterminalid;

  @NonNull
  public final TextView beaepsuidai;

  @NonNull
  public final Button buttonaepsHome;

  @NonNull
  public final Button buttonbalanceDownloadReceipt;

  /**
   * The two ImageView fields come after the buttons in both the lookup order and the constructor,
   * so a layout missing both reports the first of them.
   */
  @NonNull
  public final ImageView imgSahajairtel;

  @NonNull
  public final ImageView imgSahajlogo;

  /**
   * Declared as the androidx CardView, so the layout must use that class or a subclass at this id
   * for bind to succeed.
   */
  @NonNull
  public final CardView screenshotview;

  /**
   * Bound as a child of the root, not the root itself. Lookups search the whole subtree, so how
   * deeply it is nested in the layout does not matter.
   */
  @NonNull
  public final ScrollView scrollViewtransactionview;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  /**
   * Only the container is held. Any children inside it are not bound here and must be reached
   * through this field.
   */
  @NonNull
  public final LinearLayout transactioncontainer;

  /**
   * Private, so bind is the only way to build a holder, which keeps every field non-null.
   */
  private MiniStatementReceiptFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aepsbedate, @NonNull TextView beaepsaadharno,
      @NonNull TextView beaepsacbalance, @NonNull TextView beaepsagentid,
      @NonNull TextView beaepsbankname, @NonNull TextView beaepscustomerName,
      @NonNull TextView beaepsdesc, @NonNull TextView beaepsrrn, @NonNull TextView beaepsstan,
      @NonNull TextView beaepsterminalid, @NonNull TextView beaepsuidai,
      @NonNull Button buttonaepsHome, @NonNull Button buttonbalanceDownloadReceipt,
      @NonNull ImageView imgSahajairtel, @NonNull ImageView imgSahajlogo,
      @NonNull CardView screenshotview, @NonNull ScrollView scrollViewtransactionview,
      @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation, @NonNull LinearLayout transactioncontainer) {
    this.rootView = rootView;
    this.aepsbedate = aepsbedate;
    this.beaepsaadharno = beaepsaadharno;
    this.beaepsacbalance = beaepsacbalance;
    this.beaepsagentid = beaepsagentid;
    this.beaepsbankname = beaepsbankname;
    this.beaepscustomerName = beaepscustomerName;
    this.beaepsdesc = beaepsdesc;
    this.beaepsrrn = beaepsrrn;
    this.beaepsstan = beaepsstan;
    this.beaepsterminalid = beaepsterminalid;
    this.beaepsuidai = beaepsuidai;
    this.buttonaepsHome = buttonaepsHome;
    this.buttonbalanceDownloadReceipt = buttonbalanceDownloadReceipt;
    this.imgSahajairtel = imgSahajairtel;
    this.imgSahajlogo = imgSahajlogo;
    this.screenshotview = screenshotview;
    this.scrollViewtransactionview = scrollViewtransactionview;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
    this.transactioncontainer = transactioncontainer;
  }

  /**
   * Returns the FrameLayout type rather than View, so callers can use FrameLayout methods without
   * a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniStatementReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniStatementReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, addView attaches the root
    // with the layout parameters the inflater built from parent.
    View root = inflater.inflate(R.layout.mini_statement_receipt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniStatementReceiptFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup so that, after a break, it holds the id
    // that failed. With twenty lookups, a missing transactioncontainer is found only after the
    // other nineteen succeed.
    missingId: {
      id = R.id.aepsbedate;
      TextView aepsbedate = rootView.findViewById(id);
      if (aepsbedate == null) {
        break missingId;
      }

      id = R.id.beaepsaadharno;
      TextView beaepsaadharno = rootView.findViewById(id);
      if (beaepsaadharno == null) {
        break missingId;
      }

      id = R.id.beaepsacbalance;
      TextView beaepsacbalance = rootView.findViewById(id);
      if (beaepsacbalance == null) {
        break missingId;
      }

      id = R.id.beaepsagentid;
      TextView beaepsagentid = rootView.findViewById(id);
      if (beaepsagentid == null) {
        break missingId;
      }

      id = R.id.beaepsbankname;
      TextView beaepsbankname = rootView.findViewById(id);
      if (beaepsbankname == null) {
        break missingId;
      }

      id = R.id.beaepscustomerName;
      TextView beaepscustomerName = rootView.findViewById(id);
      if (beaepscustomerName == null) {
        break missingId;
      }

      id = R.id.beaepsdesc;
      TextView beaepsdesc = rootView.findViewById(id);
      if (beaepsdesc == null) {
        break missingId;
      }

      id = R.id.beaepsrrn;
      TextView beaepsrrn = rootView.findViewById(id);
      if (beaepsrrn == null) {
        break missingId;
      }

      id = R.id.beaepsstan;
      TextView beaepsstan = rootView.findViewById(id);
      if (beaepsstan == null) {
        break missingId;
      }

      id = R.id.beaepsterminalid;
      TextView beaepsterminalid = rootView.findViewById(id);
      if (beaepsterminalid == null) {
        break missingId;
      }

      id = R.id.beaepsuidai;
      TextView beaepsuidai = rootView.findViewById(id);
      if (beaepsuidai == null) {
        break missingId;
      }

      id = R.id.buttonaepsHome;
      Button buttonaepsHome = rootView.findViewById(id);
      if (buttonaepsHome == null) {
        break missingId;
      }

      id = R.id.buttonbalanceDownloadReceipt;
      Button buttonbalanceDownloadReceipt = rootView.findViewById(id);
      if (buttonbalanceDownloadReceipt == null) {
        break missingId;
      }

      id = R.id.imgSahajairtel;
      ImageView imgSahajairtel = rootView.findViewById(id);
      if (imgSahajairtel == null) {
        break missingId;
      }

      id = R.id.imgSahajlogo;
      ImageView imgSahajlogo = rootView.findViewById(id);
      if (imgSahajlogo == null) {
        break missingId;
      }

      id = R.id.screenshotview;
      // findViewById returns the match typed by the assignment, so a view of another class at this
      // id throws ClassCastException here instead of breaking out.
      CardView screenshotview = rootView.findViewById(id);
      if (screenshotview == null) {
        break missingId;
      }

      id = R.id.scrollViewtransactionview;
      ScrollView scrollViewtransactionview = rootView.findViewById(id);
      if (scrollViewtransactionview == null) {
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

      id = R.id.transactioncontainer;
      LinearLayout transactioncontainer = rootView.findViewById(id);
      if (transactioncontainer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the arguments match the
      // constructor parameters one for one.
      return new MiniStatementReceiptFragmentBinding((FrameLayout) rootView, aepsbedate,
          beaepsaadharno, beaepsacbalance, beaepsagentid, beaepsbankname, beaepscustomerName,
          beaepsdesc, beaepsrrn, beaepsstan, beaepsterminalid, beaepsuidai, buttonaepsHome,
          buttonbalanceDownloadReceipt, imgSahajairtel, imgSahajlogo, screenshotview,
          scrollViewtransactionview, textViewHeadingApesActivation, textViewIntroApesActivation,
          transactioncontainer);
    }
    // getResourceName yields a name of the form package:id/entry, for example one ending in
    // id/beaepsrrn if that view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
