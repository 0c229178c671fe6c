/*
 * Collects bank details and submits a transfer of AEPS wallet funds to a bank account.
 * HeepClass.transferToPrimaryBank selects one of two modes. Primary mode shows the agent's saved
 * account from HeepClass.currentSMDetails as read-only fields. Secondary mode lets the user type a
 * new account and pick its type from a spinner. Submit opens a confirmation dialog, and YES builds
 * an AEPSBankTransferRequest from HeepClass values plus, in secondary mode, the checked form
 * fields, then runs getTransactionApi in the background. A successful response moves to
 * AepsTransfertoBankTransactionFragment; a failure shows a snackbar and stays on this screen.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.AEPSBankTransferRequest;
import com.ixrinia.sahajmitr.models.AEPSBankTransferResponce;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The context and commonClass fields used below are inherited from MyFragment.
 */
public class AEPSTransferToBankBankDetailsFragment extends MyFragment {

    private AEPSTransferToBankBankDetailsViewModel mViewModel;
    TextView txtHeading;
    TextInputEditText accountName, accountNumber, bankName, ifsc, bankBranchName, accountType;
    TextInputLayout accountTypeLayout;
    private IxriniaServicesRestApiCall apiCall;
    Button aepsHome, submit;
    /**
     * Holds the code of the selected spinner row. It starts at "10", the code for the first row,
     * so leaving the spinner untouched still sends "10".
     */
    String AccountTypeSec = "10";
    /**
     * Matched to the spinner labels by index: SAVINGS→"10", CURRENT→"11", CASH CREDIT→"13",
     * NRE→"40", NRO→"41". Its order must stay in step with the label list.
     */
    String[] AccountTypelist = {"10", "11", "13", "40", "41",};

    public static AEPSTransferToBankBankDetailsFragment newInstance() {
        return new AEPSTransferToBankBankDetailsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.a_e_p_s_transfer_to_bank_bank_details_fragment, container, false);
        setInit();
        Spinner spinner = root.findViewById(R.id.spinnertransfertype);
        apiCall = new IxriniaServicesRestApiCall(getContext());
        submit = root.findViewById(R.id.btsubmit);
        aepsHome = root.findViewById(R.id.btaepshome);
        txtHeading = root.findViewById(R.id.txtbankdetailstitle);
        bankName = root.findViewById(R.id.textInputbankName);
        bankBranchName = root.findViewById(R.id.textInputBankBranchName);
        accountNumber = root.findViewById(R.id.textInputaccountnumber);
        ifsc = root.findViewById(R.id.textInputIfsc);
        accountName = root.findViewById(R.id.textInputaccountName);
        accountType = root.findViewById(R.id.textInputaccountType);
        accountTypeLayout= root.findViewById(R.id.textInputAccoundlayout);

