/*
 * Confirms the user's mobile and Aadhaar numbers and drives the fingerprint activation step. The
 * capture button sends the user to AepsSelectDeviceFragment, which stores captured PID data in
 * HeepClass and reopens this screen with HeepClass.fromAepsHome false so the submit button
 * appears. Submit packs the Aadhaar number, HeepClass.OTPVefificationToken,
 * HeepClass.ixriniaUserId and the PID data into a BiometricRequest and runs getBiometricTokenApi.
 * That task calls the REST API off the main thread and moves on to
 * AepsActivationSuccessfullFragment only on a "success" status.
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
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.BiometricRequest;
import com.ixrinia.sahajmitr.models.BiometricTokenResponce;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

public class AepsFingerPrintActivationFragment extends MyFragment {

    private AepsFingerPrintActivationViewModel mViewModel;
    Button captureFinger, submit;
    TextView mobileNumber, aadharNumber;
    private IxriniaServicesRestApiCall apiCall;

    public static AepsFingerPrintActivationFragment newInstance() {
        return new AepsFingerPrintActivationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aeps_finger_print_activation_fragment, container, false);
        captureFinger = view.findViewById(R.id.captureFingerPrint);
        submit = view.findViewById(R.id.buttonaepsfingersubmit);
        mobileNumber = view.findViewById(R.id.textViewMobileNumberconfirm);
        aadharNumber = view.findViewById(R.id.textViewAdharNumberConfirm);
        // Both values are read from static HeepClass state, so currentSMDetails must already be
        // set before this screen is created.
        mobileNumber.setText(HeepClass.currentSMDetails.mobileNo);
        aadharNumber.setText(HeepClass._aadharNumber);
        setInit();
        apiCall = new IxriniaServicesRestApiCall(getContext());
        // With fromAepsHome true, only fingerprint capture is offered; with false, as set after a
        // successful capture, submit is shown too.
        if (HeepClass.fromAepsHome) {
            submit.setVisibility(View.GONE);
        } else {
            submit.setVisibility(View.VISIBLE);
        }
        captureFinger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ((AEPSDashboardActivity)getActivity()).onChangeFragment(new AepsSelectDeviceFragment());

            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BiometricRequest request = new BiometricRequest();

                request.aadharId = HeepClass._aadharNumber;
                request.token = HeepClass.OTPVefificationToken;
                request.userId = HeepClass.ixriniaUserId;
                request.xml = HeepClass.PidData;
                // Each click starts a new task: AsyncTask runs onPreExecute on the main thread,
                // doInBackground on a worker thread and onPostExecute back on the main thread.
                new getBiometricTokenApi().execute(request);

            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AepsFingerPrintActivationViewModel.class);
        // TODO: Use the ViewModel
    }

    /**
     * The Boolean result is an error flag: false means the server reported success, and true
     * covers every failure path.
     */
    private class getBiometricTokenApi extends AsyncTask<BiometricRequest, Void, Boolean> {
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

        protected Boolean doInBackground(BiometricRequest... params) {
            Log.e("AEPS", "getBiometricTokenApi " + params[0]);
            BiometricTokenResponce biometricTokenResponce = null;
            biometricTokenResponce = apiCall.activationBiometricTokenApi(params[0]);
            // Example: status "SUCCESS" matches equalsIgnoreCase and returns false. Status
            // "failed" or a null status shows a generic message and falls through to true. A null
            // response shows the no-internet message and also returns true.
            if (null != biometricTokenResponce) {
                if (null != biometricTokenResponce.status) {
                    if (!biometricTokenResponce.status.equalsIgnoreCase("success"))
                        commonClass.showSnackBar("Something went wrong", 3);
                    else
                        return false;
                } else {
                    commonClass.showSnackBar("Something went wrong", 3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            return true;
        }

        protected void onPostExecute(Boolean error) {
            super.onPostExecute(error);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // Navigation happens only when error is false, so on any failure the user stays on
            // this screen with submit still available.
            if (!error)
                CallAEPSActivation();
        }
    }

    void CallAEPSActivation() {
        ((AEPSDashboardActivity)getActivity()).onChangeFragment(new AepsActivationSuccessfullFragment());
    }
}
