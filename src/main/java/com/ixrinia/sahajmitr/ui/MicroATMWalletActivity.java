/*
 * Shows the user's MATM wallet balance and moves part of it either to the Skash wallet or to a
 * bank account by NEFT or IMPS. Each resume starts a balance fetch. On success the server's
 * resObject goes into CurrentWalletValue and then into the balance view. That field is then both
 * the upper limit for an amount and the balance sent in each transfer request. A Skash transfer is
 * posted straight from its confirm dialog. A bank transfer first sets TransactionType, then
 * fetches the account details, builds the request from them in CallBankApi and posts it. Each
 * successful transfer starts a new balance fetch, so the view changes only after the server
 * reports success.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.MatamBankRequest;
import com.ixrinia.sahajmitr.models.MatamTransferToBankResponse;
import com.ixrinia.sahajmitr.models.MatmRequest;
import com.ixrinia.sahajmitr.models.MatmResult;
import com.ixrinia.sahajmitr.models.MatmSkachRequest;
import com.ixrinia.sahajmitr.models.MatmSmResult;
import com.ixrinia.sahajmitr.models.SmDetails;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MATMRestApiCall;
import com.ixrinia.sahajmitr.utils.MyActivity;

/**
 * Extends MyActivity, which supplies the context and commonClass fields that this class uses for
 * dialogs, the API client and snackbars without declaring them.
 */
