/*
 * Lets the user update the mobile number on record for the current agent. onCreateView inflates
 * the layout, prefills the phone field from HeepClass.currentSMDetails and wires the submit
 * button. On click, the button builds a RegistrationUpdateRequest from the phone and panNumber
 * fields and the shared agent details. It starts the background task only when both fields pass
 * validation. UpdateUserDetailsApi shows a blocking spinner, calls the update API off the main
 * thread and reports failures through snack bars; on success it swaps in AEPSHomeFragment.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.MatmResult;
import com.ixrinia.sahajmitr.models.RegistrationUpdateRequest;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

public class UpdateMobileNumberFragment extends MyFragment {
    /**
     * These hold the field text read at each click and are overwritten on every submit.
     */
    String _mobileNumber;
    String _panNumber;
    TextInputEditText phoneNumber,panNumber;

    Button submit;
    private UpdateMobileNumberViewModel mViewModel;
    private IxriniaServicesRestApiCall apiCall;

    public static UpdateMobileNumberFragment newInstance() {
        return new UpdateMobileNumberFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_mobile_number_fragment,container,false);
        // The AsyncTask reaches this instance from doInBackground, so it must exist before any
        // click.
        apiCall = new IxriniaServicesRestApiCall(getContext());
        setInit();
        phoneNumber = view.findViewById(R.id.textInputphone);
        panNumber = view.findViewById(R.id.textInputpan);
        // HeepClass.currentSMDetails must already be set when this view is created, since its
        // fields are read here and again on every click.
        phoneNumber.setText(HeepClass.currentSMDetails.mobileNo);
        submit = view.findViewById(R.id.buttonaepssubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mobileNumber = phoneNumber.getText().toString();
                _panNumber = panNumber.getText().toString();
                RegistrationUpdateRequest request = new RegistrationUpdateRequest();
                request.agentId = HeepClass.currentSMDetails.agentId;
                request.mobileNo = _mobileNumber;
                request.poiNo = _panNumber;
                // UpdateBy is filled with the sm_id from the shared details, while agentId
                // identifies the record being changed.
                request.UpdateBy = HeepClass.currentSMDetails.sm_id;
                // Both checks must pass; for example, a valid phone with an empty panNumber only
                // shows the snack bar and sends nothing. Each accepted click creates a fresh task,
                // because one AsyncTask instance runs only once.
                if (commonClass.isValidPhone(_mobileNumber) && !commonClass.isEmpty(_panNumber)){
                    new UpdateUserDetailsApi().execute(request);
                } else {
                    commonClass.showSnackBar("please enter valid data",3);
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model class declares no members, so this holds no screen state.
        mViewModel = new ViewModelProvider(this).get(UpdateMobileNumberViewModel.class);
    }

    private class UpdateUserDetailsApi extends AsyncTask<RegistrationUpdateRequest, Void, Boolean> {
        private ProgressDialog progress = null;

        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is non-cancelable, so it blocks input until onPostExecute dismisses it.
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(RegistrationUpdateRequest... params) {
            Gson gson = new Gson();
            MatmResult response = apiCall
                    .UpdateUserDetailsApi(params[0]);
            if (response != null) {
                Log.e("Ixrinia", "response.jsonstring: " + gson.toJson(response));
                if (response.status != null) {
                    if (response.status
                            .equalsIgnoreCase("success")) {
                      return false;
                    } else {
                        // An empty responseMessage falls back to generic text so that the snack
                        // bar is never blank.
                        if (commonClass
                                .isEmpty(response.responseMessage)){
                            commonClass
                                    .showSnackBar(
                                            "Something went wrong ",
                                            3);
                        }
                        else
                            commonClass.showSnackBar(response.responseMessage,3);

                    }
                } else {
                    commonClass
                            .showSnackBar(
                                    "Something went wrong",
                                    3);
                }
            } else {
                // A null result from the API call is reported as a connectivity problem.
                commonClass.showSnackBar(
                        R.string.no_internet,
                        3);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean isError) {
            super.onPostExecute(isError);

            // The dialog is closed before any navigation so that it does not stay over the next
            // fragment.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // On failure the user stays on this screen with the entered values kept. A screen the
            // user has left has no activity and opens nothing.
            if (!isError && getActivity() != null)
            ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSHomeFragment());

        }
        /**
         * This logs in 3000-character pieces and recurses on the rest; for example, 7000
         * characters are logged as 3000, 3000, then 1000.
         */
        public void logLargeString(String str) {
            if (str.length() > 3000) {
                Log.e("ixrinia", str.substring(0, 3000));
                logLargeString(str.substring(3000));
            } else {
                Log.e("ixrinia", str);
            }
        }
    }
}
