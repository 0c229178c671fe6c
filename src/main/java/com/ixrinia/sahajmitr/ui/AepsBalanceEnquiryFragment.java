/*
 * Collects a customer's details for an AEPS balance enquiry and later sends the enquiry, using
 * static HeepClass fields as the store shared between screens. When HeepClass.fromAepsHome is true
 * the form is blank and editable, and the fingerprint button validates the input, copies it into
 * HeepClass and switches to AEPSBalanceEnqueryFragment. When it is false the same layout is
 * refilled from HeepClass, locked, and offers only submit. Submit runs two background tasks in a
 * fixed order: getBiometricTokenApi stores HeepClass.biometricToken, then CallTransaction builds
 * the request and getTransactionApi opens AEPSBalanceEnqueryReceiptFragment on success. Both tasks
 * return false for success and true for failure.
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
import com.ixrinia.sahajmitr.models.AepsTransactionTypeDetailsDTO;
import com.ixrinia.sahajmitr.models.AgentDetailsDTO;
import com.ixrinia.sahajmitr.models.AirtelTransactionRequestMasterDTO;
import com.ixrinia.sahajmitr.models.BankData;
import com.ixrinia.sahajmitr.models.BiometricTokenResponce;
import com.ixrinia.sahajmitr.ui.fragments.AEPSBalanceEnqueryFragment;
import com.ixrinia.sahajmitr.ui.fragments.AEPSBalanceEnqueryReceiptFragment;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

import java.util.ArrayList;
import java.util.List;

/**
 * Every screen change goes through a cast to AEPSDashboardActivity, so this fragment must be
 * hosted by that activity. Under any other activity the cast throws ClassCastException.
 */
public class AepsBalanceEnquiryFragment extends MyFragment {

    private AepsBalanceEnquiryViewModel mViewModel;
    /**
     * Created in onCreateView and used from both tasks' doInBackground, so it exists before submit
     * can be pressed.
     */
    private IxriniaServicesRestApiCall apiCall;
    Button captureFingerprint;
    Button submit;
    Button aepsHome;
    /**
     * The inputs are kept as fields because the click listeners and the mode switch at the end of
     * onCreateView read them or reset them.
     */
    TextInputEditText customerName;
    TextInputEditText aadharNumber;
    TextInputEditText mobileNumber;
    TextInputEditText virtualid;
    TextInputEditText email;
    TextInputEditText remarks;
    ImageView reset;

    public static AepsBalanceEnquiryFragment newInstance() {
        return new AepsBalanceEnquiryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aeps_balance_enquiry_fragment, container, false);
        captureFingerprint = view.findViewById(R.id.aepsbalanceenqcaptureFingerPrint);
        Spinner bankSelect = view.findViewById(R.id.spinnerbankname);

        customerName = view.findViewById(R.id.textInputbalanceenqcustomername);
        aadharNumber = view.findViewById(R.id.textInputbalanceenqaadharnumber);
        mobileNumber = view.findViewById(R.id.textInputbalanceenqmobilenumber);
        virtualid = view.findViewById(R.id.textInputbalancevirtualid);
        email = view.findViewById(R.id.textInputbalanceenqemail_id);
        remarks = view.findViewById(R.id.textInputaeps_remarks);
        // commonClass and context, used by the listeners and tasks below, are inherited from
        // MyFragment rather than declared here.
        apiCall = new IxriniaServicesRestApiCall(getContext());
        setInit();

        // Only banks whose enabled flag equals "true", ignoring case, are listed, so a spinner
        // position counts within this filtered list, not within HeepClass.BankIINData. Example:
        // with three banks where the second is disabled, position 1 is the third bank.
        List<String> bankName = new ArrayList<String>();

        for (BankData bankData : HeepClass.BankIINData) {
            if(bankData.enabled.equalsIgnoreCase("true"))
            {
                bankName.add(bankData.bankName);
            }
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, bankName);

