/*
 * Shows the wallet and AEPS balances on the home screen and fetches fresh values in the background
 * every time the view is created. BalanceApiCall shows progress, calls the wallet balance API and,
 * only when that yields details, the inventory API. It stores both results in static HeepClass
 * fields that outlive the fragment. Once both calls succeed it posts setBalanceValue through
 * handler to update the text views; any failure stops the chain and shows a snackbar. Progress is
 * dismissed in onPostExecute whatever the outcome.
 */
package com.ixrinia.sahajmitr.ui.fragments.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentHomeBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.InventoryCountModel;
import com.ixrinia.sahajmitr.models.WalletBalanceModel;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

public class HomeFragment extends MyFragment {

    /**
     * Held as a field so setBalanceValue, posted later by the background task, can reach the
     * views.
     */
    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home,container,false);

        setInit();

        // Both branches start a new fetch, so the cached HeepClass values are refreshed on every
        // view creation.
        if (HeepClass.walletBalance == null || HeepClass.inventoryCount == null) {
            new BalanceApiCall().execute();
        } else {
            new BalanceApiCall().execute();
        }

        Log.d(HeepClass.Tag, "onCreateView Home fragment");
        commonClass.DismissSnakbar();


        return binding.getRoot();
    }

    /**
     * Reads only the cached wallet values; inventoryCount is stored by the task but not shown
     * here. It does nothing if no wallet balance has been cached yet.
     */
    private void setBalanceValue() {
        if (HeepClass.walletBalance != null) {
            binding.acBalTv.setText(HeepClass.walletBalance.wallet_ac);
            binding.aepsBalTv.setText(HeepClass.walletBalance.aeps_wallet_ac);
        }
    }

    private class BalanceApiCall extends AsyncTask<Void, Void, Void> {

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
                        // The wallet result is cached before the inventory call, so it stays
                        // stored even if that call then fails, though the views are not updated in
                        // that case.
                        HeepClass.walletBalance = (WalletBalanceModel) response.details;
                        ApiResponse inventoryResponse = apiCall.inventoryBalanceApi();
                        if (inventoryResponse != null) {
                            if (inventoryResponse.error == null) {
                                if (inventoryResponse.details != null) {
                                    HeepClass.inventoryCount = (InventoryCountModel) inventoryResponse.details;
                                    // The views change only after both calls have succeeded.
                                    handler.post(() -> setBalanceValue());
                                } else {
                                    commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                                }
                            } else {
                                commonClass.showSnackBar(inventoryResponse.error, 3, getView());
                            }
                        } else {
                            commonClass.showSnackBar(R.string.no_internet, 3, getView());
                        }

                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
                }
            } else {
                // A null response from the wallet call is reported as no internet.
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
        }
    }


}
