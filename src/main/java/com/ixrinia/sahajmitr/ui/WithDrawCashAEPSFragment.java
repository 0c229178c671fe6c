/*
 * Runs an AEPS cash withdrawal as a two-stage form that keeps its data in static HeepClass fields.
 * When HeepClass.fromAepsHome is true, the fields are cleared and editable. The fingerprint button
 * then validates them, copies them into HeepClass and opens the capture-device screen. When the
 * flag is false, the same form is rebuilt read-only from HeepClass, and submit starts a chain of
 * two background tasks. The first fetches and stores a biometric token; CallTransaction then
 * builds the withdrawal request from HeepClass, and the second task posts it. A successful post
 * stores the result and opens the receipt screen.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.AEPSTransactionRequest;
import com.ixrinia.sahajmitr.models.AEPSTransactionResponce;
import com.ixrinia.sahajmitr.models.AepsTransactionDetailsDTO;
import com.ixrinia.sahajmitr.models.AepsTransactionTypeDetailsDTO;
import com.ixrinia.sahajmitr.models.AgentDetailsDTO;
import com.ixrinia.sahajmitr.models.AirtelTransactionRequestMasterDTO;
import com.ixrinia.sahajmitr.models.BankData;
import com.ixrinia.sahajmitr.models.BiometricTokenResponce;
import com.ixrinia.sahajmitr.ui.fragments.AEPSCashWithdrawReceiptFragment;
import com.ixrinia.sahajmitr.ui.fragments.CashdeviceSelectFragment;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

import java.util.ArrayList;

/**
 * Relies on the inherited commonClass and context fields for validation, snackbars and progress
 * dialogs, and on an AEPSDashboardActivity host for every screen change.
 */
public class WithDrawCashAEPSFragment extends MyFragment {
    private WithDrawCashAEViewModel mViewModel;
    /**
     * On the fingerprint click, the text of these inputs is copied into the matching HeepClass
     * fields. When the form opens read-only, the inputs are written back from those fields.
     */
    TextInputEditText customerName, aadharNumber, mobileNumber, virtualid, email, remarks, cashAmount;
    Button cashfinger;
    /**
     * Entry mode shows the fingerprint button and aepsHome and hides submit. Read-only mode shows
     * only submit of the three.
     */
    Button aepsHome,submit;
    /**
     * Created in onCreateView with the fragment's context. Both background tasks send their
     * requests through it.
     */
    private IxriniaServicesRestApiCall apiCall;
    ImageView reset;

