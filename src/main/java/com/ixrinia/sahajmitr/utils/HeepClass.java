/*
 * Holds the app's process-wide state as static fields: the logged-in session and balances, the
 * chosen bank and transfer inputs, device-type and install-prompt strings, and a list of bank
 * codes. Screens read and write these fields directly. There is no synchronization or persistence,
 * so every caller sees the same values and they last only as long as the process. setBankId fills
 * the bank list when called, resetAll clears part of the session state, and longInfoDebug spreads
 * long text across several log entries.
 */
package com.ixrinia.sahajmitr.utils;

import android.util.Log;

import com.ixrinia.sahajmitr.models.AEPSTransactionResObject;
import com.ixrinia.sahajmitr.models.BankData;
import com.ixrinia.sahajmitr.models.InventoryCountModel;
import com.ixrinia.sahajmitr.models.LoginResponseModel;
import com.ixrinia.sahajmitr.models.ResBiometricObject;
import com.ixrinia.sahajmitr.models.IxriniaAuthResponce;
import com.ixrinia.sahajmitr.models.SelectionModel;
import com.ixrinia.sahajmitr.models.SmDetails;
import com.ixrinia.sahajmitr.models.WalletBalanceModel;

import java.util.ArrayList;

public class HeepClass {
    /**
     * The two device-type strings are lowercase constants. MATMDeviceType below starts null and
     * stays null until some code assigns it.
     */
    public static final String MATMDeviceMoreFun="morefun";
    public static final String MATMDevicePax="pax";
    public static String Tag = "Ixrinia";
    public static String deviceName;
    public static IxriniaAuthResponce loginresponce;
    /**
     * MATMRestApiCall's interceptor reads this field on every request and adds an Authorization
     * header only while it is non-null with a non-empty token. It must therefore be set before
     * authenticated calls, and clearing it stops the header.
     */
    public static LoginResponseModel login;
    public static boolean locationSent;
    public static String NewRegistration = "NewRegistration";
    public static String Login = "Login";
    public static WalletBalanceModel walletBalance;
    public static InventoryCountModel inventoryCount;
    /**
     * Starts as an empty string rather than null, so it can be measured or concatenated before any
     * login without a null check.
     */
    public static String loginPhone = "";
    public static String OTP;
    public static String externalID = "1919010100002661";
    public static String MATMDeviceType;
    public static SmDetails currentSMDetails;

    public static ResBiometricObject biometricToken;
    /**
     * Defaults to false and is not touched by resetAll, so a value set earlier survives until it
     * is reassigned.
     */
    public static boolean transferToPrimaryBank = false;

    /**
     * As a static int this defaults to 0, which is a valid first index rather than a "nothing
     * selected" marker.
     */
    public static int BankIndex;

    public static String PidData;
    public static String ixriniaUserId;
    public static String OTPVefificationToken;

    public static final String TransactionTypeNeft="NE";
    public static final String TransactionTypeIMPS="PA";
    /**
     * Starts as the "NE" code named for NEFT; the other code, "PA", is named for IMPS. resetAll
     * does not restore this default.
     */
    public static String transferType=TransactionTypeNeft;


    /**
     * Defaults to 0.0f until assigned.
     */
    public static float convenValue;

    public static boolean fromAepsHome=true;

    /**
     * Stays null until setBankId runs, so reading it earlier yields null.
     */
    public static ArrayList<SelectionModel> bankId;
    /**
     * Nothing in this class fills this list; it stays null until other code assigns it.
     */
    public static ArrayList<BankData> BankIINData;


    public static String AEPSWalletBalance;
    public static String transfertoBankAmount;
    public static AEPSTransactionResObject AEPSTransactionResObject;
    public static final String SkashToAepsActionID = "SKASH2BP";
    public static final int REQUEST_PERMISSIONS_CODE_WRITE_STORAGE = 0x133;
    /**
     * All of these start null and nothing in this class clears them, including resetAll.
     */
    public static String _aadharNumber, _remarks, _cashAmount, _mobileNumber, _virtualId, _customerName, _email;
    public static BankData _selectedBank=null;

    public static String ixriniaEncryptionKey="YOUR_ENCRYPTION_KEY";


    public static String MantraHeader = "Mantra App requirement";
    public static String MorphoHeader = "Morpho App requirement";
    public static String MantraId = "com.mantra.rdservice";
    public static String MorphoId = "com.scl.rdservice";
    public static String MorphoText = "To use morpho device for Aadhar ATM service, you need to install the Morpho app on your mobile for device registration. Install the app now to use the Aadhar ATM service.";

    public static String MantraText = "To use Mantra device for Aadhar ATM service, you need to install the Mantra app on your mobile for device registration. Install the app now to use the Aadhar ATM service.";


