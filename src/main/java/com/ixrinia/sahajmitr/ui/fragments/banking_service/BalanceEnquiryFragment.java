/*
 * Runs an Aadhaar-based balance enquiry screen. The user picks a bank, accepts a consent dialog,
 * scans a fingerprint through an external capture app, then accepts a second consent and submits.
 * The capture result arrives in onActivityResult, which keeps the PID XML and the device id in
 * fields. validateAadhaarCall reads those fields together with the form inputs, builds a request
 * and hands it to a background task. That task posts the request, clears the stored PID data and
 * shows a summary dialog on success, so each submission needs a bank selection and a successful
 * scan made since the last request.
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
import com.ixrinia.sahajmitr.databinding.FragmentBalanceEnquiryBinding;
import com.ixrinia.sahajmitr.models.AadharAepsRequest;
import com.ixrinia.sahajmitr.models.AadharAepsResponse;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.SelectionModel;
import com.ixrinia.sahajmitr.utils.Bugger;
import com.ixrinia.sahajmitr.utils.ConstantClass;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

import org.json.JSONObject;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import net.dhruvpatel.shortify.$;

public class BalanceEnquiryFragment extends MyFragment {
    private FragmentBalanceEnquiryBinding binding;
    /**
     * deviceName and PidData stay null until a capture succeeds, and PidData is reset to null
     * after every request. bankName is kept from validation so that the result dialog can show it.
     */
    private String deviceName = null, processingCode, PidData = null, bankName;
    /**
     * Set only by the spinner listener; while it is null, submission stops with the
     * bank-not-selected message.
     */
    private SelectionModel selectedBank = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_enquiry, container, false);
        setInit();
        $.init(getActivity());
        // The spinner is filled from the shared HeepClass.bankId list, which the listener below
        // indexes by position.
        binding.fbBankSp.setItem(HeepClass.bankId);
        binding.fbBankSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The size check ignores a position past the end of HeepClass.bankId, which leaves
                // the previous selection in place.
                if (HeepClass.bankId.size() > position)
                    selectedBank = HeepClass.bankId.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Both buttons go through the consent dialog first: code 1 leads to fingerprint capture,
        // and code 2 leads to validation and submission.
        binding.scan.setOnClickListener(v -> showConset(1));
        binding.fbSubmit.setOnClickListener(v -> showConset(2));
        binding.fbCancel.setOnClickListener(v -> gotoHome());
        return binding.getRoot();
    }

    /**
     * Shows the clause chosen by pos and runs the matching action only when accept is pressed;
     * cancel closes the dialog with no further step.
     */
    private void showConset(int pos) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Terms Condition Agreement");
        alertDialogBuilder.setMessage(getClause(pos));
        alertDialogBuilder.setPositiveButton(R.string.accept, (dialog, which) -> {
            if (pos == 1)
                rdCaptureRequest();
            else
                validateAadhaarCall();
        });
        alertDialogBuilder.setNegativeButton(R.string.cancel, null);
        alertDialogBuilder.show();
    }


    // this method used Capture Request for biometric device
    private void rdCaptureRequest() {
        // Launches the capture app through an implicit intent carrying a PID options XML; the
        // result comes back in onActivityResult under RD_CAPTURE_REQUEST.
        Intent intent = new Intent(ConstantClass.ACTION_RD_CAPTURE);
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"1\" pidVer=\"2.0\" timeout=\"20000\" /> </PidOptions>");
        // resolveActivity returns null when no installed app handles the action, so the user sees
        // the RD service error instead of startActivityForResult failing.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivityForResult(intent, ConstantClass.RD_CAPTURE_REQUEST);
        } else {
            commonClass.showSnackBar(R.string.rd_service_err, 3, getView());
        }
    }

    // this method read data from intent on
    // particular request code of onActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled result or a missing intent is ignored silently, leaving the earlier PidData
        // and deviceName unchanged.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // RD_INFO_REQUEST handles a device-info result, and RD_CAPTURE_REQUEST handles the
            // fingerprint capture started by rdCaptureRequest.
            if (requestCode == ConstantClass.RD_INFO_REQUEST) {
                // for getting device info from intent
                String deviceInfo = intent.getStringExtra("DEVICE_INFO");
                if (deviceInfo != null) {
                    // if device info fetched successfully
                    Bugger.LogE("deviceInfo:-", deviceInfo);
                    // A DNC or DNR message takes precedence, and the device name is read only when
                    // neither is present.
                    if (!processDncDnrErrors(intent)) {
                        // no DNC/DNR error reported, read the device name
                        try {
                            XmlToJson xmlToJson = new XmlToJson.Builder(deviceInfo).build();
                            JSONObject jsonObject = xmlToJson.toJson();
                            // The device XML is converted to JSON, and its text is passed with the
                            // DeviceInfo.dpId path to $.getStringFromJSON.
                            deviceName = $.getStringFromJSON("DeviceInfo.dpId", jsonObject.toString());
                            commonClass.showSnackBar(R.string.succes_rd_capture, 3, getView());
                        } catch (Exception e) {
                            // If the conversion fails, a fixed default name is used so that later
                            // requests still carry a device name.
                            deviceName = "NEXTBIOMETRICS.AQT";
                            Bugger.PrintEx(e);
                        }
                    }
                } else {
                    // if device info not fetched successfully
                    commonClass.showSnackBar(R.string.bio_dev_no_err, 3, getView());
                }
            } else if (requestCode == ConstantClass.RD_CAPTURE_REQUEST) {
                // if device on error of dnc dnr are come while capture
                if (processDncDnrErrors(intent))
                    return;
                // for getting pid data from intent
                String PidString = intent.getStringExtra("PID_DATA");
                if (PidString != null) {
                    // if pid data fetch success
                    try {
                        // parsing Pid Data in xml format to json
                        XmlToJson xmlToJson = new XmlToJson.Builder(PidString).build();
                        // The PID XML is converted to JSON only to read fields from it; the
                        // original XML string is what gets stored and later sent.
                        JSONObject jsonObject = xmlToJson.toJson();
                        String resp = jsonObject.toString();
                        // get Pid errCode and errInfo form it
                        String errCode_s = $.getStringFromJSON("PidData.Resp.errCode", resp);
                        String errInfo = $.getStringFromJSON("PidData.Resp.errInfo", resp);
                        // deviceName is overwritten with this capture's dpId even when the capture
                        // is then rejected because of its errCode.
                        deviceName = $.getStringFromJSON("PidData.DeviceInfo.dpId", resp);
                        // A missing or empty errCode counts as 0, which means success. A
                        // non-numeric errCode makes parseInt throw, and the catch then shows the
                        // capture error.
                        int errCode = 0;
                        if (errCode_s != null && !errCode_s.isEmpty())
                            errCode = Integer.parseInt(errCode_s);
                        // if biometric capture failed: any non-zero code, with errInfo when it has text
                        if (errCode != 0) {
                            commonClass.showSnackBar(errInfo != null && !errInfo.trim().isEmpty() ? errInfo : getString(R.string.biomet_cap_err), 3, getView());
                            return;
                        }
                        // if biometric success store PiData for further use
                        PidData = PidString;
                        // PidData is stored only when errCode is 0, so validateAadhaarCall refuses
                        // to submit after a failed scan.
                        Bugger.LogE("PidData:-", "captured");
                    } catch (Exception e) {
                        // if pid data parsing failed
                        commonClass.showSnackBar(R.string.biomet_cap_err, 3, getView());
                    }
                } else {
                    // if pid not fetched
                    commonClass.showSnackBar(R.string.biomet_cap_err, 3, getView());
                }
            }
        }
    }

    // process dnc and dnr errors if occurred while data fetching
    private boolean processDncDnrErrors(Intent intent) {
        // Returns true after showing the first non-empty message. DNC is checked before DNR, so
        // when both are set only the DNC text is shown. Callers stop processing the result when
        // this returns true.
        String dnc = intent.getStringExtra("DNC");
        String dnr = intent.getStringExtra("DNR");
        if (dnc != null && !dnc.isEmpty()) {
            commonClass.showSnackBar(dnc, 3, getView());
            return true;
        }
        if (dnr != null && !dnr.isEmpty()) {
            commonClass.showSnackBar(dnr, 3, getView());
            return true;
        }
        return false;
    }

    // validation of all field before call webServer
    private void validateAadhaarCall() {
        // The network is checked first, so without a connection no field is validated and no error
        // is marked.
        if (!commonClass.isNetworkAvailable()) {
            commonClass.showSnackBar(R.string.no_internet_err, 3, getView());
            return;
        }
        // Both a bank and a captured PID block are required before any form field is read.
        if (selectedBank != null && PidData != null) {
            String aadharNo = binding.aadharNo.getText().toString();
            String email = binding.etEmailAdd.getText().toString();
            // processing code for a balance enquiry
            processingCode = "enquiry";
            String mobile = binding.etMobileNo.getText().toString();
            // Remarks always gets an "m " prefix, so an empty remarks field is sent as "m ".
            String remarks = "m " + binding.etRemarks.getText().toString();
            String iin = selectedBank.id;
            bankName = selectedBank.name;
            // For example, an empty Aadhaar field with a 16-character VID, a valid email and a
            // 10-character mobile passes the condition below. A 12-character Aadhaar passes
            // whatever the VID field holds. The condition checks only lengths, not the characters
            // themselves.
            String vid = binding.vidNo.getText().toString();
            // Either a 12-character Aadhaar number or, with the Aadhaar field empty, a 16-character
            // VID is enough, together with a valid email and a 10-character mobile number.
            if (((!commonClass.isEmpty(aadharNo) && aadharNo.length() == 12) || (commonClass.isEmpty(aadharNo) && !commonClass.isEmpty(vid) && vid.length() == 16))
                    && commonClass.isValidEmail(email) && !commonClass.isEmpty(mobile) && mobile.length() == 10) {
                // if all data provide properly
                AadharAepsRequest aadharAepsRequest = new AadharAepsRequest();
                aadharAepsRequest.aadhar = aadharNo;
                aadharAepsRequest.iin = iin;
                // The amount is fixed at 0 for an enquiry; the result dialog divides the returned
                // amount by 100.
                aadharAepsRequest.amount = 0;
                aadharAepsRequest.processing_code = processingCode;
                aadharAepsRequest.data = PidData;
                aadharAepsRequest.remarks = remarks;
                aadharAepsRequest.mobile = mobile;
                // With an Aadhaar number the request uses it and sets vid to false. Otherwise
                // aadhar is nulled so that only the VID field is filled.
                if (aadharAepsRequest.aadhar != null && !aadharAepsRequest.aadhar.isEmpty())
                    aadharAepsRequest.vid = false;
                else {
                    aadharAepsRequest.aadhar = null;
                    aadharAepsRequest.vid = vid;
                }
                aadharAepsRequest.email = email;
                // Falls back to the same fixed default name when no capture produced a device id.
                aadharAepsRequest.device_name = (deviceName != null && !deviceName.isEmpty()) ? deviceName : "NEXTBIOMETRICS.AQT";
                // Logs a Firebase select_item event before the request starts, with the bank as
                // category, the device name as variant and a price of 0.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "AEPS_BalanceEnquiry");
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "BalanceEnquiry");
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, bankName);
                bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, aadharAepsRequest.device_name);
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, 0);
                FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
                // A new AsyncTask instance is created for each request, because an AsyncTask can
                // be executed only once.
                new AadharApiCall().execute(aadharAepsRequest);
            } else {
                // if all data not provided properly
                if (commonClass.isEmpty(aadharNo) && commonClass.isEmpty(vid))
                    binding.aadharNo.setError(getString(R.string.aadhaar_no_emt_err));
                else if (!commonClass.isEmpty(aadharNo) && aadharNo.length() != 12)
                    binding.aadharNo.setError(getString(R.string.aadhaar_len_err));
                else if (!commonClass.isEmpty(vid) && vid.length() != 16)
                    binding.vidNo.setError(getString(R.string.vid_len_err));
                // The Aadhaar/VID, email and mobile checks are independent, so every failing field
                // gets its own error mark before the single summary snackbar.
                if (commonClass.isEmpty(email))
                    binding.etEmailAdd.setError(getString(R.string.email_empty_error));
                else if (!commonClass.isValidEmail(email))
                    binding.etEmailAdd.setError(getString(R.string.email_invalid_error));
                if (commonClass.isEmpty(mobile))
                    binding.etMobileNo.setError(getString(R.string.mobile_empty_err));
                else if (mobile.length() != 10)
                    binding.etMobileNo.setError(getString(R.string.mobile_len_err));
                commonClass.showSnackBar(R.string.incomplete_parameter, 3, getView());
            }
        } else {
            // A missing bank is reported before a missing capture, so only one of the two messages
            // appears.
            if (selectedBank == null)
                commonClass.showSnackBar(R.string.bank_not_selected, 3, getView());
            else
                commonClass.showSnackBar(R.string.bio_not_cap_err, 3, getView());
        }
    }

    // this method return term and condition according to request code
    private String getClause(int pos) {
        // Code 1 returns the customer consent clause shown before scanning; any other code returns
        // the agent clause shown before submission.
        return pos == 1 ? "Customer Clause:\n" +
                "a. I, the Customer hereby authorizes the Bank store my AADHAR number and to fetch, authenticate and store all such necessary details retrieved or to be retrieved from UIDAI through AADHAR Number and IRIS/biometric authentication for the purpose of this transaction. In case of any discrepancies, the Bank reserves the sole right to block my account/ relation and transaction without any further notice or intimation.\n\n" +
                "b. Customer hereby states and undertake that it has no objection, if the information disclosed to the Bank is authenticated vide Aadhaar based system. Customer hereby voluntarily agree and confirm to provide or disclose (as required under the Aadhaar Act 2016 and Regulations framed there under) my identification information (Aadhaar number, biometric information & demographic information) for Aadhaar based authentication system and/or such similar authentication mechanism as provided or stipulated by the Government, from time to time, for the purpose of availing banking services, including operations of account or any other facility relating to banking operations.\n\n" +
                "c. The Customer hereby agree and confirm that the Bank will not be obliged to process any request made by me, if:\n\n" +
                "i. Aadhaar number provided by me is incorrect\n" +
                "ii. Details in account does not match with details available with UIDAI\n" +
                "d. The Customer hereby agree and confirm that the Aadhaar details may be updated for all my banking services, including but not limited to the operation of bank account, for the purposes of authentication.\n\n" +
                "e. The Customer hereby agree and confirm that my account may be used for receiving any government payments across schemes that the Customer is eligible and/ or any other payment using the Aadhaar based information. The Customer hereby acknowledge and agree that NPCI may map the Customer\u2019s account in the Aadhaar Mapper of NPCI.\n\n" +
                "f. The Customer hereby confirms that the Aadhaar detail provided by the Customer is true, correct and complete in all aspect.\n\n" +
                "g. The Customer hereby acknowledges that the Bank will not have any liability or responsibility, if the details provided by the Customer is or subsequently becomes false, incorrect or incomplete, either in part or as a whole.\n\n" +
                "h. Before agreeing to the above-mentioned terms and conditions, the Customer have been explained (in a language know to the Customer) about the nature of information that may be shared upon authentication and have understood the nature and implication of the same, as stipulated under the applicable law. The Customer declares that all the information has been voluntarily furnished by them to the Bank, without any duress or coercion.\n\n" +
                "i. The Customer hereby gives consent to use/exchange or share their Aadhaar number, Aadhaar information for registration of client information with Exchange, KRA, CERSAI and with any other regulatory or statutory authorities or as the Bank deems fit or as per requirements of law.\n\n" +
                "j. The Customer hereby understands and agrees that all identity information provided by the Customer will only be used for on boarding me for the purpose of the transaction.\n\n" +
                "k. The Customer hereby understands and agrees that Bank may disclose the identity information provided by the Customer to only CIDR for the purpose of authentication or authorization\n\n" +
                "l. The Customer hereby understands and agrees that the biometric authentication may be treated as my signature\n\n" +
                "m. The Customer hereby declare that the above information has been provided voluntarily out of his/her own discretion and volition. All information provided by the Customer or information/date retrieved from UIDAI in respect of the Customer is true, correct, updated and complete." :
                "Agent Clause:\n" +
                        "a. I hereby confirm that the Customer has been explained (in a language know to the Customer) about the nature of information, sharing of such information upon authentication, aspects of the transaction and the terms and conditions applicable to this transaction and the Customer has understood and authorized YES BANK to fetch applicable data from UIDAI;\n\n" +
                        "b. I hereby confirm that the Customer has provided all the information voluntarily to the Bank and are true, correct and complete.";
    }

    // perform background task of AepsRequest
    private class AadharApiCall extends AsyncTask<AadharAepsRequest, Void, AadharAepsResponse> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress indicator shown here is dismissed in onPostExecute on every outcome.
            showProgress();
        }

        @Override
        protected AadharAepsResponse doInBackground(AadharAepsRequest... aadharAepsRequests) {
            // Runs off the main thread; when there is no error, apiCall.aeps returns an
            // ApiResponse whose details are cast to AadharAepsResponse.
            ApiResponse apiResponse = apiCall.aeps(aadharAepsRequests[0]);
            // Every failure path shows a message and falls through to return null, which
            // onPostExecute treats as nothing to display.
            if (apiResponse != null) {
                if (apiResponse.error == null) {
                    if (apiResponse.details != null)
                        return (AadharAepsResponse) apiResponse.details;
                    else
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                } else {
                    commonClass.showSnackBar(apiResponse.error, 3, getView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }

            return null;
        }

        @Override
        protected void onPostExecute(AadharAepsResponse aadharAepsResponse) {
            super.onPostExecute(aadharAepsResponse);
            // PidData is cleared whether or not the request succeeded, so the next submission
            // needs a fresh scan.
            PidData = null;
            dismissProgress();
            if (aadharAepsResponse != null) {
                try {
                    String customerBbal = "";
                    // The instanceof test is also false for null, so a missing balance leaves
                    // customerBbal empty.
                    if (aadharAepsResponse.entity.cust_bal instanceof String && !aadharAepsResponse.entity.cust_bal.trim().isEmpty()) {
                        try {
                            // The balance arrives in hundredths, so "12345" becomes 12345 / 100.00
                            // = 123.45. A value parseInt cannot read, such as "12.50", is shown as
                            // received and untrimmed.
                            customerBbal = String.valueOf(Integer.parseInt(aadharAepsResponse.entity.cust_bal.trim()) / 100.00);
                        } catch (Exception e) {
                            customerBbal = aadharAepsResponse.entity.cust_bal;
                        }
                    }
                    // The amount is divided the same way, so an amount of 0 prints as 0.0.
                    // bankName comes from the field set during validation.
                    String str = "Invoice = " + aadharAepsResponse.invoice + "\nTransaction Type = BE" +
                            "\nAadhar No = " + aadharAepsResponse.entity.aadhar + "\nAmount = " +
                            (aadharAepsResponse.entity.amount / 100.00) +
                            "\nCustomer Balance = " + customerBbal +
                            "\nStatus = " + aadharAepsResponse.status + "\nNCPI = " + aadharAepsResponse.RRN +
                            "\nBank Name = " + bankName;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle(R.string.success);
                    alertDialogBuilder.setMessage(str);
                    // Pressing OK returns to the home screen; this dialog is the only success
                    // feedback.
                    alertDialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> gotoHome());
                    alertDialogBuilder.show();
                } catch (Exception e) {
                    // A failure while building the summary (for example a null entity) shows no
                    // dialog, only the something-wrong message.
                    Bugger.PrintEx(e);
                    commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                }
            }
        }
    }
}