        List<String> accountTypes = new ArrayList<>();
        // The order of these labels must match AccountTypelist, because a selection is mapped to
        // its code by position.
        Collections.addAll(accountTypes, "SAVINGS", "CURRENT", "CASH CREDIT", "NRE", "NRO");
        ArrayAdapter<String> accountTypeAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, accountTypes);
        spinner.setAdapter(accountTypeAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, choosing "NRE" at position 3 stores "40".
                AccountTypeSec = AccountTypelist[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        aepsHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSHomeFragment());
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                // The bank named in the dialog is the saved one in primary mode and the typed one
                // in secondary mode. The typed name may still be empty here, because the fields
                // are only checked after YES.
                String primeBank = "";
                if (HeepClass.transferToPrimaryBank) {
                    primeBank = HeepClass.currentSMDetails.bankName;
                } else {
                    primeBank = bankName.getText().toString();
                }
                builder.setTitle("Please Confirm");
                // The amount shown is the same HeepClass.transfertoBankAmount that is sent as
                // creditSkashWallet.
                builder.setMessage("Rs: " + HeepClass.transfertoBankAmount + " will be deposited to your bank: " + primeBank);
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // A new request is built on each YES. These common fields come from
                        // HeepClass in both modes; the secondary fields are added only when that
                        // mode passes its check.
                        AEPSBankTransferRequest req = new AEPSBankTransferRequest();
                        req.createdBy = HeepClass.currentSMDetails.agentId;
                        req.creditSkashWallet = HeepClass.transfertoBankAmount;
                        // Turns the value into a string by concatenation.
                        req.convienceCahrge = (HeepClass.convenValue + "");
                        req.accountType = HeepClass.currentSMDetails.accountType;
                        // Default code, which secondary mode replaces with the spinner choice.
                        req.accountTypeSec = "10";
                        req.transferType = HeepClass.transferType;
                        req.aepsWalletBalance = HeepClass.AEPSWalletBalance;
                        req.status = "Active";
                        req.accountName = HeepClass.currentSMDetails.accountName;

                        req.accountNo = HeepClass.currentSMDetails.accountNo;
                        req.bankName = HeepClass.currentSMDetails.bankName;
                        req.bankBranchType = HeepClass.currentSMDetails.bankBranchName;
                        req.ifsc = HeepClass.currentSMDetails.ifsc.toUpperCase();

                        req.loggedinUserid = HeepClass.currentSMDetails.agentId;
                        // The mode selects the account source, sent as "Primary" or "Secondary".
                        if (HeepClass.transferToPrimaryBank) {
                            req.accountSelectionRadio = "Primary";
                        } else {
                            String snum = accountNumber.getText().toString();
                            String sname = bankName.getText().toString();
                            String sbrname = bankBranchName.getText().toString();
                            String sacname = accountName.getText().toString();
                            String sifsc = ifsc.getText().toString();
                            if (commonClass.isEmpty(snum) || commonClass.isEmpty(sname) || commonClass.isEmpty(sbrname) || commonClass.isEmpty(sifsc) || commonClass.isEmpty(sacname)
                                    || commonClass.isEmpty(AccountTypeSec)) {
                                // When any typed field is empty, a second dialog explains the
                                // problem, the confirmation closes and return skips the request.
                                // The typed values stay in place to be corrected.
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setTitle("Enter Valid Data");
                                builder.setMessage("Please enter Valid Data");
                                builder.setPositiveButton("OK", null);
                                builder.show();
                                dialog.dismiss();
                                return;
                            } else {
                                req.accountSelectionRadio = "Secondary";
                                req.accountNumberSec = snum;
                                req.ifscCodeSec = sifsc.toUpperCase();
                                req.accountTypeSec = AccountTypeSec;
                                // In secondary mode the typed beneficiary name replaces the saved
                                // accountName and is also sent as nameBeneficiarySec.
                                req.accountName = sacname;
                                req.nameBeneficiarySec = sacname;
                                req.nameBankSec = sname;
                                req.branchNameSec = sbrname;
                            }
                        }
                        // The confirmation is dismissed just after the task starts, and the task's
                        // progress dialog covers the call.
                        new getTransactionApi().execute(req);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });


        // The mode is applied once, when the view is created. Primary mode fills and disables
        // every field so the saved account cannot be edited, and it shows the account type as text
        // instead of the spinner.
        if (HeepClass.transferToPrimaryBank) {
            txtHeading.setText("Primary bank details");
            bankName.setText(HeepClass.currentSMDetails.bankName);
            bankName.setEnabled(false);
            bankBranchName.setText(HeepClass.currentSMDetails.bankBranchName);
            bankBranchName.setEnabled(false);
            accountNumber.setText(HeepClass.currentSMDetails.accountNo);
            accountNumber.setEnabled(false);
            accountName.setText(HeepClass.currentSMDetails.accountName);
            accountName.setEnabled(false);
            ifsc.setText(HeepClass.currentSMDetails.ifsc);
            ifsc.setEnabled(false);
            accountType.setText(HeepClass.currentSMDetails.accountType);
            accountType.setEnabled(false);
            spinner.setVisibility(View.GONE);
            accountTypeLayout.setVisibility(View.VISIBLE);
        } else {
            // Secondary mode clears and enables every field and shows the spinner in place of the
            // account-type text.
            spinner.setVisibility(View.VISIBLE);
            accountTypeLayout.setVisibility(View.GONE);
            txtHeading.setText("Secondary bank details");
            bankName.setText("");
            bankName.setEnabled(true);
            bankBranchName.setText("");
            bankBranchName.setEnabled(true);
            accountNumber.setText("");
            accountNumber.setEnabled(true);
            accountName.setText("");
            accountName.setEnabled(true);
            ifsc.setText("");
            ifsc.setEnabled(true);
            accountType.setText("");
            accountType.setEnabled(true);
        }
        return root;
    }

    /**
     * Called from onPostExecute on success. The cast assumes the host is AEPSDashboardActivity.
     */
    public void onTransferSuccessfull() {
        ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AepsTransfertoBankTransactionFragment());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AEPSTransferToBankBankDetailsViewModel.class);
    }

    /**
     * Returns true on any failure and false only when the transfer succeeded.
     */
    private class getTransactionApi extends AsyncTask<AEPSBankTransferRequest, Void, Boolean> {

        private ProgressDialog progress = null;

        @Override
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
        protected Boolean doInBackground(AEPSBankTransferRequest... params) {
            boolean error = false;
            Gson gson = new Gson();
            // Only the first request passed to execute is sent.
            AEPSBankTransferResponce response = apiCall.getBankTransactionApi(params[0]);
            if (response != null) {
                // Logs the whole response as JSON.
                Log.e("Ixrinia", "response.jsonstring: " + gson.toJson(response));
                // Success needs all of these: a non-null response, a non-null status equal to
                // "success", and an inner transferPaymentResponseBody.message equal to "success",
                // each compared ignoring case. For example, status "success" with message "failed"
                // shows "failed" in a snackbar and returns true.
                if (response.status != null) {
                    if (response.status.equalsIgnoreCase("success")) {
                        if (response.resObject.transferPaymentResponseBody.message.equalsIgnoreCase("success")) {
                        } else {
                            commonClass.showSnackBar(response.resObject.transferPaymentResponseBody.message, 3);
                            error = true;
                        }
                    } else {
                        // The server's responseMessage is shown when the top-level status is not
                        // success.
                        commonClass.showSnackBar(response.responseMessage, 3);
                        error = true;
                    }
                } else {
                    commonClass.showSnackBar("Something went wrong", 3);
                    error = true;
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
                error = true;
            }
            return error;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // Only a success leaves this screen; after a failure the form stays for another
            // attempt.
            if (!result) {
                onTransferSuccessfull();
            }
        }

        /**
         * Logs the string in 3000-character pieces by recursing on the rest. For example, 7000
         * characters are logged as 3000, 3000 and 1000.
         */
        public void logLargeString(String str) {
            if (str.length() > 3000) {
                Log.e("ixrinia", str.substring(0, 3000));
                logLargeString(str.substring(3000));
            } else {
                Log.e("ixrinia", str);
            }
        }
    }
}