public class MicroATMWalletActivity extends MyActivity {
    private RadioGroup radioTransferGroup;
    private RadioButton radioTransferButton;
    private TextInputEditText amountInput;
    private TextView aepsWalletAmount;
    /**
     * Balance text from the last successful fetch, empty until then. OnValueSubmit uses it as the
     * limit, and both transfer requests send it as aepsWalletBalance.
     */
    private String CurrentWalletValue = "";
    /**
     * Mode code, "NE" for NEFT or "PA" for IMPS, set by the chosen button just before the account
     * lookup. CallBankApi copies it into transferType.
     */
    private String TransactionType = "";
    /**
     * Amount parsed by the latest OnValueSubmit. The Skash confirm listener and CallBankApi read
     * it later, when they run, so a newer submit changes the amount they send.
     */
    float transferAmount = 0;
    private MATMRestApiCall apiCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_atmwallet);
        radioTransferGroup = findViewById(R.id.radioGroupWallet);
        amountInput = findViewById(R.id.textwalletinputtextanount);
        aepsWalletAmount = findViewById(R.id.text_view_wallet_balance);
        // Created once here and shared by all four background tasks.
        apiCall = new MATMRestApiCall(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the balance each time the screen comes to the foreground, which includes its
        // first showing after onCreate.
        MatmRequest balanceRequest = new MatmRequest();
        balanceRequest.userID = HeepClass.ixriniaUserId;

        new SMAEPSWalletBalanceApiCall().execute(balanceRequest);

    }

    /**
     * Called from the balance task's onPostExecute, on the main thread, after a successful fetch.
     */
    public void setAEPSWalletValue() {
        Log.e("MATM", "SMAEPSWalletBalanceApiCall: " + CurrentWalletValue);
        aepsWalletAmount.setText(CurrentWalletValue);
    }

    /**
     * Builds the bank transfer request from the looked-up details. The same account number, IFSC
     * and branch name fill both the plain fields and the Sec fields. The account name goes to
     * accountName and the agent name to nameBeneficiarySec. The amount and balance come from
     * fields set during OnValueSubmit, and the mode comes from TransactionType.
     */
    public void CallBankApi(SmDetails smDetails) {
        Log.e("MATM", "CallBankApi: " + smDetails.accountName + smDetails.accountNo);
        MatamBankRequest bankRequest = new MatamBankRequest();
        bankRequest.accountName = smDetails.accountName;
        bankRequest.accountNo = smDetails.accountNo;
        bankRequest.accountNumberSec = smDetails.accountNo;
        // Fixed selection, type and charge codes that go with every bank transfer.
        bankRequest.accountSelectionRadio = "Secondary";
        bankRequest.accountType = "S";
        bankRequest.accountTypeSec = "10";
        bankRequest.aepsWalletBalance = CurrentWalletValue;
        bankRequest.bankBranchType = smDetails.bankName;
        bankRequest.bankName = smDetails.bankName;
        bankRequest.branchNameSec = smDetails.bankBranchName;
        bankRequest.convienceCahrge = "0";
        bankRequest.createdBy = smDetails.agentId;
        // String concatenation on the float gives its Java text form, so an amount of 500 is sent
        // as "500.0".
        bankRequest.creditSkashWallet = "" + transferAmount;
        // No id, creation date or transaction id is set here; all three go as null.
        bankRequest.createdDate = null;
        bankRequest.id = null;
        bankRequest.ifsc = smDetails.ifsc;
        bankRequest.ifscCodeSec = smDetails.ifsc;
        bankRequest.loggedinUserid = smDetails.agentId;
        bankRequest.nameBankSec = smDetails.bankBranchName;
        bankRequest.nameBeneficiarySec = smDetails.agentName;
        bankRequest.status = "Active";
        bankRequest.transactionId = null;
        bankRequest.transferType = TransactionType;
        new TransferToBankApiCall().execute(bankRequest);

    }

    /**
     * Click handler. It parses the amount, checks it against the last fetched balance, and then
     * opens either the Skash confirm dialog or the NEFT/IMPS choice, depending on the checked
     * radio button.
     */
    public void OnValueSubmit(View view) {
        radioTransferButton = findViewById(radioTransferGroup.getCheckedRadioButtonId());
        String amt = amountInput.getText().toString();
        Log.e("Ixrinia", "amt: " + amt);
        amt.trim();
        String matmAmt = CurrentWalletValue;
        matmAmt.trim();
        Log.e("Ixrinia", "amt: " + amt);
        float balamount = 0;
        // When the amount fails to parse, transferAmount is 0, as for a zero amount. When the balance
        // text fails to parse (for example, empty before the first load), balamount stays 0, so any
        // positive amount stops at the next check.
        transferAmount = 0;
        try {
            transferAmount = Float.parseFloat(amt);
            balamount = Float.parseFloat(matmAmt);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.e("Matm", "balamount: " + balamount + " transferAmount: " + transferAmount);
        // Example: a balance of "250" and an amount of "300" give 250 < 300, so the method returns
        // with no message. An amount equal to the balance goes on.
        if (balamount < transferAmount) {
            return;
        }
        // A zero here covers both a typed 0 and text that did not parse. Both show the same
        // message.
        if (transferAmount == 0) {
            commonClass.showSnackBar("Please enter a valid amount", 3);
        } else {
            // The path is chosen by the button's visible text, so only a label reading exactly "To
            // Skash" takes this branch. Any other checked button takes the bank path.
            if (radioTransferButton.getText().equals("To Skash")) {
                final Dialog dialog = new Dialog(MicroATMWalletActivity.this);
                dialog.setContentView(R.layout.newcustom_layout);
                dialog.show();

                Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Confirm sends the current user id as both creator and logged-in user. The dialog
                // closes as soon as the task starts, not when the task ends.
                Button btn_ok = dialog.findViewById(R.id.btn_SkachOk);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MatmSkachRequest matmSkachRequest = new MatmSkachRequest();
                        matmSkachRequest.aepsWalletBalance = CurrentWalletValue;
                        matmSkachRequest.createdBy = HeepClass.ixriniaUserId;
                        matmSkachRequest.creditSkashWallet = "" + transferAmount;
                        matmSkachRequest.loggedinUserid = HeepClass.ixriniaUserId;

                        new TransferToSkashApiCall().execute(matmSkachRequest);
                        dialog.dismiss();

                    }
                });
            } else {
                // Bank path. Each mode button stores its code and starts the account lookup, whose
                // success leads on to CallBankApi.
                final Dialog dialog = new Dialog(MicroATMWalletActivity.this);
                dialog.setContentView(R.layout.new_back_transfer_mode);
                dialog.show();

                Button btn_neft = dialog.findViewById(R.id.btn_neft);
                btn_neft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Set before the lookup starts, because CallBankApi reads it only after
                        // the lookup returns.
                        TransactionType = "NE";
                        dialog.dismiss();
                        new GetSMDetailsApiCall().execute(HeepClass.ixriniaUserId);
                    }
                });
                Button btn_imps = dialog.findViewById(R.id.btn_imps);
                btn_imps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TransactionType = "PA";
                        dialog.dismiss();
                        new GetSMDetailsApiCall().execute(HeepClass.ixriniaUserId);

                    }
                });
            }
        }

    }

    /**
     * Opens the selection screen as a new activity. This one is not finished here.
     */
    public void OnBackSubmit(View view) {
        Intent intent = new Intent(MicroATMWalletActivity.this, SelectionMATMActivity.class);
        startActivity(intent);

    }

    /**
     * Fetches the wallet balance. The task result is true on any failure and false on success;
     * onPostExecute receives that flag as failed.
     */
    private class SMAEPSWalletBalanceApiCall extends AsyncTask<MatmRequest, Void, Boolean> {
        /**
         * Non-cancelable spinner shown in onPreExecute. It blocks the screen until onPostExecute
         * dismisses it.
         */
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
        protected Boolean doInBackground(MatmRequest... matmRequest) {
            // Runs on the background thread. On success resObject holds the balance text.
            MatmResult response = apiCall.SMAEPSWalletBalance(matmRequest[0]);
            Log.e("MATM", "SMAEPSWalletBalanceApiCall response: " + (response != null ? response.status : null));
            if (response != null) {
                Log.e("MATM", "response.status" + response.status + " response.resObject: " + response.resObject);
                if (response.status == null) {
                    commonClass.showSnackBar("Something went wrong", 3);
                    return true;
                }
                // Both "success" and "SUCCESS" count as success. Any other status shows the
                // server's responseMessage.
                if (response.status.equals("success") || response.status.equals("SUCCESS")) {
                    // Written here on the background thread and read in onPostExecute through
                    // setAEPSWalletValue.
                    CurrentWalletValue = response.resObject;
                    return false;
                } else {
                    commonClass.showSnackBar(response.responseMessage, 3);
                    return true;
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            // Reached only when the response is null.
            return true;

        }


        @Override
        protected void onPostExecute(Boolean failed) {
            super.onPostExecute(failed);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            Log.e("MATM", "setAEPSWalletValue failed" + failed);
            // On failure the view keeps its previous text.
            if (!failed) {
                setAEPSWalletValue();

            }


        }
    }

    /**
     * Posts the Skash transfer. It uses the same flag as the balance task, true meaning failed,
     * and on success starts a fresh balance fetch.
     */
    private class TransferToSkashApiCall extends AsyncTask<MatmSkachRequest, Void, Boolean> {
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
        protected Boolean doInBackground(MatmSkachRequest... matmSkachRequest) {
            MatmResult response = apiCall.TransferToSkash(matmSkachRequest[0]);
            Log.e("MATM", "SMAEPSWalletBalanceApiCall response: " + (response != null ? response.status : null));
            if (response != null) {
                Log.e("MATM", "response" + response);
                Log.e("MATM", "response.status" + response.status + " response.resObject: " + response.resObject);
                if (response.status == null) {
                    commonClass.showSnackBar("Something went wrong", 3);
                    return true;
                }
                // Unlike the balance task, this task does not read resObject.
                if (response.status.equals("success") || response.status.equals("SUCCESS")) {
                    return false;
                } else {
                    commonClass.showSnackBar(response.responseMessage, 3);
                    return true;
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            return true;

        }


        @Override
        protected void onPostExecute(Boolean failed) {
            super.onPostExecute(failed);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // The new balance task shows its own spinner after this one has been dismissed.
            if (!failed) {
                MatmRequest balanceRequest = new MatmRequest();
                balanceRequest.userID = HeepClass.ixriniaUserId;

                new SMAEPSWalletBalanceApiCall().execute(balanceRequest);

            }


        }
    }

    /**
     * Looks up the account details for the given user id. Null stands for every failure, so
     * CallBankApi runs only with real details.
     */
    private class GetSMDetailsApiCall extends AsyncTask<String, Void, SmDetails> {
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
        protected SmDetails doInBackground(String... smUserIdRequest) {
            MatmSmResult response = apiCall.GetSMDetails(smUserIdRequest[0]);
            Log.e("MATM", "SMAEPSWalletBalanceApiCall response: " + (response != null ? response.status : null));
            if (response != null) {
                if (response.status == null) {
                    commonClass.showSnackBar("Something went wrong", 3);
                    return null;
                }
                Log.e("MATM", "response.status" + response.status + " response.resObject: " + response.resObject);
                if (response.status.equals("success") || response.status.equals("SUCCESS")) {
                    // resObject is the details object passed to onPostExecute.
                    return response.resObject;
                } else {
                    commonClass.showSnackBar(response.responseMessage, 3);
                    return null;
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            return null;

        }


        @Override
        protected void onPostExecute(SmDetails smDetails) {
            super.onPostExecute(smDetails);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // On null the flow ends here and no bank request is built.
            if (smDetails != null) {
                CallBankApi(smDetails);
            }

        }
    }

    /**
     * Posts the request built by CallBankApi and refreshes the balance on success.
     */
    private class TransferToBankApiCall extends AsyncTask<MatamBankRequest, Void, Boolean> {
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
        protected Boolean doInBackground(MatamBankRequest... matamBankRequest) {
            Gson gs = new Gson();
            // Logs the whole request, and after the call the whole response, as JSON through Gson.
            Log.e("MATM", "TransferToBankApiCall MatamBankRequest: " + gs.toJson(matamBankRequest[0]));
            MatamTransferToBankResponse response = apiCall.TransferToBank(matamBankRequest[0]);
            Log.e("MATM", "TransferToBankApiCall response: " + gs.toJson(response));
            if (response != null) {
                if (response.status == null) {
                    commonClass.showSnackBar("Something went wrong", 3);
                    return true;
                }

                if (response.status.equals("success") || response.status.equals("SUCCESS")) {
                    return false;
                } else {
                    commonClass.showSnackBar(response.responseMessage, 3);
                    return true;
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            return true;

        }


        @Override
        protected void onPostExecute(Boolean failed) {
            super.onPostExecute(failed);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // Same refresh as after a Skash transfer, so the shown balance reflects the debit.
            if (!failed) {
                MatmRequest balanceRequest = new MatmRequest();
                balanceRequest.userID = HeepClass.ixriniaUserId;

                new SMAEPSWalletBalanceApiCall().execute(balanceRequest);
            }


        }
    }
}
