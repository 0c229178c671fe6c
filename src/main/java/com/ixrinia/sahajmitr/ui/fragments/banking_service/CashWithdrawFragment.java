/*
 * Drives a cash-withdrawal screen. The user picks a bank, captures a fingerprint through an
 * external capture app, and submits Aadhaar or VID details, an amount, an email and a mobile
 * number. Both the scan and the submit buttons first show a consent dialog, and only accepting it
 * starts the capture intent or the validation. onActivityResult keeps the raw capture XML in
 * PidData and sets deviceName from the parsed result. validateAadhaarCall needs both a selected
 * bank and PidData before it builds an AadharAepsRequest and runs AadharApiCall off the main
 * thread, whose result clears PidData and shows a receipt that leads home.
 */
package com.ixrinia.sahajmitr.ui.fragments.banking_service;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentCashWithdrawBinding;
import com.ixrinia.sahajmitr.models.AadharAepsRequest;
import com.ixrinia.sahajmitr.models.AadharAepsResponse;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.SelectionModel;
import com.ixrinia.sahajmitr.utils.Bugger;
import com.ixrinia.sahajmitr.utils.ConstantClass;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import net.dhruvpatel.shortify.$;

public class CashWithdrawFragment extends MyFragment {

    private FragmentCashWithdrawBinding binding;

    /**
     * Both stay null until a capture result sets them. PidData is reset to null after every API
     * call, so each withdrawal needs a fresh scan. A missing deviceName is replaced by a fixed
     * default name when the request is built.
     */
    private String deviceName = null, PidData = null;

    /**
     * Set only by the spinner listener. While it is null, validateAadhaarCall stops with the
     * bank-not-selected message.
     */
    private SelectionModel selectedBank = null;

