/*
 * Request body for an AEPS bank transfer. Every value is a String, including balances, charges,
 * dates and flags.
 */
package com.ixrinia.sahajmitr.models;

public class AEPSBankTransferRequest
{
    public String accountNo;
    public String bankName;
    public String accountType;
    /**
     * The fields ending in Sec form a second set of account and beneficiary details next to
     * accountNo, bankName and accountType.
     */
    public String accountNumberSec;

    public String branchNameSec;

    public String accountTypeSec;

    public String mode;

    public String id;

    public String aepsWalletBalance;

    public String convienceCahrge;

    public String creditSkashWallet;

    public String nameBeneficiarySec;

    public String nameBankSec;

    public String transactionId;

    public String createdBy;


    public String updatedBy;

    public String createdDate;

    public String updatedDate;

    public String status;


    public String accountName;

    public String ifsc;

    public String ifscCodeSec;

    public String bankBranchType;

    public String accountSelectionRadio;

    public String transferType;
    /**
     * Identifies the signed-in user that the transfer is sent for.
     */
    public String loggedinUserid;


}
