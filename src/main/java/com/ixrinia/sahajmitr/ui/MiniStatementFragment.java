/*
 * Collects a customer's details for a mini-statement request and keeps every value in HeepClass
 * statics, so that an instance created with fromAepsHome false can show them read-only. In entry
 * mode the capture button validates the input and moves to MiniDeviceSelectFragment. In review
 * mode the submit button fetches a biometric token, and on success CallTransaction builds the
 * request and runs getTransactionApi, whose success opens MiniStatementReceiptFragment. Both
 * AsyncTask classes return false for success and true for failure.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixrinia.sahajmitr.ui.fragments.MiniDeviceSelectFragment;
import com.ixrinia.sahajmitr.ui.fragments.MiniStatementReceiptFragment;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

import java.util.ArrayList;

public class MiniStatementFragment extends MyFragment {

    /**
     * Created in onCreateView with the fragment's context, and called from the worker threads of
     * both background tasks.
     */
    private IxriniaServicesRestApiCall apiCall;



    ImageView reset ;



    Button captureFingre;
    TextInputEditText customerName;
    TextInputEditText aadharNumber;
    TextInputEditText mobileNumber;
    TextInputEditText virtualid;
    TextInputEditText email;
    TextInputEditText remarks;
    Button aepsHome ;
    Button submit ;


    private MiniStatementViewModel mViewModel;

    public static MiniStatementFragment newInstance() {
        return new MiniStatementFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mini_statement_fragment, container, false);


        captureFingre = view.findViewById(R.id.aepsminicaptureFingerPrint);
        final Spinner spinner = view.findViewById(R.id.spinnerbankname);

        customerName = view.findViewById(R.id.textInputbalanceenqcustomername);
        aadharNumber = view.findViewById(R.id.textInputbalanceenqaadharnumber);
        mobileNumber = view.findViewById(R.id.textInputbalanceenqmobilenumber);
        virtualid = view.findViewById(R.id.textInputbalancevirtualid);
      email = view.findViewById(R.id.textInputbalanceenqemail_id);
      remarks = view.findViewById(R.id.textInputaeps_remarks);

      apiCall = new IxriniaServicesRestApiCall(getContext());

      setInit();

      // Only banks whose enabled value equals "true", ignoring case, are listed, so spinner
      // positions index this filtered list and not HeepClass.BankIINData. For example, with three
      // banks where the second is disabled, position 1 is the third bank.
      ArrayList<String> bankArray = new ArrayList<String>();

      for (BankData bankslist : HeepClass.BankIINData)
          if(bankslist.enabled.equalsIgnoreCase("true")){
          bankArray.add(bankslist.bankName);
      }

        ArrayAdapter<String> bankadapter =new ArrayAdapter<String>(getContext(),android.R.layout.simple_spinner_dropdown_item,bankArray);
        spinner.setAdapter(bankadapter);
        spinner.setVisibility(View.VISIBLE);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Remember the selected bank by its name
                HeepClass.BankIndex = position;
                // BankIndex keeps the raw spinner position for restoring the review form, while
                // this loop resolves the BankData by exact name. If two enabled banks share a
                // name, the later one in BankIINData wins.
                String sbankseleted = parent.getItemAtPosition(position).toString();
                for (BankData bankslist : HeepClass.BankIINData)
                    if(bankslist.bankName.equals(sbankseleted)){
                        HeepClass._selectedBank = bankslist;
                    }

            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Another interface callback
            }
        });




        captureFingre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Values are copied into HeepClass before validation, so a rejected attempt still
                // overwrites whatever was stored before.
                HeepClass._customerName = customerName.getText().toString();
                HeepClass._aadharNumber = aadharNumber.getText().toString();
                HeepClass._mobileNumber = mobileNumber.getText().toString();
                HeepClass._virtualId = virtualid.getText().toString();
                HeepClass._email = email.getText().toString();
                HeepClass._remarks = remarks.getText().toString();

                // Name, number, mobile and remarks must be non-empty and a bank must be resolved;
                // virtual id and email may be blank. The checks run in order (empty fields, then
                // commonClass.isValidPhone, then the 12-digit rule) and only the first failure is
                // reported.
                if (!commonClass.isEmpty(HeepClass._customerName) && !commonClass.isEmpty(HeepClass._aadharNumber) && !commonClass.isEmpty(HeepClass._mobileNumber) && !commonClass.isEmpty(HeepClass._remarks) && HeepClass._selectedBank != null) {
                      if (commonClass.isValidPhone(HeepClass._mobileNumber)) {
                          // Aadhar number must be 12 digits
                          if(HeepClass._aadharNumber.matches("\\d{12}")){
                            ((AEPSDashboardActivity) getActivity()).onChangeFragment(new MiniDeviceSelectFragment());
                        } else {
                              // Eleven digits such as 12345678901, or any embedded space or dash,
                              // fails the \d{12} match and ends up here.
                              AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                              alertDialog.setTitle("Enter Valid Data");
                              alertDialog.setMessage("Please enter Valid Aadhar Data");
                              alertDialog.setPositiveButton("OK", null);
                              alertDialog.show();
                              aadharNumber.setHint("Valid Aadhar id");
                              aadharNumber.setHintTextColor(getResources().getColor(R.color.red));
                          }
                            } else  {
                              AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                              alertDialog.setTitle("Enter Valid Data");
                              alertDialog.setMessage("Please enter Valid mobile number");
                              alertDialog.setPositiveButton("OK", null);
                              alertDialog.show();
                              mobileNumber.setHint("Valid mobile number");
                              mobileNumber.setHintTextColor(getResources().getColor(R.color.red));
                            }

                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle("Field is Required");
                    alertDialog.setMessage("You have left a mandatory field empty");
                    alertDialog.setPositiveButton("OK", null);
                    alertDialog.show();
                }



            }
        });

        reset = view.findViewById(R.id.minireset);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag before replacing this fragment makes the new instance take the
                // entry branch below, which clears and unlocks every field and resets BankIndex to
                // 0.
                HeepClass.fromAepsHome = true ;
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new MiniStatementFragment());
            }
        });


        aepsHome =view.findViewById(R.id.buttonaepsminiback);
        aepsHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSHomeFragment());

            }
        });

        submit = view.findViewById(R.id.buttonaepsminisubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The user id is the task's only input. The transaction itself is started later,
                // from the task's onPostExecute, only when the token call succeeds.
                new getBiometricTokenApi().execute(HeepClass.ixriniaUserId);

            }
        });

        // Entry mode shows capture and back and leaves every field editable. Review mode shows
        // only submit, with the stored values locked.
        if(HeepClass.fromAepsHome){
            submit.setVisibility(View.GONE);
            captureFingre.setVisibility(View.VISIBLE);
            aepsHome.setVisibility(View.VISIBLE);
            customerName.setText("");
            customerName.setEnabled(true);
            aadharNumber.setText("");
            aadharNumber.setEnabled(true);
            mobileNumber.setText("");;
            mobileNumber.setEnabled(true);
            virtualid.setText("");
            virtualid.setEnabled(true);
            email.setText("");
            email.setEnabled(true);
            remarks.setText("");
            remarks.setEnabled(true);
            spinner.setEnabled(true);

            HeepClass.BankIndex= 0 ;

        } else {
            // Review mode fills the fields from HeepClass.
            // spinner.setSelection(HeepClass.BankIndex) maps back to the same bank only while
            // BankIINData and its enabled flags are unchanged since the bank was picked.
            submit.setVisibility(View.VISIBLE);
            captureFingre.setVisibility(View.GONE);
            aepsHome.setVisibility(View.GONE);
            customerName.setText(HeepClass._customerName);
            customerName.setEnabled(false);
            aadharNumber.setText(HeepClass._aadharNumber);
            aadharNumber.setEnabled(false);
            mobileNumber.setText(HeepClass._mobileNumber);;
            mobileNumber.setEnabled(false);
            virtualid.setText(HeepClass._virtualId);
            virtualid.setEnabled(false);
            email.setText(HeepClass._email);
            email.setEnabled(false);
            remarks.setText(HeepClass._remarks);
            remarks.setEnabled(false);
            spinner.setSelection(HeepClass.BankIndex);
            spinner.setEnabled(false);
        }


        return view ;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment instance, so it survives
        // configuration changes that recreate the view.
        mViewModel = new ViewModelProvider(this).get(MiniStatementViewModel.class);
    }

    /**
     * Fetches the biometric token on a worker thread and signals the result through an inverted
     * Boolean: false means the token was stored. An AsyncTask instance runs only once, so each
     * submit tap creates a new one with its own dialog.
     */
    private class getBiometricTokenApi extends AsyncTask<String ,Void, Boolean> {
        private ProgressDialog progress = null;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // this method will be running on UI thread
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // Not cancelable, so the user cannot dismiss the spinner and keep working while
                // the request is in flight.
                progress.setCancelable(false);
                progress.show();
            }
        }
        @Override
        protected Boolean doInBackground(String... params) {
            // this method will be running on background thread so don't update UI from here
            Log.e("AEPS","getBiometricTokenApi "+params[0]);
            // A null response is reported as no internet, and a missing status or any status other
            // than "success" (compared ignoring case, so "SUCCESS" also passes) as a generic
            // error. Only a success stores resObject in HeepClass.biometricToken and returns
            // false.
            BiometricTokenResponce response = apiCall.getBiometricTokenApi(params[0]);

            if (response != null) {
                if(response.status != null) {
                    if (response.status.equalsIgnoreCase("success")) {
                       HeepClass.biometricToken = response.resObject ;
                       return false;
                    } else {
                        commonClass.showSnackBar("Something went wrong" , 3);
                    }
                } else {
                    commonClass.showSnackBar("Something went wrong" , 3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet , 3);
            }
            return true;
        }
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // this method will be running on UI thread
            if (progress != null) {
                if (progress.isShowing()) {
                    // The dialog is dismissed before the result is checked, so it closes on both
                    // success and failure.
                    progress.dismiss();
                }
            }
            // The transaction is started only on success, so CallTransaction can rely on
            // biometricToken being set, and only while this form is still attached.
            if (!result && getActivity() != null) {
                CallTransaction();
            }
        }
    }

    /**
     * Builds the mini-statement request from HeepClass and sends it with getTransactionApi.
     * HeepClass._selectedBank, biometricToken and currentSMDetails are dereferenced without
     * checks, so each must be non-null before this is called.
     */
    public void CallTransaction(){

        AEPSTransactionRequest msreq = new AEPSTransactionRequest();
            // The nested DTOs are created only when the master DTO is missing, and in that case
            // aepsTransactionDetailsDTO is explicitly left null.
            if(msreq.airtelTransactionRequestMasterDTO == null){
                msreq.airtelTransactionRequestMasterDTO = new AirtelTransactionRequestMasterDTO();
            msreq.aepsTransactionTypeDetailsDTO = new AepsTransactionTypeDetailsDTO();
            msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO = new AgentDetailsDTO();
                msreq.aepsTransactionDetailsDTO = null ;
        }

        msreq.aepsTransactionTypeDetailsDTO.amount = "0";
        msreq.airtelTransactionRequestMasterDTO.amount = "0";

        // The customer number and the bank IIN are each written to both DTOs under different field
        // names, so a change to either value has to be made in both places.
        msreq.aepsTransactionTypeDetailsDTO.aadharNo = HeepClass._aadharNumber;
        msreq.airtelTransactionRequestMasterDTO.aadhaarId = HeepClass._aadharNumber;




        msreq.aepsTransactionTypeDetailsDTO.bankId = HeepClass._selectedBank.iin;
        msreq.airtelTransactionRequestMasterDTO.customerBankIin = HeepClass._selectedBank.iin;

        // The app user id goes into both createdBy and userId of the type-details DTO.
        msreq.aepsTransactionTypeDetailsDTO.createdBy = HeepClass.ixriniaUserId;




        msreq.aepsTransactionTypeDetailsDTO.customerName = HeepClass._customerName;
        msreq.aepsTransactionTypeDetailsDTO.userId = HeepClass.ixriniaUserId;
        // The transaction type code "MS" is set here and again on the master DTO below; the two
        // must stay equal.
        msreq.aepsTransactionTypeDetailsDTO.transactionType = "MS";
        msreq.aepsTransactionTypeDetailsDTO.mobileNo = HeepClass._mobileNumber;
        // PidData is read as it stands in HeepClass and sent as both xmlData and the master DTO's
        // xml. Nothing in this class sets it, so it must already hold the capture data before
        // submit is tapped.
        msreq.aepsTransactionTypeDetailsDTO.xmlData = HeepClass.PidData;
        msreq.aepsTransactionTypeDetailsDTO.virtualId = HeepClass._virtualId;


        // This token comes from the preceding getBiometricTokenApi run, which is why the
        // transaction is only started from that task's success path.
        msreq.airtelTransactionRequestMasterDTO.token = HeepClass.biometricToken.biometricToken;
        msreq.airtelTransactionRequestMasterDTO.transactionType = "MS";
        msreq.airtelTransactionRequestMasterDTO.xml = HeepClass.PidData;

        // Every agent field is copied one by one from HeepClass.currentSMDetails; a field added to
        // AgentDetailsDTO stays empty unless it is copied here too.
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.accountName = HeepClass.currentSMDetails.accountName;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.accountNo = HeepClass.currentSMDetails.accountNo;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.accountType = HeepClass.currentSMDetails.accountType;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.agentId = HeepClass.currentSMDetails.agentId;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.bankBranchName = HeepClass.currentSMDetails.bankBranchName;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.terminalId = HeepClass.currentSMDetails.terminalId;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.id = HeepClass.currentSMDetails.id;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.localAddress = HeepClass.currentSMDetails.localAddress;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.longitude = HeepClass.currentSMDetails.longitude;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.latitude = HeepClass.currentSMDetails.latitude;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.agentName = HeepClass.currentSMDetails.agentName;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.shopName = HeepClass.currentSMDetails.shopName;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.city = HeepClass.currentSMDetails.city;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.state = HeepClass.currentSMDetails.state;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.countryCode = HeepClass.currentSMDetails.countryCode;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.pincode = HeepClass.currentSMDetails.pincode;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.mobileNo = HeepClass.currentSMDetails.mobileNo;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.ifsc = HeepClass.currentSMDetails.ifsc;
        msreq.airtelTransactionRequestMasterDTO.agentDetailsDTO.bankName = HeepClass.currentSMDetails.bankName;

        msreq.aepsTransactionTypeDetailsDTO.remarks = HeepClass._remarks;


        new getTransactionApi().execute(msreq);

    }

    /**
     * Sends the request on a worker thread, with the same inverted Boolean as the token task:
     * false means success and the response object is stored.
     */
    private class getTransactionApi extends  AsyncTask<AEPSTransactionRequest,Void, Boolean> {
        private ProgressDialog progress = null;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // this method will be running on UI thread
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
            // this method will be running on background thread so don't update UI from here
            AEPSTransactionResponce response = apiCall.getTransactionApi(params[0]);



            if (response != null) {
                Log.e("Ixrinia","response.status: "+response.status);
                if(response.status != null) {
                    // Success needs two levels: the envelope status and then
                    // resObject.transactionStatus, both compared ignoring case. Only when both
                    // pass is resObject kept in HeepClass.AEPSTransactionResObject before the
                    // receipt fragment is opened.
                    if (response.status.equalsIgnoreCase("success")) {
                        if (response.resObject.transactionStatus.equalsIgnoreCase("success")) {
                            HeepClass.AEPSTransactionResObject = response.resObject;
                            return false;
                        } else {
                            // When the envelope succeeds but the transaction does not, the text
                            // shown comes from resObject.meta.description.
                            commonClass.showSnackBar(response.resObject.meta.description, 3);
                        }
                    } else {

                        // When the envelope fails, the server's responseMessage is shown if
                        // present; otherwise a generic message is shown.
                        if (commonClass.isEmpty(response.responseMessage)) {
                            commonClass.showSnackBar("Something went wrong ", 3);
                        } else {
                            commonClass.showSnackBar(response.responseMessage, 3);
                        }
                    }
                } else {
                    commonClass.showSnackBar("Something went wrong", 3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet , 3);
            }
            return true;
        }
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // this method will be running on UI thread
            if (progress != null) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }

            // The receipt fragment is opened only on success, and only while this form is still
            // attached; on failure the form stays as it is.
            if (!result && getActivity() != null) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new MiniStatementReceiptFragment());
            }
        }
        /**
         * Writes a long string to the log in pieces, because a single log entry is length-limited.
         * It logs the first 3000 characters and recurses on the rest; a 7000-character string is
         * logged as 3000, 3000 and 1000 characters.
         */
        public void logLargeString(String str) {
            if(str.length() > 3000) {
                Log.e("ixrinia", str.substring(0, 3000));
                logLargeString(str.substring(3000));
            } else {
                Log.e("ixrinia", str); // continuation
            }
        }
    }

}
