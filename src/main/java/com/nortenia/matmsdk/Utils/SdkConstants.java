package com.nortenia.matmsdk.Utils;

/**
 * Part of the Micro-ATM SDK, written for this app from its callers. The app passes its inputs to
 * the SDK through these static fields; PosServiceActivity reads them when it hands the
 * transaction to the external MATM service app.
 */
public class SdkConstants {

    /**
     * Values for transactionType. The external service app's own codes are not known here; these
     * only need to tell the two transactions apart.
     */
    public static final String cashWithdrawal = "cashWithdrawal";
    public static final String balanceEnquiry = "balanceEnquiry";

    /**
     * Request code of the startActivityForResult call to the external service app.
     */
    public static final int REQUEST_CODE = 1001;

    /**
     * Strings start empty rather than null, so a field the app has not set yet is sent as "".
     */
    public static String transactionAmount = "";
    public static String transactionType = "";
    public static String DEVICE_TYPE = "";
    public static String DEVICE_NAME = "";
    public static String paramA = "";
    public static String paramB = "";
    public static String paramC = "";
    public static String BRAND_NAME = "";
    public static String SHOP_NAME = "";
    public static String loginID = "";
    public static String encryptedData = "";
    public static String applicationType = "";
    public static String userNameFromCoreApp = "";
    public static String tokenFromCoreApp = "";

    public static boolean IS_BETA_USER = false;
}
