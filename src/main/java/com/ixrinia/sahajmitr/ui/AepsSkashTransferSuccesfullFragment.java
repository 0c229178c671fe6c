/*
 * Shows the success screen after an AEPS transfer and refreshes the AEPS wallet balance in the
 * background each time the view is created. GetSMWalletBalance fetches the balance and stores it
 * in HeepClass.AEPSWalletBalance. It then asks AEPSDashboardActivity to display the balance. The
 * home button returns to AEPSHomeFragment.
 */
package com.ixrinia.sahajmitr.ui;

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
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

public class AepsSkashTransferSuccesfullFragment extends MyFragment {

    private AepsSkashTransferSuccesfullViewModel mViewModel;
    Button btHome;
    private IxriniaServicesRestApiCall apiCall;

    public static AepsSkashTransferSuccesfullFragment newInstance() {
        return new AepsSkashTransferSuccesfullFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aeps_skash_transfer_succesfull_fragment, container, false);
        setInit();
        // apiCall must be assigned before the balance task starts below, because doInBackground
        // reads it.
        apiCall = new IxriniaServicesRestApiCall(getContext());
        btHome = view.findViewById(R.id.btaepsHome);
        btHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSHomeFragment());
            }
        });
        // Because this runs in onCreateView, the balance is requested again whenever the view is
        // recreated, for example when the user returns to this fragment.
        new GetSMWalletBalance().execute();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AepsSkashTransferSuccesfullViewModel.class);
    }

    /**
     * Returns false when the balance was fetched and stored, and true otherwise.
     */
    private class GetSMWalletBalance extends AsyncTask<Void, Void, Boolean> {
        private ProgressDialog progress = null;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // A new task instance always starts with a null progress field, so each run shows one
            // non-cancelable dialog until onPostExecute.
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(Void... param) {
            // The balance is requested for HeepClass.ixriniaUserId.
            SMAEPSWalletBalanceResponce response = apiCall.getAEPSWalletBalance(HeepClass.ixriniaUserId);
            if (response != null) {
                Log.e( "Ixrinia", "response.status: " + response.status);
                // Only a status equal to "success", ignoring case, stores resObject; any other
                // status shows a generic message.
                if (response.status.equalsIgnoreCase("success")) {
                    HeepClass.AEPSWalletBalance = response.resObject;
                    return false;
                } else {
                    commonClass.showSnackBar("Something went wrong", 3);
                }
            } else {
                // A null response is reported with the no-internet message, and the old stored
                // balance is left unchanged.
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if ((progress != null) && progress.isShowing()) {
                progress.dismiss();
            }
            // Runs only after HeepClass.AEPSWalletBalance has been stored by doInBackground, and
            // only while this fragment is still attached.
            if (!result && getActivity() != null) {
                ((AEPSDashboardActivity) getActivity()).setWalletBalance();
            }
        }

    }
}
