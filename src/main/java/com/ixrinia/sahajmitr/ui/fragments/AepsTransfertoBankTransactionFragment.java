/*
 * Fetches the AEPS wallet balance as soon as the view is built. On success it stores the balance
 * in shared HeepClass state and asks the dashboard activity to refresh its balance display. A
 * button returns to the AEPS home fragment through the activity's onChangeFragment. The background
 * task keeps a blocking spinner up from before the request until the result arrives. The host
 * activity must be an AEPSDashboardActivity, because both the button and the task cast
 * getActivity() to it.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.SMAEPSWalletBalanceResponce;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

public class AepsTransfertoBankTransactionFragment extends MyFragment {

    private AepsTransfertoBankTransactionViewModel mViewModel;
    private IxriniaServicesRestApiCall apiCall;
    Button btHome;

    public static AepsTransfertoBankTransactionFragment newInstance() {
        return new AepsTransfertoBankTransactionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView= inflater.inflate(R.layout.aeps_transferto_bank_transaction_fragment, container, false);
        // setInit comes from MyFragment and runs before the task below starts, and that task reads
        // the inherited context and commonClass fields.
        setInit();
        apiCall=new IxriniaServicesRestApiCall(getContext());
        btHome=rootView.findViewById(R.id.btaepsHome);
        btHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AEPSDashboardActivity)getActivity()).onChangeFragment(new AEPSHomeFragment());
            }
        });
        // The request starts on every onCreateView, so recreating the view fetches the balance
        // again.
        new GetSMWalletBalance().execute();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AepsTransfertoBankTransactionViewModel.class);
    }
    /**
     * The Boolean result means "failed". It is false only when the response status equals
     * "success", ignoring case; a null response or any other status yields true.
     */
    private class GetSMWalletBalance extends AsyncTask<Void, Void, Boolean> {
        private ProgressDialog progress = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The null check keeps one dialog per task instance. Because setCancelable is false,
            // the back key cannot cancel the dialog; it stays until onPostExecute dismisses it.
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            // Runs off the main thread. The balance is written to HeepClass here, before
            // onPostExecute triggers setWalletBalance.
            SMAEPSWalletBalanceResponce response = apiCall.getAEPSWalletBalance(HeepClass.ixriniaUserId);
            if (response != null) {
                Log.e("Ixrinia", "response.status: " + response.status);
                if (response.status.equalsIgnoreCase("success")) {
                    HeepClass.AEPSWalletBalance = response.resObject;

                    return false;
                } else {
                    commonClass.showSnackBar("Something went wrong",3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet,3);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean error) {
            super.onPostExecute(error);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // Only a successful fetch refreshes the activity; on failure the snackbar queued in
            // doInBackground is the only feedback.
            if(!error) {
                ((AEPSDashboardActivity) getActivity()).setWalletBalance();
            }
        }


    }
}
