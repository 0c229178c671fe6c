/*
 * Binds a layout with a FrameLayout root and exposes twelve child views as typed fields. These are
 * three Buttons, two LinearLayouts, a ListView, a CardView, an ImageView and four TextViews. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind checks the children in declared order and builds the object only if all of them exist. The
 * first absent child ends binding with a NullPointerException carrying its resource name.
 */
package com.ixrinia.sahajmitr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixrinia.sahajmitr.R;

public final class BankTranferReportFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to FrameLayout before it is stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button aepsDownload;

  @NonNull
  public final Button aepsHome;

  @NonNull
  public final Button banktransferserch;

  @NonNull
  public final LinearLayout datalayout;

  @NonNull
  public final ListView listBankReport;

  @NonNull
  public final CardView reportcard;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final LinearLayout searchbtlayout;

  @NonNull
  public final TextView textViewHeadingApesActivation;

  @NonNull
  public final TextView textViewIntroApesActivation;

  @NonNull
  public final TextView textfromDate;

  @NonNull
  public final TextView texttoDate;

  /**
   * Private, so every instance comes from bind with all twelve views already known to be non-null.
   * The constructor only stores the references.
   */
  private BankTranferReportFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button aepsDownload, @NonNull Button aepsHome, @NonNull Button banktransferserch,
      @NonNull LinearLayout datalayout, @NonNull ListView listBankReport,
      @NonNull CardView reportcard, @NonNull ImageView reset, @NonNull LinearLayout searchbtlayout,
      @NonNull TextView textViewHeadingApesActivation,
      @NonNull TextView textViewIntroApesActivation, @NonNull TextView textfromDate,
      @NonNull TextView texttoDate) {
    this.rootView = rootView;
    this.aepsDownload = aepsDownload;
    this.aepsHome = aepsHome;
    this.banktransferserch = banktransferserch;
    this.datalayout = datalayout;
    this.listBankReport = listBankReport;
    this.reportcard = reportcard;
    this.reset = reset;
    this.searchbtlayout = searchbtlayout;
    this.textViewHeadingApesActivation = textViewHeadingApesActivation;
    this.textViewIntroApesActivation = textViewIntroApesActivation;
    this.textfromDate = textfromDate;
    this.texttoDate = texttoDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankTranferReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankTranferReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the inflated FrameLayout, not the parent. A
    // non-null parent still provides layout params to that root.
    View root = inflater.inflate(R.layout.bank_tranfer_report_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankTranferReportFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the error path. For example, if reset and texttoDate were
    // both missing, the message would name reset, because it is checked earlier.
    missingId: {
      id = R.id.aepsDownload;
      Button aepsDownload = rootView.findViewById(id);
      if (aepsDownload == null) {
        break missingId;
      }

      id = R.id.aepsHome;
      Button aepsHome = rootView.findViewById(id);
      if (aepsHome == null) {
        break missingId;
      }

      id = R.id.banktransferserch;
      Button banktransferserch = rootView.findViewById(id);
      if (banktransferserch == null) {
        break missingId;
      }

      id = R.id.datalayout;
      LinearLayout datalayout = rootView.findViewById(id);
      if (datalayout == null) {
        break missingId;
      }

      id = R.id.listBankReport;
      ListView listBankReport = rootView.findViewById(id);
      if (listBankReport == null) {
        break missingId;
      }

      id = R.id.reportcard;
      // The lookup is typed as CardView. A view with this id but of another class would cause a
      // ClassCastException at this assignment instead of the missing-view error.
      CardView reportcard = rootView.findViewById(id);
      if (reportcard == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.searchbtlayout;
      LinearLayout searchbtlayout = rootView.findViewById(id);
      if (searchbtlayout == null) {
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

      id = R.id.textfromDate;
      TextView textfromDate = rootView.findViewById(id);
      if (textfromDate == null) {
        break missingId;
      }

      id = R.id.texttoDate;
      TextView texttoDate = rootView.findViewById(id);
      if (texttoDate == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a FrameLayout passes every child check and
      // then throws ClassCastException here.
      return new BankTranferReportFragmentBinding((FrameLayout) rootView, aepsDownload, aepsHome,
          banktransferserch, datalayout, listBankReport, reportcard, reset, searchbtlayout,
          textViewHeadingApesActivation, textViewIntroApesActivation, textfromDate, texttoDate);
    }
    // id still holds the failed lookup's id here. getResourceName converts it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
