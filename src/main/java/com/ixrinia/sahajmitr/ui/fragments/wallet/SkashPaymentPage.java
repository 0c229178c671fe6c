/*
 * When the view is built, fetches the wallet balance through walletBalanceApi and stores it in the
 * static HeepClass.walletBalance, where other code can read it. This screen displays no balance
 * itself. Snack bars report a missing response, a server error or empty details.
 * TransferSkashToAepsWalletCall sends the action "SKASH2BP" with HeepClass.externalID and an
 * amount string, then logs the returned details.
 */
package com.ixrinia.sahajmitr.ui.fragments.wallet;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentSkashPaymentPageBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.WalletBalanceModel;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

public class SkashPaymentPage extends MyFragment {
    private FragmentSkashPaymentPageBinding binding; //Binding the fragment with new layout

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_skash_payment_page, container, false);  //inflater the page with xml
        setInit();
        // The fetch starts while the view is being built; its progress indicator appears from
        // onPreExecute on the main thread.
        new DataApiCall().execute();

        binding.skashpay.setOnClickListener(view -> {

        });
        return binding.getRoot();
    }

    private class DataApiCall extends AsyncTask<Void, Void, Void> {    //Async


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread, and the snack bars below are called from here with
            // getView().
            ApiResponse response = apiCall.walletBalanceApi();  //fetch the wallet balance from the server

            if (response != null) {
                if (response.error == null) {

                    if (response.details != null) {
                        // Replaces the shared static balance; the cast expects this endpoint's
                        // details to be a WalletBalanceModel.
                        HeepClass.walletBalance = (WalletBalanceModel) response.details;  //typecasting
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView()); //CALLING THE ERROR MESSAGE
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

    /**
     * Takes the amount as its single string argument at strings[0]; success is only logged, and
     * failure shows nothing.
     */
    private class TransferSkashToAepsWalletCall extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(String... strings) {
            ApiResponse response = apiCall.ixriniaSkashToAeps("SKASH2BP", HeepClass.externalID, strings[0]);
            if (response != null) {
                if (response.error == null) {

                    if (response.details != null) {
                        // The details are logged as JSON at error level under HeepClass.Tag.
                        Log.e(HeepClass.Tag, "json doInBackground: " + new Gson().toJson(response.details));
                    }

                }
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
