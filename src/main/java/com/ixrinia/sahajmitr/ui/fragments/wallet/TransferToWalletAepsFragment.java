/*
 * Shows the AEPS wallet balance and moves a typed amount out of it with transfer type
 * "AEPS_TO_WALLET". When the view is created, DataApiCall fetches the balance in the background,
 * keeps it in HeepClass.walletBalance and posts its aeps_wallet_ac text into tvCommissionAmt. The
 * submit button builds a TransferToAepsWallet, checks that the amount is not empty and runs
 * TransferToAepsWalletCall. That task reports the outcome in a snackbar and then, on the main
 * thread, starts a fresh DataApiCall and clears the amount field, so the shown balance is
 * refreshed after each attempt.
 */
package com.ixrinia.sahajmitr.ui.fragments.wallet;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentTransferToWalletAepsBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.TransferToAepsWallet;
import com.ixrinia.sahajmitr.models.WalletBalanceModel;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

public class TransferToWalletAepsFragment extends MyFragment {

    private FragmentTransferToWalletAepsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_to_wallet_aeps, container, false);
        setInit();

        new DataApiCall().execute();

        binding.submitBtnWe.setOnClickListener(v -> {
            // The request is built from the current text before validation, but it is sent only
            // when validate passes.
            TransferToAepsWallet transferToAepsWallet = new TransferToAepsWallet();
            transferToAepsWallet.amount = binding.tvAmount.getText().toString();
            transferToAepsWallet.transfer_type = "AEPS_TO_WALLET";
            if (validate()) {
                new TransferToAepsWalletCall().execute(transferToAepsWallet);
            }
        });

        binding.logoutYes.setOnClickListener(v -> gotoHome());

        return binding.getRoot();
    }

    private boolean validate() {
        // Any non-empty text passes, because the amount is not parsed or range-checked here. On
        // failure the error is set on the tillPayAmount layout rather than on the field.
        if (binding.tvAmount.getText().toString().length() == 0) {
            binding.tillPayAmount.setError("Amount should not be empty.");
            return false;
        }
        return true;
    }


    private class DataApiCall extends AsyncTask<Void, Void, Void> {



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A null response is treated as no network, an error string is shown as given, and
            // missing details are shown as a generic failure.
            ApiResponse apiResponse = apiCall.walletBalanceApi();
            if (apiResponse != null) {
                if (apiResponse.error == null) {
                    if (apiResponse.details != null) {
                        HeepClass.walletBalance = (WalletBalanceModel) apiResponse.details;

                        // The text is set through handler so the view is touched on the main
                        // thread, not in doInBackground.
                        handler.post(() -> binding.tvCommissionAmt.setText(HeepClass.walletBalance.aeps_wallet_ac));
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(apiResponse.error, 3, getView());
                }

            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void post) {
            super.onPostExecute(post);
            dismissProgress();
        }
    }

    private class TransferToAepsWalletCall extends AsyncTask<TransferToAepsWallet, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Boolean doInBackground(TransferToAepsWallet... transferToAepsWallets) {

            ApiResponse response = apiCall.transferToAepsWallet(transferToAepsWallets[0]);

            if (response == null) {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            } else if (response.error != null) {
                commonClass.showSnackBar(response.error, 3, getView());
            } else {
                commonClass.showSnackBar("Amount has been transferred successfully", 2, getView());
            }

            // This is posted so the new task starts and the field is cleared from the main thread,
            // and it runs whatever the transfer's outcome was.
            handler.post(() -> {
                /* Refresh balance and clear input */
                new DataApiCall().execute();
                binding.tvAmount.setText("");
            });

            // The result is true in every branch, and onPostExecute only dismisses the progress.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean isApiCalled) {
            super.onPostExecute(isApiCalled);
            dismissProgress();
        }
    }


}