    public static WithDrawCashAEPSFragment newInstance() {
        return new WithDrawCashAEPSFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.with_draw_cash_a_e_fragment, container, false);
        //Cash finger
        cashfinger = v.findViewById(R.id.aepscashcaptureFingerPrint);
        Spinner spinnerbankname = v.findViewById(R.id.spinnerbankname);
        customerName = v.findViewById(R.id.textInputbalanceenqcustomername);
        aadharNumber = v.findViewById(R.id.textInputbalanceenqaadharnumber);
        mobileNumber = v.findViewById(R.id.textInputbalanceenqmobilenumber);
        virtualid = v.findViewById(R.id.textInputbalancevirtualid);
        email = v.findViewById(R.id.textInputbalanceenqemail_id);
        remarks = v.findViewById(R.id.textInputaeps_remarks);
        cashAmount = v.findViewById(R.id.textInputbalancecashamt);
        apiCall = new IxriniaServicesRestApiCall(getContext());
        setInit();
        //bank name Spinner
        ArrayList<String> _bankNameList = new ArrayList<>();
        // Only banks whose enabled flag equals "true", ignoring case, are listed, so "TRUE" is
        // shown and "false" or "yes" are not. Spinner positions therefore index this filtered
        // list, not HeepClass.BankIINData.
        for (BankData bd : HeepClass.BankIINData) {
            if (bd.enabled.equalsIgnoreCase("true")) {
                _bankNameList.add(bd.bankName);
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, _bankNameList);
        spinnerbankname.setAdapter(adapter);
        spinnerbankname.setVisibility(View.VISIBLE);
        // Once the spinner is laid out with an adapter, it reports its first item as selected, so
        // a bank is normally chosen even if the user never touches the spinner.
        spinnerbankname.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
                // BankIndex keeps the position in the filtered list so that read-only mode can
                // reselect it. The name search below runs over every bank, and with duplicate
                // names the last match wins because the loop never breaks.
                HeepClass.BankIndex=position;
                String selectedItem = adapter.getItemAtPosition(position).toString();
                for (BankData bd : HeepClass.BankIINData) {
                    if (bd.bankName.equals(selectedItem)) {
                        HeepClass._selectedBank = bd;
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        cashfinger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are stored before any check runs, so HeepClass holds the typed text
                // even when a check below fails.
                HeepClass._customerName = customerName.getText().toString();
                HeepClass._aadharNumber = aadharNumber.getText().toString();
                HeepClass._mobileNumber = mobileNumber.getText().toString();
                HeepClass._virtualId = virtualid.getText().toString();
                HeepClass._email = email.getText().toString();
                HeepClass._remarks = remarks.getText().toString();
                HeepClass._cashAmount = cashAmount.getText().toString();
                // Virtual ID and email are optional; the other five fields and a selected bank are
                // required. Checks run in the order empty fields, mobile number, 12-digit number,
                // amount, and only the first failure is reported.
                if (commonClass.isEmpty(HeepClass._customerName) || commonClass.isEmpty(HeepClass._aadharNumber)
                        || commonClass.isEmpty(HeepClass._mobileNumber) || commonClass.isEmpty(HeepClass._remarks)
                        || commonClass.isEmpty(HeepClass._cashAmount) || HeepClass._selectedBank == null) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                    dialog.setTitle("Field is Required");
                    dialog.setMessage("You have left a mandatory field empty");
                    dialog.setPositiveButton("OK", null);
                    dialog.show();
                } else {
                    if (commonClass.isValidPhone(HeepClass._mobileNumber)) {
                        // Accepts exactly 12 digits, e.g. "123456789012"; "12.5" or "12345" is
                        // rejected.
                        if (HeepClass._aadharNumber.matches("\\d{12}")) {
                            // Accepts digits with an optional fractional part: "500" and "500.50"
                            // pass, while "500.", ".5" and "-5" fail.
                            if (HeepClass._cashAmount.matches("\\d+(?:\\.\\d+)?")) {
                                // The cast requires the host to be AEPSDashboardActivity. From
                                // here the device-selection screen takes over, working from the
                                // values already stored in HeepClass.
                                AEPSDashboardActivity activity = (AEPSDashboardActivity) getActivity();
                                activity.onChangeFragment(new CashdeviceSelectFragment());
                            } else {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                                dialog.setTitle("Enter Valid Data");
                                dialog.setMessage("Please enter Valid cash Amount");
                                dialog.setPositiveButton("OK", null);
                                dialog.show();
                                // The red hint marks which field failed. The same pattern repeats
                                // for the number and mobile checks below.
                                cashAmount.setHint("Valid cash Amount");
                                cashAmount.setHintTextColor(getResources().getColor(R.color.red));
                            }
                        } else {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                            dialog.setTitle("Enter Valid Data");
                            dialog.setMessage("Please enter Valid Aadhar Data");
                            dialog.setPositiveButton("OK", null);
                            dialog.show();
                            aadharNumber.setHint("Valid Aadhar id");
                            aadharNumber.setHintTextColor(getResources().getColor(R.color.red));
                        }
                    } else {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                        dialog.setTitle("Enter Valid Data");
                        dialog.setMessage("Please enter Valid Data");
                        dialog.setPositiveButton("OK", null);
                        dialog.show();
                        mobileNumber.setHint("Valid mobile number");
                        mobileNumber.setHintTextColor(getResources().getColor(R.color.red));
                    }
                }
            }
        });

       reset = v.findViewById(R.id.balanceenquiryreset);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag before replacing the fragment makes the fresh instance open in
                // editable mode with every field cleared.
                HeepClass.fromAepsHome = true;
                AEPSDashboardActivity activity  = (AEPSDashboardActivity)getActivity();
                activity.onChangeFragment(new WithDrawCashAEPSFragment());
            }
        });
        aepsHome = v.findViewById(R.id.buttonaepsback);
        aepsHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AEPSDashboardActivity activity  = (AEPSDashboardActivity)getActivity();
                activity.onChangeFragment(new AEPSHomeFragment());
            }
        });
        submit =v.findViewById(R.id.buttonaepscashsubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts only the token request, keyed by the logged-in user ID. The transaction
                // itself is sent from that task's onPostExecute once the token is stored.
                new getBiometricTokenApi().execute(HeepClass.ixriniaUserId);
            }
        });
        // Chooses between the editable entry mode and the read-only review mode, which is refilled
        // from HeepClass.
        if (HeepClass.fromAepsHome) { //Enable editText
            submit.setVisibility(View.GONE);
            cashfinger.setVisibility(View.VISIBLE);
            aepsHome.setVisibility(View.VISIBLE);
            customerName.setText("");
            customerName.setEnabled(true);
            aadharNumber.setText("");
            aadharNumber.setEnabled(true);
            mobileNumber.setText("");
            mobileNumber.setEnabled(true);
            virtualid.setText("");
            virtualid.setEnabled(true);
            email.setText("");
            email.setEnabled(true);
            remarks.setText("");
            remarks.setEnabled(true);
            cashAmount.setText("");
            cashAmount.setEnabled(true);
            spinnerbankname.setEnabled(true);
            // Resets the stored position for a fresh choice. The spinner's selection callback then
            // overwrites it with whichever bank ends up picked.
            HeepClass.BankIndex=0;
        } else { //Disable editText
            submit.setVisibility(View.VISIBLE);
            cashfinger.setVisibility(View.GONE);
            aepsHome.setVisibility(View.GONE);
            customerName.setText(HeepClass._customerName);
            customerName.setEnabled(false);
            aadharNumber.setText(HeepClass._aadharNumber);
            aadharNumber.setEnabled(false);
            mobileNumber.setText(HeepClass._mobileNumber);
            mobileNumber.setEnabled(false);
            virtualid.setText(HeepClass._virtualId);
            virtualid.setEnabled(false);
            email.setText(HeepClass._email);
            email.setEnabled(false);
            remarks.setText(HeepClass._remarks);
            remarks.setEnabled(false);
            cashAmount.setText(HeepClass._cashAmount);
            cashAmount.setEnabled(false);
            // Restores the bank picked in entry mode. The index refers to the filtered list built
            // above, so it matches only while HeepClass.BankIINData is unchanged between the two
            // modes.
            spinnerbankname.setSelection(HeepClass.BankIndex);
            spinnerbankname.setEnabled(false);
        }
        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment and kept across configuration changes.
        mViewModel = new ViewModelProvider(this).get(WithDrawCashAEViewModel.class);

    }
    /**
     * Builds the withdrawal request entirely from HeepClass. The token task must therefore have
     * stored biometricToken first, and _selectedBank and currentSMDetails must be set. The amount,
     * the 12-digit number, the bank IIN and PidData are each copied into more than one nested DTO,
     * and the type code "CW" is set in all three.
     */
    public void CallTransaction(){
        AEPSTransactionRequest mWithdrawCashRequest = new AEPSTransactionRequest();
        // The nested DTOs are created here when absent, because every assignment below writes
        // through them.
        if(mWithdrawCashRequest.airtelTransactionRequestMasterDTO==null){
            mWithdrawCashRequest.airtelTransactionRequestMasterDTO = new AirtelTransactionRequestMasterDTO();
            mWithdrawCashRequest.aepsTransactionTypeDetailsDTO = new AepsTransactionTypeDetailsDTO();
            mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO=new AgentDetailsDTO();
            mWithdrawCashRequest.aepsTransactionDetailsDTO=new AepsTransactionDetailsDTO();
        }

        mWithdrawCashRequest.aepsTransactionTypeDetailsDTO.amount = HeepClass._cashAmount;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.amount = HeepClass._cashAmount;
        mWithdrawCashRequest.aepsTransactionTypeDetailsDTO.aadharNo = HeepClass._aadharNumber;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.aadhaarId  = HeepClass._aadharNumber;
        mWithdrawCashRequest.aepsTransactionTypeDetailsDTO.bankId = HeepClass._selectedBank.iin; //Bank ID
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.customerBankIin  = HeepClass._selectedBank.iin;
        mWithdrawCashRequest.aepsTransactionTypeDetailsDTO.createdBy = HeepClass.ixriniaUserId;
        mWithdrawCashRequest.aepsTransactionTypeDetailsDTO.customerName  = HeepClass._customerName;
        mWithdrawCashRequest.aepsTransactionTypeDetailsDTO.userId = HeepClass.ixriniaUserId;
        mWithdrawCashRequest.aepsTransactionTypeDetailsDTO.transactionType = "CW";
        mWithdrawCashRequest.aepsTransactionTypeDetailsDTO.mobileNo  = HeepClass._mobileNumber;
        mWithdrawCashRequest.aepsTransactionTypeDetailsDTO.xmlData   = HeepClass.PidData;
        mWithdrawCashRequest.aepsTransactionTypeDetailsDTO.virtualId    = HeepClass._virtualId;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.token    = HeepClass.biometricToken.biometricToken;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.transactionType = "CW";
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.xml  = HeepClass.PidData;
        //Agent details
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.accountName= HeepClass.currentSMDetails.accountName;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.accountNo= HeepClass.currentSMDetails.accountNo;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.accountType= HeepClass.currentSMDetails.accountType;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.agentId= HeepClass.currentSMDetails.agentId;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.bankBranchName= HeepClass.currentSMDetails.bankBranchName;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.terminalId= HeepClass.currentSMDetails.terminalId;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.id= HeepClass.currentSMDetails.id;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.localAddress= HeepClass.currentSMDetails.localAddress;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.longitude  =HeepClass.currentSMDetails.longitude;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.latitude  =HeepClass.currentSMDetails.latitude;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.agentName  =HeepClass.currentSMDetails.agentName;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.shopName  =HeepClass.currentSMDetails.shopName;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.city  =HeepClass.currentSMDetails.city;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.state  =HeepClass.currentSMDetails.state;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.countryCode  =HeepClass.currentSMDetails.countryCode;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.pincode  =HeepClass.currentSMDetails.pincode;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.mobileNo  =HeepClass.currentSMDetails.mobileNo;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.ifsc  =HeepClass.currentSMDetails.ifsc;
        mWithdrawCashRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.bankName  =HeepClass.currentSMDetails.bankName;
        mWithdrawCashRequest.aepsTransactionTypeDetailsDTO.remarks  = HeepClass._remarks;
        // The agent ID also serves as smId and createdBy on the details record.
        mWithdrawCashRequest.aepsTransactionDetailsDTO.smId  = HeepClass.currentSMDetails.agentId;
        mWithdrawCashRequest.aepsTransactionDetailsDTO.transactionType= "CW";
        // The withdrawal is booked as a credit. For an amount of "500", debitAmount is "0" and
        // creditAmount and transactionAmount are both "500".
        mWithdrawCashRequest.aepsTransactionDetailsDTO.debitAmount= "0";
        mWithdrawCashRequest.aepsTransactionDetailsDTO.creditAmount   = HeepClass._cashAmount;
        mWithdrawCashRequest.aepsTransactionDetailsDTO.transactionAmount = HeepClass._cashAmount;
        mWithdrawCashRequest.aepsTransactionDetailsDTO.createdBy  = HeepClass.currentSMDetails.agentId;
        new getTransactionApi().execute(mWithdrawCashRequest);
    }

    /**
     * Posts the built request off the main thread. Its Boolean result means error, so false is
     * success.
     */
    private class getTransactionApi extends AsyncTask<AEPSTransactionRequest, Void, Boolean> {
        private ProgressDialog progress = null;
        protected void onPreExecute() {
            super.onPreExecute();
            // An AsyncTask instance runs once, so progress is still null here. The dialog cannot
            // be cancelled, which blocks the form until onPostExecute dismisses it.
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }
        @Override
        protected Boolean doInBackground(AEPSTransactionRequest... params) {
            AEPSTransactionResponce response = apiCall.getTransactionApi(params[0]);
            if (response != null) {
                Log.e("Ixrinia", "response.status: " + response.status);
                if (response.status != null) {
                    // Success requires both the envelope status and resObject.transactionStatus to
                    // equal "success", ignoring case. A failed transaction shows the server's meta
                    // description; any other failure shows a generic message, and every failure
                    // returns true.
                    if (response.status.equalsIgnoreCase("success")) {
                        if (response.resObject.transactionStatus.equalsIgnoreCase("success")) {
                            // Stored before returning so that it is already in place when
                            // onPostExecute opens the receipt screen.
                            HeepClass.AEPSTransactionResObject = response.resObject; //Store response..
                            return false;
                        } else { //Error
                            commonClass.showSnackBar(response.resObject.meta.description, 3);
                        }
                    } else {
                        commonClass.showSnackBar("Something went wrong", 3);
                    }
                } else {
                    commonClass.showSnackBar("Something went wrong", 3);
                }
            } else {
                // A null response from the API call is reported as no internet.
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            return true;
        }

        /**
         * Dismisses the dialog whether or not the call succeeded, then navigates only when error
         * is false.
         */
        protected void onPostExecute(Boolean error) {
            super.onPostExecute(error);
            if ((progress != null) && progress.isShowing()) {
                progress.dismiss();
            }
            // A form the user has left has no activity and opens no receipt.
            if (!error && getActivity() != null) {
                AEPSDashboardActivity activity  = (AEPSDashboardActivity)getActivity();
                activity.onChangeFragment(new AEPSCashWithdrawReceiptFragment());
            }
        }
        /**
         * Logs a string in chunks of 3000 characters by recursing on the remainder. For example,
         * 7000 characters log as 3000, then 3000, then 1000.
         */
        public void logLargeString(String str){
            if(str.length() > 3000){
                Log.e("ixrinia", str.substring(0, 3000));
                logLargeString(str.substring(3000));
            }else {
                Log.e("ixrinia", str); // continuation
            }
        }
    }

    /**
     * Fetches a biometric token for the user ID passed to execute. It uses the same
     * true-means-error convention and the same blocking dialog as getTransactionApi.
     */
    private class getBiometricTokenApi extends AsyncTask<String, Void, Boolean> {
        private ProgressDialog progress = null;
        protected void onPreExecute() {
            super.onPreExecute();
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }
        @Override
        protected Boolean doInBackground(String... params) {
            Log.e("AEPS", "getBiometricTokenApi " + params[0]);
            BiometricTokenResponce response = apiCall.getBiometricTokenApi(params[0]);
            if (response != null) {
                if (response.status != null) {
                    if (response.status.equalsIgnoreCase("success")) {
                        // CallTransaction reads this stored token when it fills the request.
                        HeepClass.biometricToken = response.resObject; //Store response..
                        return false;
                    } else {
                        commonClass.showSnackBar("Something went wrong", 3);
                    }
                } else {
                    commonClass.showSnackBar("Something went wrong", 3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            // Returns true on any failure, so onPostExecute sends no transaction.
            return true;
        }

        protected void onPostExecute(Boolean error) {
            super.onPostExecute(error);
            if ((progress != null) && progress.isShowing()) {
                progress.dismiss();
            }
            if (!error && getActivity() != null) {
                // Chains into the transaction only after the token has been stored, and only
                // while this form is still attached.
                CallTransaction();
            }
        }
    }
}
