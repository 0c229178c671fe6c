/*
 * Connects the app's 31 layouts to their data-binding classes in both directions. A static table
 * turns each R.layout id into an internal case number from 1 to 31. getDataBinder uses that number
 * to pick a case, checks that the root view's tag equals the expected "layout/<name>_0" string,
 * and constructs the matching binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through a separate hash map, and convertBrIdToString turns BR ids into names. A
 * layout missing from the tables gets null or 0 here, and collectDependencies supplies two further
 * mappers.
 */
package com.ixrinia.sahajmitr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrinia.sahajmitr.databinding.ActivityAppSelectionBindingImpl;
import com.ixrinia.sahajmitr.databinding.ActivityAppSelectionNewBindingImpl;
import com.ixrinia.sahajmitr.databinding.ActivityForgotPasswordBindingImpl;
import com.ixrinia.sahajmitr.databinding.ActivityLoginBindingImpl;
import com.ixrinia.sahajmitr.databinding.ActivityIxriniaWebViewBindingImpl;
import com.ixrinia.sahajmitr.databinding.ActivitySplashBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentAepsHomeBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentBalanceEnquiryBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentCashWithdrawBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentCmsBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentComplaintEnquiryBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentComplaintRegBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentContactUsBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentHomeBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentLogoutBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentMutualFundBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentMyRequestBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentNotificationBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentPayBillBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentSkashPaymentPageBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentStockInHandBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentTransferFromSkashToAepsBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentTransferToAepsWalletBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentTransferToBankBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentTransferToWalletAepsBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentWalletTransactionsBindingImpl;
import com.ixrinia.sahajmitr.databinding.FragmentWalletUpdateBindingImpl;
import com.ixrinia.sahajmitr.databinding.RowLoadingBindingImpl;
import com.ixrinia.sahajmitr.databinding.RowStockInHandBindingImpl;
import com.ixrinia.sahajmitr.databinding.RowTransactionListBindingImpl;
import com.ixrinia.sahajmitr.databinding.RowWalletListHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own: every lookup reads static tables, so any two instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this class's layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYAPPSELECTION = 1;

  private static final int LAYOUT_ACTIVITYAPPSELECTIONNEW = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  /**
   * Paired with activity_ixrinia_web_view in the lookup and in the switch; the constant's name
   * differs from the layout's, but only its value of 5 is used.
   */
  private static final int LAYOUT_ACTIVITYSAHAJWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_FRAGMENTAEPSHOME = 7;

  private static final int LAYOUT_FRAGMENTBALANCEENQUIRY = 8;

  private static final int LAYOUT_FRAGMENTCASHWITHDRAW = 9;

  private static final int LAYOUT_FRAGMENTCMS = 10;

  private static final int LAYOUT_FRAGMENTCOMPLAINTENQUIRY = 11;

  private static final int LAYOUT_FRAGMENTCOMPLAINTREG = 12;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTLOGOUT = 15;

  private static final int LAYOUT_FRAGMENTMUTUALFUND = 16;

  private static final int LAYOUT_FRAGMENTMYREQUEST = 17;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 18;

  private static final int LAYOUT_FRAGMENTPAYBILL = 19;

  private static final int LAYOUT_FRAGMENTSKASHPAYMENTPAGE = 20;

  private static final int LAYOUT_FRAGMENTSTOCKINHAND = 21;

  private static final int LAYOUT_FRAGMENTTRANSFERFROMSKASHTOAEPS = 22;

  private static final int LAYOUT_FRAGMENTTRANSFERTOAEPSWALLET = 23;

  private static final int LAYOUT_FRAGMENTTRANSFERTOBANK = 24;

  private static final int LAYOUT_FRAGMENTTRANSFERTOWALLETAEPS = 25;

  private static final int LAYOUT_FRAGMENTWALLETTRANSACTIONS = 26;

  private static final int LAYOUT_FRAGMENTWALLETUPDATE = 27;

  private static final int LAYOUT_ROWLOADING = 28;

  private static final int LAYOUT_ROWSTOCKINHAND = 29;

  private static final int LAYOUT_ROWTRANSACTIONLIST = 30;

  /**
   * 31 is the highest number in use. A new layout needs an unused constant, an entry in both
   * static tables and a case in getDataBinder.
   */
  private static final int LAYOUT_ROWWALLETLISTHISTORY = 31;

  /**
   * The capacity of 31 equals the number of entries put below; it is only a starting size, since
   * SparseIntArray grows when more keys are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Keys are generated R.layout resource ids, which are large and not contiguous, so a sparse
    // array stores them instead of indexing an array by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_selection, LAYOUT_ACTIVITYAPPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_selection_new, LAYOUT_ACTIVITYAPPSELECTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ixrinia_web_view, LAYOUT_ACTIVITYSAHAJWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_home, LAYOUT_FRAGMENTAEPSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_enquiry, LAYOUT_FRAGMENTBALANCEENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_withdraw, LAYOUT_FRAGMENTCASHWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cms, LAYOUT_FRAGMENTCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_enquiry, LAYOUT_FRAGMENTCOMPLAINTENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_reg, LAYOUT_FRAGMENTCOMPLAINTREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mutual_fund, LAYOUT_FRAGMENTMUTUALFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_request, LAYOUT_FRAGMENTMYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_bill, LAYOUT_FRAGMENTPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skash_payment_page, LAYOUT_FRAGMENTSKASHPAYMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_in_hand, LAYOUT_FRAGMENTSTOCKINHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_from_skash_to_aeps, LAYOUT_FRAGMENTTRANSFERFROMSKASHTOAEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_to_aeps_wallet, LAYOUT_FRAGMENTTRANSFERTOAEPSWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_to_bank, LAYOUT_FRAGMENTTRANSFERTOBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_to_wallet_aeps, LAYOUT_FRAGMENTTRANSFERTOWALLETAEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_transactions, LAYOUT_FRAGMENTWALLETTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_update, LAYOUT_FRAGMENTWALLETUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loading, LAYOUT_ROWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stock_in_hand, LAYOUT_ROWSTOCKINHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_list, LAYOUT_ROWTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet_list_history, LAYOUT_ROWWALLETLISTHISTORY);
  }

  /**
   * Returns null for a layoutId that is not in the lookup, so the caller can look elsewhere. For a
   * known layout, a view with no tag throws RuntimeException and a tag other than the expected one
   * throws IllegalArgumentException. Example: R.layout.fragment_home looks up 14, and a root view
   * tagged "layout/fragment_home_0" yields a new FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped id gives get's default of 0, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This positive test works because every stored value lies between 1 and 31.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from layouts outside this class need no
      // tag to get past this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 31 either returns or throws, so a known layout never falls through to
      // the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPSELECTION: {
          // Calling equals on the string literal means a tag of another type, such as an Integer,
          // fails the test and reaches the throw rather than causing a ClassCastException.
          if ("layout/activity_app_selection_0".equals(tag)) {
            return new ActivityAppSelectionBindingImpl(component, view);
          }
          // A known layout with the wrong tag ends in an exception that propagates to the caller,
          // not in a null result.
          throw new IllegalArgumentException("The tag for activity_app_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSELECTIONNEW: {
          if ("layout/activity_app_selection_new_0".equals(tag)) {
            return new ActivityAppSelectionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_selection_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // This case handles activity_ixrinia_web_view even though the constant's name says
        // otherwise; the tag literal and the binding class both follow the layout's name.
        case  LAYOUT_ACTIVITYSAHAJWEBVIEW: {
          if ("layout/activity_ixrinia_web_view_0".equals(tag)) {
            return new ActivityIxriniaWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ixrinia_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPSHOME: {
          if ("layout/fragment_aeps_home_0".equals(tag)) {
            return new FragmentAepsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aeps_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCEENQUIRY: {
          if ("layout/fragment_balance_enquiry_0".equals(tag)) {
            return new FragmentBalanceEnquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_enquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHWITHDRAW: {
          if ("layout/fragment_cash_withdraw_0".equals(tag)) {
            return new FragmentCashWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMS: {
          if ("layout/fragment_cms_0".equals(tag)) {
            return new FragmentCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTENQUIRY: {
          if ("layout/fragment_complaint_enquiry_0".equals(tag)) {
            return new FragmentComplaintEnquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_enquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTREG: {
          if ("layout/fragment_complaint_reg_0".equals(tag)) {
            return new FragmentComplaintRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        // Example trace for a wrong tag: R.layout.fragment_home maps to 14, and a tag of
        // "layout/fragment_home_1" fails this equals, so the next line throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUTUALFUND: {
          if ("layout/fragment_mutual_fund_0".equals(tag)) {
            return new FragmentMutualFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mutual_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREQUEST: {
          if ("layout/fragment_my_request_0".equals(tag)) {
            return new FragmentMyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYBILL: {
          if ("layout/fragment_pay_bill_0".equals(tag)) {
            return new FragmentPayBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKASHPAYMENTPAGE: {
          if ("layout/fragment_skash_payment_page_0".equals(tag)) {
            return new FragmentSkashPaymentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skash_payment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKINHAND: {
          if ("layout/fragment_stock_in_hand_0".equals(tag)) {
            return new FragmentStockInHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_in_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERFROMSKASHTOAEPS: {
          if ("layout/fragment_transfer_from_skash_to_aeps_0".equals(tag)) {
            return new FragmentTransferFromSkashToAepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_from_skash_to_aeps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERTOAEPSWALLET: {
          if ("layout/fragment_transfer_to_aeps_wallet_0".equals(tag)) {
            return new FragmentTransferToAepsWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_to_aeps_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERTOBANK: {
          if ("layout/fragment_transfer_to_bank_0".equals(tag)) {
            return new FragmentTransferToBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_to_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERTOWALLETAEPS: {
          if ("layout/fragment_transfer_to_wallet_aeps_0".equals(tag)) {
            return new FragmentTransferToWalletAepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_to_wallet_aeps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETTRANSACTIONS: {
          if ("layout/fragment_wallet_transactions_0".equals(tag)) {
            return new FragmentWalletTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETUPDATE: {
          if ("layout/fragment_wallet_update_0".equals(tag)) {
            return new FragmentWalletUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_update is invalid. Received: " + tag);
        }
        // Row layouts follow the same tag rule as the activity and fragment layouts.
        case  LAYOUT_ROWLOADING: {
          if ("layout/row_loading_0".equals(tag)) {
            return new RowLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTOCKINHAND: {
          if ("layout/row_stock_in_hand_0".equals(tag)) {
            return new RowStockInHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_stock_in_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTIONLIST: {
          if ("layout/row_transaction_list_0".equals(tag)) {
            return new RowTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction_list is invalid. Received: " + tag);
        }
        // Last case: the switch covers exactly the 31 numbers stored in the lookup.
        case  LAYOUT_ROWWALLETLISTHISTORY: {
          if ("layout/row_wallet_list_history_0".equals(tag)) {
            return new RowWalletListHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wallet_list_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // case returns or throws first.
    return null;
  }

  /**
   * No layout here has a case for several root views, so this overload never returns a binding.
   * Its only effect is the tag check, which throws RuntimeException when a known layout's first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is checked; the other views in the array are never looked at.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts whose first view has a tag end here too, with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, giving 0 for null or unknown tags.
   * Example: "layout/row_loading_0" returns R.layout.row_loading, while "layout/row_loading_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return means a null tag never causes InnerLayoutIdLookup to be loaded and its map
    // built.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes the nested holder class, so the 31-entry map is built on
    // first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here; unboxing it directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only BR._all, id 0, is registered, so any other id gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. Layouts belonging to the androidx base
    // adapters or to belnotor.androidsdk.equitas are resolved by those mappers, not by this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new belnotor.androidsdk.equitas.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs the first time convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR._all is 0, so id 0 maps to the string "_all".
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key must equal the literal in the matching
   * case, or a tag that getLayoutId resolves would be rejected when its binding is created.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 31 up to 32, and with the default 0.75 load factor it resizes
     * once after 24 entries while the 31 entries below are put; this costs only time.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Values are R.layout resource ids, not the internal case numbers 1 to 31, because
      // getLayoutId has to return resource ids.
      sKeys.put("layout/activity_app_selection_0", R.layout.activity_app_selection);
      sKeys.put("layout/activity_app_selection_new_0", R.layout.activity_app_selection_new);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_ixrinia_web_view_0", R.layout.activity_ixrinia_web_view);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_aeps_home_0", R.layout.fragment_aeps_home);
      sKeys.put("layout/fragment_balance_enquiry_0", R.layout.fragment_balance_enquiry);
      sKeys.put("layout/fragment_cash_withdraw_0", R.layout.fragment_cash_withdraw);
      sKeys.put("layout/fragment_cms_0", R.layout.fragment_cms);
      sKeys.put("layout/fragment_complaint_enquiry_0", R.layout.fragment_complaint_enquiry);
      sKeys.put("layout/fragment_complaint_reg_0", R.layout.fragment_complaint_reg);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_mutual_fund_0", R.layout.fragment_mutual_fund);
      sKeys.put("layout/fragment_my_request_0", R.layout.fragment_my_request);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_pay_bill_0", R.layout.fragment_pay_bill);
      sKeys.put("layout/fragment_skash_payment_page_0", R.layout.fragment_skash_payment_page);
      sKeys.put("layout/fragment_stock_in_hand_0", R.layout.fragment_stock_in_hand);
      sKeys.put("layout/fragment_transfer_from_skash_to_aeps_0", R.layout.fragment_transfer_from_skash_to_aeps);
      sKeys.put("layout/fragment_transfer_to_aeps_wallet_0", R.layout.fragment_transfer_to_aeps_wallet);
      sKeys.put("layout/fragment_transfer_to_bank_0", R.layout.fragment_transfer_to_bank);
      sKeys.put("layout/fragment_transfer_to_wallet_aeps_0", R.layout.fragment_transfer_to_wallet_aeps);
      sKeys.put("layout/fragment_wallet_transactions_0", R.layout.fragment_wallet_transactions);
      sKeys.put("layout/fragment_wallet_update_0", R.layout.fragment_wallet_update);
      sKeys.put("layout/row_loading_0", R.layout.row_loading);
      sKeys.put("layout/row_stock_in_hand_0", R.layout.row_stock_in_hand);
      sKeys.put("layout/row_transaction_list_0", R.layout.row_transaction_list);
      // The last of the 31 entries, which matches the count of both the switch cases and
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/row_wallet_list_history_0", R.layout.row_wallet_list_history);
    }
  }
}
