/*
 * Moves an amount from the wallet to a bank through transferToBank. When the view opens,
 * DataApiCall fetches the balance, stores it in HeepClass.walletBalance and shows its
 * aeps_wallet_ac value. Submit checks that the amount is not empty and sends a TransferToBankModel
 * that carries only that amount. After the call, whatever its outcome, a snack bar reports it, the
 * balance is fetched again and the field is cleared. The logoutYes button returns home.
 */
package com.ixrinia.sahajmitr.ui.fragments.wallet;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentTransferToBankBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.TransferToBankModel;
import com.ixrinia.sahajmitr.models.WalletBalanceModel;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

public class TransferToBankFragment extends MyFragment {

    private FragmentTransferToBankBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_to_bank, container, false);
        setInit();
        new DataApiCall().execute();                        //call an async class Here


        binding.submitBtnTb.setOnClickListener(view -> {      //bINSING THE SUBMIT BUTTON TO ON CLICK LISTENER
            TransferToBankModel model = new TransferToBankModel();
            // Only amount is filled in on the model before it is sent.
            model.amount = binding.tvAmount.getText().toString();     //updating  amount parameter of model value which is coming thorugh input
            if (validate()) {
                new TransferToBankCall().execute(model);
            }
        });

        binding.logoutYes.setOnClickListener(view -> gotoHome());   //cancel button

        return binding.getRoot();
    }

    /**
     * Any non-empty text passes, and the server decides on it.
     */
    private boolean validate() {
        boolean isValidate = true;

        if (binding.tvAmount.getText().toString().length() == 0) {
            binding.tillPayAmount.setError(getString(R.string.amount_empty_err));
            isValidate = false;
        }
        return isValidate;
    }

//BLOCK 2  Trasnferring it to backend

    //TransferToBankCall Intialziation Starts
    private class TransferToBankCall extends AsyncTask<TransferToBankModel, Void, Boolean> {      //The 1st parametert is sending to do in background
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Boolean doInBackground(TransferToBankModel... models) {
            // Runs off the main thread; models[0] is the single model passed by the click
            // listener.
            ApiResponse response = apiCall.transferToBank(models[0]);
            if (response == null) {
                // No response from transferToBank is shown as no internet.
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            } else if (response.error != null) {
                commonClass.showSnackBar(response.error, 3, getView());
            } else {
                // Success uses style 2, while both failures above use style 3.
                commonClass.showSnackBar("Amount successfully transferred", 2, getView());
            }
            // Posted to the main thread because view changes and AsyncTask.execute must run there.
            // It runs on every outcome, so the balance is refreshed after a failure as well.
            handler.post(() -> {
                new DataApiCall().execute();
                binding.tvAmount.setText("");
            });
            // Every path returns true, and onPostExecute does not use the value.
            return true;

        }

        @Override
        protected void onPostExecute(Boolean unused) {
            super.onPostExecute(unused);
            dismissProgress();
        }
    } //TransferToBankCall Initilaization Stop Here


//BLOCK 3 Calls the Api and get the current balance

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
                        // This screen shows aeps_wallet_ac, while the AEPS transfer screens show
                        // wallet_ac.
                        handler.post(() -> binding.tvCommissionAmt.setText(HeepClass.walletBalance.aeps_wallet_ac)); //we post  it here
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
}
