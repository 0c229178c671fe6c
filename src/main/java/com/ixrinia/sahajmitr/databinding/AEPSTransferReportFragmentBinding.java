/*
 * Binds a report screen rooted in a FrameLayout with twelve tracked children: three Buttons, two
 * LinearLayouts, a ListView, a CardView, an ImageView and four TextViews. inflate builds the tree
 * and passes the root to bind. bind looks the children up by id one after another and either hands
 * them to the private constructor or throws a NullPointerException naming the first id it did not
 * find. The binding only keeps references; it sets no text, adapters or listeners.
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

public final class AEPSTransferReportFragmentBinding implements ViewBinding {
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

  /**
   * No adapter is set here, so the list shows nothing until a caller attaches one with setAdapter.
   */
  @NonNull
  public final ListView listBankReport;

  @NonNull
  public final CardView reportcard;

  /**
   * An ImageView rather than a Button; like every field here it gets no click handling from the
   * binding.
   */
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
   * Reachable only through bind, so all twelve references are non-null in any instance.
   */
  private AEPSTransferReportFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button aepsDownload, @NonNull Button aepsHome, @NonNull Button banktransferserch,
      @NonNull LinearLayout datalayout, @NonNull ListView listBankReport,
      @NonNull CardView reportcard, @NonNull ImageView reset,
      @NonNull LinearLayout searchbtlayout, @NonNull TextView textViewHeadingApesActivation,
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
  public static AEPSTransferReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AEPSTransferReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's FrameLayout rather than the parent; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.a_e_p_s_transfer_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AEPSTransferReportFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups sets which id is reported. If both reset and texttoDate are missing,
      // the check for reset, the seventh, breaks first, and texttoDate is never looked up.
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
      // findViewById is generic, so if a view with this id exists but is not a ListView, the
      // assignment throws ClassCastException rather than reaching the null check; the same holds
      // for each lookup.
      ListView listBankReport = rootView.findViewById(id);
      if (listBankReport == null) {
        break missingId;
      }

      id = R.id.reportcard;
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

      // The root is cast to FrameLayout; it is not among the twelve looked-up children, so a
      // non-FrameLayout root fails here with ClassCastException.
      return new AEPSTransferReportFragmentBinding((FrameLayout) rootView, aepsDownload, aepsHome,
          banktransferserch, datalayout, listBankReport, reportcard, reset, searchbtlayout,
          textViewHeadingApesActivation, textViewIntroApesActivation, textfromDate, texttoDate);
    }
    // getResourceName turns the saved id into its full name, so a missing datalayout yields a
    // message ending in package:id/datalayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
