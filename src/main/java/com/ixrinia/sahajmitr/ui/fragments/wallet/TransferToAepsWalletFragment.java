/*
 * Moves an amount into the AEPS wallet. When the view opens, DataApiCall fetches the balance,
 * stores it in HeepClass.walletBalance and shows its wallet_ac value. Submit checks that the
 * amount is not empty, then sends a TransferToAepsWallet request of type "WALLET_TO_AEPS" through
 * transferToAepsWallet and hides the keyboard. After the call, whatever its outcome, a snack bar
 * reports it, the balance is fetched again and the amount field is cleared.
 */
package com.ixrinia.sahajmitr.ui.fragments.wallet;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentTransferToAepsWalletBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.TransferToAepsWallet;
import com.ixrinia.sahajmitr.models.WalletBalanceModel;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

public class TransferToAepsWalletFragment extends MyFragment {

    private FragmentTransferToAepsWalletBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_to_aeps_wallet, container, false);
        setInit();
        new DataApiCall().execute();

        binding.submitBtn.setOnClickListener(view -> {
            TransferToAepsWallet walletRequest = new TransferToAepsWallet();
            // The raw text is sent; validate checks only that it is not empty.
            walletRequest.amount = binding.tvAmount.getText().toString();
            walletRequest.transfer_type = "WALLET_TO_AEPS";
            if (validate()) {
                // The request runs in the background, so the keyboard is hidden while it is in
                // progress.
                new TransferToAepsWalletCall().execute(walletRequest);
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Uses the window token of the trandfertoaeps view to close the keyboard.
                inputMethodManager.hideSoftInputFromWindow(binding.trandfertoaeps.getWindowToken(), 0);
            }
        });

        binding.cancelBtn.setOnClickListener(view -> gotoHome());

        return binding.getRoot();
    }

    /**
     * Any non-empty text passes, including text that is not a number, and the server decides on
     * it.
     */
    private boolean validate() {
        boolean isValidate = true;

        if (binding.tvAmount.getText().toString().length() == 0) {
            binding.tilTvAmount.setError(getString(R.string.amount_empty_err));
            isValidate = false;
        }
        return isValidate;
    }

    private class TransferToAepsWalletCall extends AsyncTask<TransferToAepsWallet, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(TransferToAepsWallet... walletRequests) {
            // No response is reported as no internet; a refusal shows the server's reason.
            ApiResponse response = apiCall.transferToAepsWallet(walletRequests[0]);
            if (response == null) {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            } else if (response.error != null) {
                commonClass.showSnackBar(response.error, 3, getView());
            } else {
                commonClass.showSnackBar("Amount has been transferred successfully", 2, getView());
            }
            // Posted because AsyncTask.execute and view changes must run on the main thread. It
            // runs after success and after failure, so the balance is always refreshed and the
            // field is always emptied.
            handler.post(() -> {
                new DataApiCall().execute();
                binding.tvAmount.setText("");
            });
            return null;

        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            dismissProgress();
        }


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
                        // Shows wallet_ac, the value from which this transfer is taken.
                        handler.post(() -> binding.tvCommissionAmt.setText(HeepClass.walletBalance.wallet_ac));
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
            // Each refresh shows and then dismisses its own progress indicator, as the transfer
            // task does.
            dismissProgress();
        }
    }
}