    /**
     * processingCode is fixed to "withdrawal" during validation. bankName is copied from the
     * selected bank there so the receipt dialog can still show it after the background call
     * finishes.
     */
    private String processingCode, bankName;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash_withdraw, container, false);
        setInit();
        $.init(getActivity());

        // The spinner is filled from the same shared list HeepClass.bankId that the listener below
        // indexes, so positions line up one to one.
        binding.fcBankSp.setItem(HeepClass.bankId);
        binding.fcBankSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A position past the end of the list is ignored, which leaves any earlier
                // selection in place instead of throwing.
                if (HeepClass.bankId.size() > position) {
                    selectedBank = HeepClass.bankId.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Scanning and submitting each require accepting a consent dialog first. The argument 1 or
        // 2 picks both the clause text and the action run on accept.
        binding.scan.setOnClickListener(view -> {
            showConset(1);
        });

        binding.fcSubmit.setOnClickListener(view -> {
            showConset(2);
        });

        binding.fcCancel.setOnClickListener(view -> {
            gotoHome();
        });

        return binding.getRoot();
    }

    /**
     * With i == 1 the dialog shows the customer clause and starts the capture on accept. Any other
     * value shows the agent clause and runs validation instead.
     */
    private void showConset(int i) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        alertDialog.setTitle("Terms Condition Agreement");

        alertDialog.setMessage(getClause(i));
        alertDialog.setPositiveButton(R.string.accept, (dialog, which) -> {
            if (i == 1)
                rdCaptureRequest();
            else
                validateAadhaarCall();
        });
        // A null listener means Cancel only dismisses the dialog; nothing is captured or sent.
        alertDialog.setNegativeButton(R.string.cancel, null);
        alertDialog.show();
    }

    private void rdCaptureRequest() {
        Intent intent = new Intent(ConstantClass.ACTION_RD_CAPTURE);
        // The options XML travels in the PID_OPTIONS extra. Its result comes back to
        // onActivityResult under RD_CAPTURE_REQUEST, where PID_DATA, DNC and DNR are read.
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"> " +
                "<Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"1\" pidVer=\"2.0\" timeout=\"20000\" /> " +
                "</PidOptions>");
        // resolveActivity returns null when no installed app handles the action. Checking it first
        // shows the error snackbar instead of letting startActivityForResult throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivityForResult(intent, ConstantClass.RD_CAPTURE_REQUEST);
        } else
            commonClass.showSnackBar(R.string.rd_service_err, 3, getView());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a null intent is ignored with no message, and any earlier PidData
        // and deviceName stay as they were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The device-info branch converts the DEVICE_INFO XML to JSON to set deviceName. If
            // parsing fails, deviceName gets the fixed default name rather than staying null.
            if (requestCode == ConstantClass.RD_INFO_REQUEST) {
                String deviceInfo = data.getStringExtra("DEVICE_INFO");
                if (deviceInfo != null) {
                    Bugger.LogE("deviceInfo:-", deviceInfo);
                    // When a DNC or DNR extra is present, its text has already been shown and the
                    // device info is not parsed.
                    if (!processDncDnrErrors(data)) {
                        try {
                            XmlToJson xmlToJson = new XmlToJson.Builder(deviceInfo).build();
                            deviceInfo = xmlToJson.toJson().toString();
                            deviceName = $.getStringFromJSON("DeviceInfo.dpId", deviceInfo);
                            commonClass.showSnackBar(R.string.succes_rd_capture, 3, getView());

                        } catch (Exception e) {
                            deviceName = "NEXTBIOMETRICS.AQT";
                            Bugger.PrintEx(e);
                        }
                    }
                } else
                    commonClass.showSnackBar(R.string.bio_dev_no_err, 3, getView());
            } else if (requestCode == ConstantClass.RD_CAPTURE_REQUEST) {
                // DNC and DNR messages are shown inside processDncDnrErrors, so this branch does
                // nothing more and PidData is not replaced.
                if (processDncDnrErrors(data)) {

                } else {
                    String tempPidData = data.getStringExtra("PID_DATA");
                    if (tempPidData != null) {
                        String errorInfo, errorCode;
                        int errCode = 0;
                        try {
                            // The XML is converted to JSON only to read the error code, the error
                            // text and the device name. PidData keeps the raw XML string, which is
                            // what the request sends.
                            String pidJson = new XmlToJson.Builder(tempPidData).build().toJson().toString();
                            errorCode = $.getStringFromJSON("PidData.Resp.errCode", pidJson);
                            errorInfo = $.getStringFromJSON("PidData.Resp.errInfo", pidJson);
                            deviceName = $.getStringFromJSON("PidData.DeviceInfo.dpId", pidJson);
                            // A missing or empty errCode counts as 0, meaning success. A
                            // non-numeric code makes parseInt throw, and the catch then rejects
                            // the capture with the generic message.
                            errCode = errorCode != null && !errorCode.isEmpty() ? Integer.parseInt(errorCode) : 0;
                        } catch (Exception e) {

                            commonClass.showSnackBar(R.string.biomet_cap_err, 3, getView());
                            return;
                        }
                        // Any non-zero code rejects the capture, showing errInfo when it has text.
                        // For example, errCode "0" stores the PID block.
                        if (errCode != 0) {
                            commonClass.showSnackBar(errorInfo != null && !errorInfo.trim().isEmpty() ? errorInfo : getString(R.string.biomet_cap_err), 3, getView());

                        } else {
                            // Only a capture with error code 0 replaces PidData, so a failed
                            // rescan does not wipe an earlier good capture.
                            PidData = tempPidData;
                            Bugger.LogE("PidData:-", tempPidData);
                        }
                    } else {
                        commonClass.showSnackBar(R.string.biomet_cap_err, 3, getView());
                    }
                }
            }
        }
    }

    /**
     * Returns true after showing the text when the intent carries a non-empty DNC or DNR extra.
     * DNC is checked first, so when both are present only DNC is shown. Returns false when both
     * are absent or empty.
     */
    private boolean processDncDnrErrors(Intent data) {
        String dnc = data.getStringExtra("DNC"), dnr = data.getStringExtra("DNR");

        if (dnc != null && !dnc.isEmpty()) {
            commonClass.showSnackBar(dnc, 3, getView());
            return true;
        } else if (dnr != null && !dnr.isEmpty()) {
            commonClass.showSnackBar(dnr, 3, getView());
            return true;
        } else
            return false;
    }

    /**
     * Checks run in three stages: network, then the bank and the capture, then the form fields. A
     * failing stage shows its messages and sends nothing.
     */
    private void validateAadhaarCall() {

        if (!commonClass.isNetworkAvailable()) {

            commonClass.showSnackBar(R.string.no_internet_err, 3, getView());
            return;
        }

        // When both the bank and the capture are missing, only the bank message is shown.
        if (this.selectedBank == null || PidData == null) {

            if (this.selectedBank == null) {
                commonClass.showSnackBar(R.string.bank_not_selected, 3, getView());
            } else {
                commonClass.showSnackBar(R.string.bio_not_cap_err, 3, getView());
            }
            return;
        }

        String aadhaar = binding.aadharNo.getText().toString();
        String email = binding.etEmailAdd.getText().toString();
        this.processingCode = "withdrawal";
        String amt = binding.etCashDraw.getText().toString();
        // An empty amount becomes "0", which then fails the positive-amount check below.
        if (commonClass.isEmpty(amt))
            amt = "0";
        int intAmt = 0;
        try {
            // The amount is typed in whole units and sent multiplied by 100, so "250" becomes
            // 25000. Non-numeric input, or input beyond int range, leaves intAmt at 0. Values
            // above Integer.MAX_VALUE / 100 wrap around in the int multiplication.
            intAmt = Integer.parseInt(amt);
            if (intAmt > 0) {
                intAmt = intAmt * 100;
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        String mobile = binding.etMobileNo.getText().toString();
        // The remarks sent always start with "m ", even when the field is empty, which gives "m ".
        String remarks = "m " + binding.etRemarks.getText().toString();
        // The selected bank's id is sent as the iin field of the request.
        String iin = this.selectedBank.id;
        this.bankName = this.selectedBank.name;
        String vid = binding.vidNo.getText().toString();

        // The && groups bind before the ||, so either a 12-character Aadhaar number or, with the
        // Aadhaar field empty, a 16-character VID is enough. Email, a 10-digit mobile number and
        // a positive amount are always required.
        if ((commonClass.isEmpty(aadhaar) || aadhaar.length() != 12) && (!commonClass.isEmpty(aadhaar) || commonClass.isEmpty(vid) || vid.length() != 16) || !commonClass.isValidEmail(email) ||
                commonClass.isEmpty(mobile) || mobile.length() != 10 || intAmt <= 0) {
            // Each field error below is set on its own, so every failing field is flagged at once.
            // The Aadhaar and VID chain flags at most one of those two fields.
            if (commonClass.isEmpty(aadhaar) && commonClass.isEmpty(vid))
                binding.aadharNo.setError(getString(R.string.aadhaar_no_emt_err));
            else if (!commonClass.isEmpty(aadhaar) && aadhaar.length() != 12)
                binding.aadharNo.setError(getString(R.string.aadhaar_len_err));
            else if (!commonClass.isEmpty(vid) && vid.length() != 16)
                binding.vidNo.setError(getString(R.string.vid_len_err));
            if (intAmt < 1)
                binding.etCashDraw.setError(getString(R.string.amount_0_err));
            if (commonClass.isEmpty(email))
                binding.etEmailAdd.setError(getString(R.string.email_empty_error));
            else if (!commonClass.isValidEmail(email))
                binding.etEmailAdd.setError(getString(R.string.email_invalid_error));
            if (commonClass.isEmpty(mobile))
                binding.etMobileNo.setError(getString(R.string.mobile_empty_err));
            else if (mobile.length() != 10)
                binding.etMobileNo.setError(getString(R.string.mobile_len_err));
            // The snackbar is shown on every validation failure, in addition to any field errors.
            commonClass.showSnackBar(R.string.incomplete_parameter, 3, getView());
        } else {
            AadharAepsRequest aadharAepsRequest = new AadharAepsRequest();
            aadharAepsRequest.aadhar = aadhaar;
            aadharAepsRequest.iin = iin;
            aadharAepsRequest.amount = intAmt;
            aadharAepsRequest.processing_code = this.processingCode;
            aadharAepsRequest.data = this.PidData;
            aadharAepsRequest.remarks = remarks;
            aadharAepsRequest.mobile = mobile;
            // With the Aadhaar field empty, aadhar is sent as null and the VID text fills vid.
            // Otherwise vid is set to false, so that field carries either a string or a boolean.
            if (aadharAepsRequest.aadhar == null || aadharAepsRequest.aadhar.isEmpty()) {
                aadharAepsRequest.aadhar = null;
                aadharAepsRequest.vid = vid;
            } else {
                aadharAepsRequest.vid = false;
            }
            aadharAepsRequest.email = email;
            // An empty or missing device name from the capture falls back to the fixed default
            // name, which is also logged as the analytics variant below.
            aadharAepsRequest.device_name = ((deviceName == null || deviceName.isEmpty()) ? "NEXTBIOMETRICS.AQT" : deviceName);

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "AEPS_CashWithDraw");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "CashWithDraw");
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, this.bankName);
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, aadharAepsRequest.device_name);
            // The price logged is intAmt, which is already multiplied by 100, so an entered 250 is
            // logged as 25000.0.
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, intAmt);
            FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle);

            // A new task object is created on each submit because an AsyncTask instance can be
            // executed only once.
            new AadharApiCall().execute(aadharAepsRequest);
        }

    }

    /**
     * Sends one request per execution. onPreExecute shows progress, doInBackground returns the
     * response details or null, and onPostExecute hides progress, clears PidData and shows the
     * receipt.
     */
    private class AadharApiCall extends AsyncTask<AadharAepsRequest, Void, AadharAepsResponse> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected AadharAepsResponse doInBackground(AadharAepsRequest... aadharAepsRequests) {
            // The details of the ApiResponse are cast to AadharAepsResponse. A null response, a
            // non-null error or missing details each show a message and fall through to return
            // null.
            ApiResponse apiResponse = apiCall.aeps(aadharAepsRequests[0]);
            if (apiResponse != null) {
                if (apiResponse.error == null) {
                    if (apiResponse.details != null) {
                        return (AadharAepsResponse) apiResponse.details;
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else
                    commonClass.showSnackBar(apiResponse.error, 3, getView());
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(AadharAepsResponse aadharAepsResponse) {
            super.onPostExecute(aadharAepsResponse);
            // The captured PID block is discarded after every attempt, whether it succeeded or
            // not, so the next submit has to start with a new scan.
            PidData = null;
            dismissProgress();

            // A null result has already been reported in doInBackground, so nothing more is shown
            // here.
            if (aadharAepsResponse != null) {
                try {
                    double amt = 0;
                    String custBalStr = "";
                    // A non-empty numeric balance string is divided by 100 for display, so "12345"
                    // shows as 123.45. A non-numeric one is shown as received, and an empty one
                    // leaves an empty string.
                    if (aadharAepsResponse.entity.cust_bal instanceof String)
                        if (!aadharAepsResponse.entity.cust_bal.trim().isEmpty()) {
                            try {
                                custBalStr = String.valueOf(Integer.parseInt(aadharAepsResponse.entity.cust_bal.trim()) / 100.0);
                            } catch (Exception e) {
                                custBalStr = aadharAepsResponse.entity.cust_bal;
                            }
                        }

                    // The response amount is shown as received; dividing by 1.0 only turns it into
                    // a double, with no scaling by 100.
                    amt = aadharAepsResponse.entity.amount / 1.0;
                    // The transaction type is always written as "CW", and the bank name comes from
                    // the field set during validation.
                    String content = "Invoice = " + aadharAepsResponse.invoice +
                            "\nTransaction Type = " + "CW" +
                            "\nAadhar No = " + aadharAepsResponse.entity.aadhar +
                            "\nAmount = " + amt + "\nCustomer Balance = " + custBalStr +
                            "\nStatus = " + aadharAepsResponse.status + "\nNCPI = " + aadharAepsResponse.RRN
                            + "\nBank Name = " + bankName;

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle(R.string.success);
                    alertDialog.setMessage(content);
                    // OK is the only button and returns to the home screen.
                    alertDialog.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        gotoHome();
                    });
                    alertDialog.show();
                } catch (Exception e) {
                    // A failure while building the receipt (for example a null entity) shows the
                    // something-wrong message instead.
                    Bugger.PrintEx(e);
                    commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                }
            }
        }
    }

    /**
     * i == 1 selects the customer clause shown before scanning. Any other value selects the agent
     * clause shown before submitting.
     */
    private String getClause(int i) {
        String clause = "Customer Clause:\n" +
                "a. I, the Customer hereby authorizes the Bank store my AADHAR number and to fetch, authenticate and store all such necessary details retrieved or to be retrieved from UIDAI through AADHAR Number and IRIS/biometric authentication for the purpose of this transaction. In case of any discrepancies, the Bank reserves the sole right to block my account/ relation and transaction without any further notice or intimation.\n" +
                "\n" +
                "b. Customer hereby states and undertake that it has no objection, if the information disclosed to the Bank is authenticated vide Aadhaar based system. Customer hereby voluntarily agree and confirm to provide or disclose (as required under the Aadhaar Act 2016 and Regulations framed there under) my identification information (Aadhaar number, biometric information & demographic information) for Aadhaar based authentication system and/or such similar authentication mechanism as provided or stipulated by the Government, from time to time, for the purpose of availing banking services, including operations of account or any other facility relating to banking operations.\n" +
                "\n" +
                "c. The Customer hereby agree and confirm that the Bank will not be obliged to process any request made by me, if:\n" +
                "\n" +
                "i. Aadhaar number provided by me is incorrect\n" +
                "ii. Details in account does not match with details available with UIDAI\n" +
                "d. The Customer hereby agree and confirm that the Aadhaar details may be updated for all my banking services, including but not limited to the operation of bank account, for the purposes of authentication.\n" +
                "\n" +
                "e. The Customer hereby agree and confirm that my account may be used for receiving any government payments across schemes that the Customer is eligible and/ or any other payment using the Aadhaar based information. The Customer hereby acknowledge and agree that NPCI may map the Customer’s account in the Aadhaar Mapper of NPCI.\n" +
                "\n" +
                "f. The Customer hereby confirms that the Aadhaar detail provided by the Customer is true, correct and complete in all aspect.\n" +
                "\n" +
                "g. The Customer hereby acknowledges that the Bank will not have any liability or responsibility, if the details provided by the Customer is or subsequently becomes false, incorrect or incomplete, either in part or as a whole.\n" +
                "\n" +
                "h. Before agreeing to the above-mentioned terms and conditions, the Customer have been explained (in a language know to the Customer) about the nature of information that may be shared upon authentication and have understood the nature and implication of the same, as stipulated under the applicable law. The Customer declares that all the information has been voluntarily furnished by them to the Bank, without any duress or coercion.\n" +
                "\n" +
                "i. The Customer hereby gives consent to use/exchange or share their Aadhaar number, Aadhaar information for registration of client information with Exchange, KRA, CERSAI and with any other regulatory or statutory authorities or as the Bank deems fit or as per requirements of law.\n" +
                "\n" +
                "j. The Customer hereby understands and agrees that all identity information provided by the Customer will only be used for on boarding me for the purpose of the transaction.\n" +
                "\n" +
                "k. The Customer hereby understands and agrees that Bank may disclose the identity information provided by the Customer to only CIDR for the purpose of authentication or authorization\n" +
                "\n" +
                "l. The Customer hereby understands and agrees that the biometric authentication may be treated as my signature\n" +
                "\n" +
                "m. The Customer hereby declare that the above information has been provided voluntarily out of his/her own discretion and volition. All information provided by the Customer or information/date retrieved from UIDAI in respect of the Customer is true, correct, updated and complete.";

        String agentClause = "Agent Clause:\n" +
                "a. I hereby confirm that the Customer has been explained (in a language know to the Customer) about the nature of information, sharing of such information upon authentication, aspects of the transaction and the terms and conditions applicable to this transaction and the Customer has understood and authorized YES BANK to fetch applicable data from UIDAI;\n" +
                "\n" +
                "b. I hereby confirm that the Customer has provided all the information voluntarily to the Bank and are true, correct and complete.";

        return i == 1 ? clause : agentClause;
    }
}
