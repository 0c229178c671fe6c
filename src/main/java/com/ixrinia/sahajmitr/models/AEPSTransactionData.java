/*
 * Data block of an AEPS transaction result: rrn, stan and terminal identifiers, customer and
 * Aadhaar details, balance, amount and a list of transactions held as strings.
 */
package com.ixrinia.sahajmitr.models;

import java.util.ArrayList;

public class AEPSTransactionData {

    public String rrn;
    public String customerName;
    public String aadhaarId;
    public String availableBalance;
    public ArrayList<String> transactions;
    public String tranType;
    public String terminalId;
    public String amount;
    public String uidaiAuthCode;
    public String stan;
}
