/*
 * Form to move an amount from Skash to the AEPS wallet. When the view opens, DataApiCall fetches
 * the balance, stores it in HeepClass.walletBalance and shows its wallet_ac value. Submit checks
 * the amount; if valid, TransferSkashToAepsWalletCall logs the request in the background. On
 * completion it opens a dialog whose WebView loads a payment page with the typed amount appended.
 * Cancel returns home through gotoHome.
 */
package com.ixrinia.sahajmitr.ui.fragments.wallet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentTransferFromSkashToAepsBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.TransferToAepsWallet;
import com.ixrinia.sahajmitr.models.WalletBalanceModel;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

public class TransferFromSkashToAeps extends MyFragment {
    private FragmentTransferFromSkashToAepsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_from_skash_to_aeps, container, false);
        setInit();
        new DataApiCall().execute();

        binding.skashSubmitBtn.setOnClickListener(view -> {
            // Only the amount of this request object is passed on to the task.
            TransferToAepsWallet walletRequest = new TransferToAepsWallet();


            walletRequest.amount = binding.skashAmount.getText().toString();
            walletRequest.transfer_type = "WALLET_TO_AEPS";
            if (validate()) {
                Log.e(HeepClass.Tag, "TransferSkashToAepsWalletCall: True" + walletRequest.amount);


                new TransferSkashToAepsWalletCall().execute(walletRequest.amount);
            }
        });

        binding.skashCancelBtn.setOnClickListener(view -> gotoHome());

        return binding.getRoot();
    }


    /**
     * Empty input shows amount_empty_err, and text that is not a plain decimal number (such as a
     * lone ".") or a value under 100 shows skash_amount_err. Anything else passes. Example: "99.5"
     * is rejected and "100" is accepted.
     */
    private boolean validate() {
        boolean isValidate = false;

        if (binding.skashAmount.getText().toString().length() == 0) {
            binding.tilSkashAmount.setError(getString(R.string.amount_empty_err));
        } else if (!binding.skashAmount.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+") || Float.parseFloat(binding.skashAmount.getText().toString()) < 100) {
            binding.tilSkashAmount.setError(getString(R.string.skash_amount_err));
        } else {
            // Clears an error left by an earlier failed check.
            binding.tilSkashAmount.setError(null);
            isValidate = true;
        }
        return isValidate;
    }



    private class DataApiCall extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            ApiResponse response = apiCall.walletBalanceApi();
            if (response != null) {
                if (response.error == null) {

                    if (response.details != null) {
                        HeepClass.walletBalance = (WalletBalanceModel) response.details;
                        // Posted because the text view must be changed on the main thread; the
                        // static balance is read when the post runs.
                        handler.post(() -> binding.skashCommissionAmt.setText(HeepClass.walletBalance.wallet_ac)); //For Getting Current Skash Amount
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }

                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            dismissProgress();
        }
    }



    private class TransferSkashToAepsWalletCall extends AsyncTask<String, Void, Void> {   //making it Async

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // This task only logs the action, externalID and amount; it makes no network call.
            HeepClass.longInfoDebug("TransferSkashToAepsWalletCall: " +
                    "Request: HeepClass.SkashToAepsActionIDSKASH2BP HeepClass.externalID: " + HeepClass.externalID + "  params[0]: " + strings[0]);
            return null;
        }


        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            dismissProgress();
            // The dialog opens on the main thread after the progress indicator is dismissed, every
            // time this task completes.
            openCommomPaymentGateway();
        }
    }// end of Async



    void openCommomPaymentGateway() {

        //Build Alert Dailog
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        //Set the title
        builder.setTitle("Title here");

        //instantiate the webview
        WebView wv = new WebView(getContext());
        // The amount is appended exactly as typed, so an input of "150" gives
        // "SKASH_Amount=150&Transaction_Type=Dr" at the end.
        String paymentUri=
                "https://retail.portal.example/web/guest/thirdpartyskash?Partner_User_ID=partner.user@portal.example&" +
                        "Partner_Password=PARTNER_PASSWORD&Unique_Reference_Code=UNIQUE_REFERENCE_CODE&" +
                        "Product_Code=03&service_provider_id=19&VLE_ID=VLE_ID&SKASH_Amount=" + binding.skashAmount.getText() + "&Transaction_Type=Dr";
        //load the URL
        wv.loadUrl(paymentUri);
        // The client is set after loadUrl is called. Loading each clicked URL in the same view and
        // returning true keeps the navigation inside this dialog's WebView.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //Load the url
                view.loadUrl(url);

                //Consume the click
                return true;
            }
        });
        //Set the view
        builder.setView(wv);

        // Close only dismisses the dialog; nothing is reported back to the fragment.
        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //dismiss the dailog
                dialog.dismiss();
            }
        });

        //display all UI content
        builder.show();
    }



}