        bankSelect.setAdapter(dataAdapter);
        bankSelect.setVisibility(View.VISIBLE);
        bankSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The filtered-list position is saved so that review mode can restore the same
                // spinner entry with setSelection.
                HeepClass.BankIndex = position;
                String bankName = parent.getItemAtPosition(position).toString();
                // The chosen bank is matched back by name over the full list, disabled entries
                // included. The loop does not break, so if two entries share a name, the later one
                // wins.
                for (BankData bankData : HeepClass.BankIINData) {
                    if(bankData.bankName.equals(bankName)){
                        HeepClass._selectedBank = bankData;
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        captureFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All six inputs are copied into HeepClass before validation, so rejected input
                // still overwrites the earlier values.
                HeepClass._customerName = customerName.getText().toString();
                HeepClass._aadharNumber = aadharNumber.getText().toString();
                HeepClass._mobileNumber = mobileNumber.getText().toString();
                HeepClass._virtualId = virtualid.getText().toString();
                HeepClass._email = email.getText().toString();
                HeepClass._remarks = remarks.getText().toString();
                // Customer name, Aadhaar, mobile number, remarks and a chosen bank are required,
                // while virtual id and email may be empty. The checks run in order, and only the
                // first failure is shown.
                if (commonClass.isEmpty(HeepClass._customerName) || commonClass.isEmpty(HeepClass._aadharNumber)
                        || commonClass.isEmpty(HeepClass._mobileNumber) || commonClass.isEmpty(HeepClass._remarks) ||
                        HeepClass._selectedBank == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Field is Required");
                    builder.setMessage("You have left a mandatory field empty");
                    builder.setPositiveButton("OK", null);
                    builder.show();

                } else if (!commonClass.isValidPhone(HeepClass._mobileNumber)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Enter Valid Data");
                    builder.setMessage("Please enter Valid Data");
                    builder.setPositiveButton("OK", null);
                    builder.show();
                    mobileNumber.setHint("Valid mobile number");
                    mobileNumber.setHintTextColor(getResources().getColor(R.color.red) );
                }
                else if (!HeepClass._aadharNumber.matches("\\d{12}")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Enter Valid Data");
                    builder.setMessage("Please enter Valid Aadhaar Data");
                    builder.setPositiveButton("OK", null);
                    builder.show();
                    aadharNumber.setHint("Valid Aadhaar id");
                    aadharNumber.setHintTextColor(getResources().getColor(R.color.red) );
                } else {
                    ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSBalanceEnqueryFragment());
                }
            }
        });


        reset = view.findViewById(R.id.balanceenquiryreset);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading a fresh instance with fromAepsHome set makes onCreateView take the
                // editable branch, which blanks every field.
                HeepClass.fromAepsHome = true;
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AepsBalanceEnquiryFragment());
            }
        });

        aepsHome = view.findViewById(R.id.buttonaepsback);
        aepsHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSHomeFragment());
            }
        });

        submit = view.findViewById(R.id.buttonaepsbalanceenquirysubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only starts the token fetch; the transaction itself is started from
                // getBiometricTokenApi.onPostExecute. The current user id is passed as the task
                // parameter.
                new getBiometricTokenApi().execute(HeepClass.ixriniaUserId);

            }
        });

        // Editable entry form when coming from the AEPS home, otherwise a read-only review before submitting
        if (HeepClass.fromAepsHome) {
            submit.setVisibility(View.GONE);
            captureFingerprint.setVisibility(View.VISIBLE);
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
            bankSelect.setEnabled(true);
            // BankIndex is reset to 0 while the spinner position is left as it is. onItemSelected
            // writes it again whenever the spinner reports a selection.
            HeepClass.BankIndex = 0;


        } else {
            submit.setVisibility(View.VISIBLE);
            captureFingerprint.setVisibility(View.GONE);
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
            // The bank is restored by the filtered-list position saved in onItemSelected, and the
            // spinner is then disabled like the text fields.
            bankSelect.setSelection(HeepClass.BankIndex);
            bankSelect.setEnabled(false);

        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, and its class declares no state.
        mViewModel = new ViewModelProvider(this).get(AepsBalanceEnquiryViewModel.class);
    }


    /**
     * Builds a balance-enquiry request with amount "0" and transaction type "BE" in both nested
     * DTOs, then starts getTransactionApi. It dereferences HeepClass._selectedBank, biometricToken
     * and currentSMDetails directly, so it must run only after a validated form and a successful
     * token fetch; a null one throws NullPointerException.
     */
    public void CallTransaction() {
        AEPSTransactionRequest aepsTransactionRequest = new AEPSTransactionRequest();
        // If the new request does not already carry the master DTO, this creates the master,
        // type-details and agent DTOs and leaves aepsTransactionDetailsDTO null.
        if (aepsTransactionRequest.airtelTransactionRequestMasterDTO == null) {
            aepsTransactionRequest.airtelTransactionRequestMasterDTO = new AirtelTransactionRequestMasterDTO();
            aepsTransactionRequest.aepsTransactionTypeDetailsDTO = new AepsTransactionTypeDetailsDTO();
            aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO = new AgentDetailsDTO();
            aepsTransactionRequest.aepsTransactionDetailsDTO = null;
        }
        aepsTransactionRequest.aepsTransactionTypeDetailsDTO.amount = "0";
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.amount = "0";

        // Aadhaar, bank IIN and HeepClass.PidData are written into both DTOs, under different
        // field names in each.
        aepsTransactionRequest.aepsTransactionTypeDetailsDTO.aadharNo = HeepClass._aadharNumber;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.aadhaarId = HeepClass._aadharNumber;

        aepsTransactionRequest.aepsTransactionTypeDetailsDTO.bankId = HeepClass._selectedBank.iin;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.customerBankIin = HeepClass._selectedBank.iin;

        // The current user id fills both createdBy and userId.
        aepsTransactionRequest.aepsTransactionTypeDetailsDTO.createdBy = HeepClass.ixriniaUserId;
        aepsTransactionRequest.aepsTransactionTypeDetailsDTO.customerName = HeepClass._customerName;
        aepsTransactionRequest.aepsTransactionTypeDetailsDTO.userId = HeepClass.ixriniaUserId;
        aepsTransactionRequest.aepsTransactionTypeDetailsDTO.transactionType = "BE";
        aepsTransactionRequest.aepsTransactionTypeDetailsDTO.mobileNo = HeepClass._mobileNumber;
        aepsTransactionRequest.aepsTransactionTypeDetailsDTO.xmlData = HeepClass.PidData;
        aepsTransactionRequest.aepsTransactionTypeDetailsDTO.virtualId = HeepClass._virtualId;

        // The token comes from the getBiometricTokenApi call that ran just before.
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.token = HeepClass.biometricToken.biometricToken;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.transactionType = "BE";
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.xml = HeepClass.PidData;

        // Agent details are copied field by field from HeepClass.currentSMDetails into the newly
        // created AgentDetailsDTO.
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.accountName = HeepClass.currentSMDetails.accountName;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.accountNo = HeepClass.currentSMDetails.accountNo;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.accountType = HeepClass.currentSMDetails.accountType;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.agentId = HeepClass.currentSMDetails.agentId;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.bankBranchName = HeepClass.currentSMDetails.bankBranchName;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.terminalId = HeepClass.currentSMDetails.terminalId;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.id = HeepClass.currentSMDetails.id;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.localAddress = HeepClass.currentSMDetails.localAddress;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.longitude = HeepClass.currentSMDetails.longitude;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.latitude = HeepClass.currentSMDetails.latitude;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.agentName = HeepClass.currentSMDetails.agentName;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.shopName = HeepClass.currentSMDetails.shopName;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.city = HeepClass.currentSMDetails.city;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.state = HeepClass.currentSMDetails.state;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.countryCode = HeepClass.currentSMDetails.countryCode;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.pincode = HeepClass.currentSMDetails.pincode;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.mobileNo = HeepClass.currentSMDetails.mobileNo;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.ifsc = HeepClass.currentSMDetails.ifsc;
        aepsTransactionRequest.airtelTransactionRequestMasterDTO.agentDetailsDTO.bankName = HeepClass.currentSMDetails.bankName;

        aepsTransactionRequest.aepsTransactionTypeDetailsDTO.remarks = HeepClass._remarks;

        new getTransactionApi().execute(aepsTransactionRequest);
    }

    /**
     * Sends the request on a background thread. It returns false only when the response and its
     * transaction both report success and resObject has been stored in
     * HeepClass.AEPSTransactionResObject.
     */
    private class getTransactionApi extends AsyncTask<AEPSTransactionRequest, Void, Boolean> {
        private ProgressDialog progress = null;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // Each task instance shows one non-cancelable spinner dialog, which stays up until
            // onPostExecute dismisses it.
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(AEPSTransactionRequest... param) {
            // A null response is reported with the no-internet message.
            AEPSTransactionResponce response = apiCall.getTransactionApi(param[0]);
            if (response != null) {
                Log.e("Ixrinia", "response.status: " + response.status);
                if (response.status != null) {
                    // Success needs both the outer status and resObject.transactionStatus to equal
                    // "success", ignoring case. When the outer status succeeds but the transaction
                    // fails, resObject.meta.description is shown instead.
                    if (response.status.equalsIgnoreCase("success")) {
                        if (response.resObject.transactionStatus.equalsIgnoreCase("success")) {
                            HeepClass.AEPSTransactionResObject = response.resObject;
                            return false;
                        } else {
                            commonClass.showSnackBar(response.resObject.meta.description, 3);
                        }
                    } else {
                        // On an outer failure the server's responseMessage is shown, or a generic
                        // message if that is empty.
                        if (commonClass.isEmpty(response.responseMessage))
                            commonClass.showSnackBar("Something went wrong ", 3);
                        else
                            commonClass.showSnackBar(response.responseMessage, 3);
                    }
                } else {
                    commonClass.showSnackBar("Something went wrong ", 3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            // Every failure path ends here with true, so no receipt opens and the user stays on
            // this screen.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if ((progress != null) && progress.isShowing()) {
                progress.dismiss();
            }
            // A form the user has left has no activity and opens no receipt.
            if (!result && getActivity() != null) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSBalanceEnqueryReceiptFragment());
            }
        }
    }

    /**
     * Fetches the biometric token for the current Ixrinia user. false means the token was stored and
     * the transaction may proceed.
     */
    private class getBiometricTokenApi extends AsyncTask<String, Void, Boolean> {
        private ProgressDialog progress = null;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            if (progress == null) {
                // Like the transaction task, each instance shows its own non-cancelable dialog.
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(String... param) {
            Log.e( "AEPS","getBiometricTokenApi " + param[0]);
            BiometricTokenResponce response = apiCall.getBiometricTokenApi(param[0]);
            if (response != null) {
                if (response.status != null) {
                    // The token is stored only when the status equals "success", ignoring case.
                    // Any other status, or a null one, shows a generic message.
                    if (response.status.equalsIgnoreCase("success")) {
                        HeepClass.biometricToken = response.resObject;
                        return false;
                    } else {
                        commonClass.showSnackBar("Something went wrong", 3);
                    }
                } else {
                    commonClass.showSnackBar("Something went wrong" , 3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            // Returning true on any failure keeps CallTransaction from running, so no request is
            // built without a fresh token.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if ((progress != null) && progress.isShowing()) {
                progress.dismiss();
            }
            if (!result && getActivity() != null) {
                // Runs on the UI thread after the dialog closes, so the transaction task starts
                // its own progress dialog. A form the user has left sends no transaction.
                CallTransaction();
            }
        }
    }
}
