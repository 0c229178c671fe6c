/*
 * Moves an amount from the AEPS wallet to the Skash wallet after the user confirms it in a dialog.
 * The submit handler builds an AEPSSkachRequest from shared HeepClass user data and the typed
 * amount. TransferToSkashApiCall sends that request in the background behind a blocking progress
 * dialog. On a success status the host AEPSDashboardActivity swaps in the success fragment;
 * otherwise a snack bar gives the server's message. A home button returns to AEPSHomeFragment
 * through the same host.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.AEPSSKashResult;
import com.ixrinia.sahajmitr.models.AEPSSkachRequest;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

public class AepsTransfertoSkashFragment extends MyFragment {

    private AepsTransfertoSkashViewModel mViewModel;
    private IxriniaServicesRestApiCall apiCall;
    Button btSubmit,btHome;
    TextInputEditText aepsBalance, withdrawAmount;
    public static AepsTransfertoSkashFragment newInstance() {
        return new AepsTransfertoSkashFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.aeps_transferto_skash_fragment, container, false);
        setInit();
        apiCall = new IxriniaServicesRestApiCall(getContext());
        aepsBalance = view.findViewById(R.id.textInputaepsBalance);
        withdrawAmount = view.findViewById(R.id.textInputcreditamount);
        // The balance field only displays the shared wallet balance and cannot be edited.
        aepsBalance.setText(HeepClass.AEPSWalletBalance);
        aepsBalance.setEnabled(false);
        btHome=view.findViewById(R.id.btaepsHome);
        // Both navigation paths cast getActivity() to AEPSDashboardActivity, so this fragment must
        // be hosted by that activity.
        btHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSHomeFragment());

            }


        });


        btSubmit=view.findViewById(R.id.btsubmit);
        btSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String amt = withdrawAmount.getText().toString();
                // Only emptiness is checked here, with no minimum or balance check, and the text
                // is sent exactly as typed.
                if (!commonClass.isEmpty(amt)) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle("Please Confirm");
                    alertDialog.setMessage("Are you sure you want to transfer the settlement amount to Skash ");
                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AEPSSkachRequest aepsSkachRequest = new AEPSSkachRequest();
                            // The same user id fills both the creator and the logged-in user
                            // fields, and the status is copied from the current shared details
                            // object.
                            aepsSkachRequest.createdBy=HeepClass.ixriniaUserId;
                            aepsSkachRequest.loggedinUserid=HeepClass.ixriniaUserId;
                            aepsSkachRequest.creditSkashWallet=amt;
                            aepsSkachRequest.status=HeepClass.currentSMDetails.status;
                            // The request is built only after YES, so answering NO sends nothing.
                            new TransferToSkashApiCall().execute(aepsSkachRequest);
                        }
                    });
                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                } else {
                    AlertDialog.Builder builder_aepscreditAMountCheck = new AlertDialog.Builder(getContext());
                    builder_aepscreditAMountCheck.setTitle("Enter Valid Data");
                    builder_aepscreditAMountCheck.setMessage("Please enter Valid transfer amount");
                    builder_aepscreditAMountCheck.setPositiveButton("OK", null);
                    builder_aepscreditAMountCheck.show();
                }

            }


        });


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AepsTransfertoSkashViewModel.class);
    }




    private class TransferToSkashApiCall extends AsyncTask<AEPSSkachRequest, Void, Boolean> {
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

        @Override
        protected Boolean doInBackground(AEPSSkachRequest... params) {
            // res starts true and becomes false only for a status of exactly "success" or
            // "SUCCESS". A mixed case such as "Success" takes the failure branch and shows the
            // server message.
            boolean res = true;
            Gson gson=new Gson();
            // The request and the response are serialized with Gson and logged before and after
            // the call.
            commonClass.logLargeString(gson.toJson(params[0]));
            AEPSSKashResult aepssKashResult = apiCall.TransferToSkash(params[0]);
            commonClass.logLargeString(gson.toJson(aepssKashResult));
            if (aepssKashResult != null) {
                if (aepssKashResult.status != null) {
                    if (aepssKashResult.status.equals("success")||aepssKashResult.status.equals("SUCCESS")) {
                        res = false;
                    } else {
                        commonClass.showSnackBar(aepssKashResult.responseMessage, 3);
                    }
                } else {
                    commonClass.showSnackBar("Something went wrong", 3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            return res;
        }

        @Override
        protected void onPostExecute(Boolean res) {
            super.onPostExecute(res);
            if (progress != null) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
            // On failure the screen stays as it is, so the user can submit again.
            if (res == false) {
                onTransferSuccessfull();
            }

        }
    }

    /**
     * Replaces this fragment with the success screen through the host activity.
     */
    public void onTransferSuccessfull()
    {
        ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AepsSkashTransferSuccesfullFragment());
    }


}