    /**
     * Each call allocates a new list and replaces bankId, so any earlier reference still holds the
     * old list. Each entry pairs a six-digit code string with a display name, for example index 0
     * is "608112" with "Allahabad Bank". Positions follow the insertion order below, which is not
     * fully alphabetical, so an index into this list only makes sense against this exact order.
     */
    public static void setBankId() {
        bankId = new ArrayList<>();
        bankId.add(new SelectionModel("608112", "Allahabad Bank"));
        bankId.add(new SelectionModel("607091", "Allahabad UP Gramin Bank"));
        bankId.add(new SelectionModel("607076", "Andhra Bank"));
        bankId.add(new SelectionModel("607198", "Andhra Pradesh Gramin Vikash Bank"));
        bankId.add(new SelectionModel("607121", "Andhra Pragathi Grameena Bank"));
        bankId.add(new SelectionModel("607064", "Assam Gramin Vikash Bank"));
        bankId.add(new SelectionModel("607153", "Axis Bank"));
        bankId.add(new SelectionModel("607063", "Bangiya Gramin Vikash Bank"));
        bankId.add(new SelectionModel("606985", "Bank Of Baroda"));
        bankId.add(new SelectionModel("508505", "Bank of India"));
        bankId.add(new SelectionModel("607387", "Bank of Maharashtra"));
        bankId.add(new SelectionModel("606995", "Baroda Gujarat Gramin Bank"));
        bankId.add(new SelectionModel("607280", "Baroda Rajasthan Kshetriya Gramin Bank"));
        bankId.add(new SelectionModel("606993", "Baroda Uttar Pradesh Gramin Bank"));
        bankId.add(new SelectionModel("607377", "Bihar Gramin Bank"));
        bankId.add(new SelectionModel("607396", "Canara Bank"));
        bankId.add(new SelectionModel("607264", "Central Bank of India"));
        bankId.add(new SelectionModel("607071", "Central Madya Pradesh Gramin Bank"));
        bankId.add(new SelectionModel("607324", "City Union Bank"));
        bankId.add(new SelectionModel("607080", "Chaitanya Godavari Gramin Bank"));
        bankId.add(new SelectionModel("607214", "Chhattisgharh Rajya Gramin Bank"));
        bankId.add(new SelectionModel("607184", "Corporation Bank"));
        bankId.add(new SelectionModel("508547", "Dena Bank"));
        bankId.add(new SelectionModel("607099", "Dena Gujarat Gramin Bank"));
        bankId.add(new SelectionModel("508998", "Equitas Small Finance Bank"));
        bankId.add(new SelectionModel("607218", "Ellaquai Dehati Bank"));
        bankId.add(new SelectionModel("607363", "Federal Bank"));
        bankId.add(new SelectionModel("608001", "Fino Payments Bank"));
        bankId.add(new SelectionModel("607024", "Gramin bank of Aryavart"));
        bankId.add(new SelectionModel("607152", "HDFC Bank"));
        bankId.add(new SelectionModel("607140", "Himachal Pradesh Gramin Bank"));
        bankId.add(new SelectionModel("508534", "ICICI Bank"));
        bankId.add(new SelectionModel("607095", "IDBI Bank"));
        bankId.add(new SelectionModel("608117", "IDFC Bank"));
        bankId.add(new SelectionModel("607105", "Indian bank"));
        bankId.add(new SelectionModel("607126", "Indian Overseas Bank"));
        bankId.add(new SelectionModel("607189", "IndusInd Bank"));
        bankId.add(new SelectionModel("607440", "Jammu & Kashmir Bank"));
        bankId.add(new SelectionModel("607021", "Jharkhand Gramin Bank"));
        bankId.add(new SelectionModel("607270", "Karnataka Bank Ltd"));
        bankId.add(new SelectionModel("607365", "Kashi Gomati Samyut Gramin Bank"));
        bankId.add(new SelectionModel("607122", "Karnataka Vikas Grameena Bank"));
        bankId.add(new SelectionModel("508662", "Karur Vysya Bank"));
        bankId.add(new SelectionModel("607308", "Kaveri Grameena Bank"));
        bankId.add(new SelectionModel("607399", "Kerala Gramin Bank"));
        bankId.add(new SelectionModel("990309", "Kotak Mahindra Bank"));
        bankId.add(new SelectionModel("607202", "Langpi Dehangi Rural Bank"));
        bankId.add(new SelectionModel("607136", "Madhya Bihar Gramin Bank"));
        bankId.add(new SelectionModel("607232", "Madhyanchal Gramin Bank"));
        bankId.add(new SelectionModel("607000", "Maharashtra Gramin Bank "));
        bankId.add(new SelectionModel("607241", "Malwa Gramin Bank"));
        bankId.add(new SelectionModel("607062", "Manipur Rural Bank"));
        bankId.add(new SelectionModel("607206", "Meghalaya Rural Bank"));
        bankId.add(new SelectionModel("607022", "Narmada Jhabua Gramin Bank"));
        bankId.add(new SelectionModel("607060", "Odisha Gramya Bank"));
        bankId.add(new SelectionModel("607085", "Oriental Bank of Commerce"));
        bankId.add(new SelectionModel("607052", "Pallavan Grama Bank"));
        bankId.add(new SelectionModel("607059", "Pandyan GB"));
        bankId.add(new SelectionModel("607079", "Paschim Banga Gramin Bank"));
        bankId.add(new SelectionModel("607400", "Pragathi Krishna Gramin Bank"));
        bankId.add(new SelectionModel("607124", "Prathama Bank"));
        bankId.add(new SelectionModel("607054", "Puduvai Bharthiar Grama Bank"));
        bankId.add(new SelectionModel("607087", "Punjab & Sind Bank"));
        bankId.add(new SelectionModel("607138", "Punjab Gramin Bank"));
        bankId.add(new SelectionModel("607027", "Punjab National Bank"));
        bankId.add(new SelectionModel("607212", "Purvanchal Gramin Bank"));
        bankId.add(new SelectionModel("607509", "Rajasthan Marudhara Gramin Bank"));
        bankId.add(new SelectionModel("607393", "Ratnakar Bank"));
        bankId.add(new SelectionModel("607053", "Saptagiri Grameena Bank"));
        bankId.add(new SelectionModel("607139", "Sarva Haryana Gramin Bank"));
        bankId.add(new SelectionModel("607135", "Sarva UP Gramin Bank"));
        bankId.add(new SelectionModel("607200", "Saurashtra Gramin Bank"));
        bankId.add(new SelectionModel("607119", "Shivalik Mercantile Cooperative Bank"));
        bankId.add(new SelectionModel("607475", "South Indian Bank"));
        bankId.add(new SelectionModel("607094", "State Bank of India"));
        bankId.add(new SelectionModel("607310", "Sutlej Gramin Bank"));
        bankId.add(new SelectionModel("607580", "Syndicate Bank"));
        bankId.add(new SelectionModel("607187", "Tamilnad Mercantile Bank"));
        bankId.add(new SelectionModel("607195", "Telangana Grameena Bank"));
        bankId.add(new SelectionModel("608194", "THE Cosmos Co-operative Bank Ltd"));
        bankId.add(new SelectionModel("652150", "The Saraswat Co-operative Bank Ltd"));
        bankId.add(new SelectionModel("607065", "Tripura Gramin Bank"));
        bankId.add(new SelectionModel("607066", "UCO Bank"));
        bankId.add(new SelectionModel("607161", "Union Bank of India"));
        bankId.add(new SelectionModel("607646", "United Bank Of India"));
        bankId.add(new SelectionModel("607234", "Utkal Gramin Bank"));
        bankId.add(new SelectionModel("607073", "Uttar Banga Kshetriya Gramin Bank"));
        bankId.add(new SelectionModel("607069", "Uttar Bihar Grameen Bank"));
        bankId.add(new SelectionModel("607197", "Uttarakhand Gramin Bank"));
        bankId.add(new SelectionModel("607210", "Vananchal Gramin Bank"));
        bankId.add(new SelectionModel("607020", "Vidarbha Konkan Gramin Bank"));
        bankId.add(new SelectionModel("607075", "Vijaya Bank"));
        bankId.add(new SelectionModel("607223", "YES Bank"));
        bankId.add(new SelectionModel("607058", "Lakshmi Vilas Bank"));
        bankId.add(new SelectionModel("607082", "Catholic Syrian Bank"));
        bankId.add(new SelectionModel("607051", "AP Mahesh Coop Urban Bank Ltd"));
        bankId.add(new SelectionModel("508991", "Ujjivan Small Finance Bank Limited"));
        bankId.add(new SelectionModel("400021", "RBL UAT Testing Bank"));
        bankId.add(new SelectionModel("400121", "YES UAT Testing Bank"));
    }

    /**
     * Clears only login, walletBalance, inventoryCount and locationSent. loginresponce,
     * biometricToken, ixriniaUserId, the chosen bank and the transfer inputs keep their values.
     * With login null, MATMRestApiCall stops sending the Authorization header.
     */
    public static void resetAll(){
        login  = null;
        walletBalance  = null;
        inventoryCount  = null;
        locationSent = false;
    }

    /**
     * Logcat truncates very long entries, so the text is logged in 4000-character pieces through
     * recursion. For a 9000-character string, the first and second 4000-character pieces are
     * logged with the "longInfoDebug: " prefix and the last 1000 without it. A null str throws at
     * length(), and every piece is logged at error level.
     */
    public static void longInfoDebug(String str) {
        if (str.length() > 4000) {
            Log.e(Tag, "longInfoDebug: " + str.substring(0, 4000));
            // Each pass removes 4000 characters, so the recursion depth is the length divided by
            // 4000, rounded up.
            longInfoDebug(str.substring(4000));
        } else
            Log.e(Tag, str);
    }

    public static void setOTP() {
    }
}
