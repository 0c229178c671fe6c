/*
 * Collects a mobile number and an Aadhar number, requests an OTP, verifies it, and then moves on
 * to fingerprint activation. On submit, getOTPApi runs with HeepClass.ixriniaUserId. A successful
 * response is kept in the static resObj, and SendAEPSActivationLogin then shows the OTP dialog.
 * Continue builds an AEPSOTPRequest carrying resObj's verification token and runs verifyOTPApi. On
 * success that task stores the returned token in HeepClass.OTPVefificationToken, and
 * StartFingerPrintActivity has the hosting AEPSDashboardActivity show
 * AepsFingerPrintActivationFragment. The steps therefore depend on HeepClass statics and must run
 * in that order.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.AEPSOTPRequest;
import com.ixrinia.sahajmitr.models.AEPSOTPResObj;
import com.ixrinia.sahajmitr.models.AEPSOTPResponce;
import com.ixrinia.sahajmitr.models.AEPSVerifyOTPResponce;
import com.ixrinia.sahajmitr.ui.fragments.AepsFingerPrintActivationFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

public class AEPSActivationFragment extends MyFragment {

    private AEPSActivationViewModel mViewModel;
    TextInputEditText phoneNumber, AadharNumber;
    /**
     * Filled on each submit click; phoneNumberStr is later shown in the OTP dialog.
     */
    String phoneNumberStr, aadhatNumberStr;
    /**
     * Holds the most recently created OTP dialog so its buttons can dismiss it.
     */
    AlertDialog alertDialog;
    /**
     * Static, so it outlives this fragment and is shared by all instances. The OTP dialog reads
     * its verification token, so a successful getOTPApi must set it first.
     */
    static AEPSOTPResObj resObj;
    private IxriniaServicesRestApiCall apiCall;
    String otp_Text;

    public static AEPSActivationFragment newInstance() {
        return new AEPSActivationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.a_e_p_s_activation_fragment, container, false);

        phoneNumber = root.findViewById(R.id.textInputAepsActivationMobile);
        AadharNumber = root.findViewById(R.id.textInputAepsActivationAdhar);

        // The mobile field is prefilled from HeepClass.currentSMDetails and disabled, so the user
        // cannot edit it.
        phoneNumber.setText(HeepClass.currentSMDetails.mobileNo);
        phoneNumber.setEnabled(false);

        Button subButton = root.findViewById(R.id.buttonaepsactivationsubmit);
        setInit();


        apiCall = new IxriniaServicesRestApiCall(getContext());


        subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                phoneNumberStr = phoneNumber.getText().toString();
                aadhatNumberStr = AadharNumber.getText().toString();

                // Both fields must be non-empty. Only the phone number's format is checked; the
                // Aadhar value is stored in HeepClass._aadharNumber without any check.
                if (!commonClass.isEmpty(phoneNumberStr) && !commonClass.isEmpty(aadhatNumberStr)) {
                    if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNumberStr)) {
                        HeepClass._aadharNumber = aadhatNumberStr;
                        // The OTP request sends only the user id from HeepClass; the entered
                        // numbers are not passed to this call.
                        new getOTPApi().execute(HeepClass.ixriniaUserId);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Phone Number Invalid");
                        builder.setMessage("Please enter a valid phone number");
                        builder.setPositiveButton("OK", null);
                        builder.show();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Field is Required");
                    builder.setMessage("You have left a mandatory field empty");
                    builder.setPositiveButton("OK", null);
                    builder.show();
                }

            }
        });

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AEPSActivationViewModel.class);
    }


    /**
     * Requests an OTP off the main thread. The Boolean result is inverted: false means success and
     * true means any failure.
     */
    private class getOTPApi extends AsyncTask<String, Void, Boolean> {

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
        protected Boolean doInBackground(String... userId) {



            // A null response is treated as no connectivity; a non-null response with a null
            // status gets a generic message.
            AEPSOTPResponce response = apiCall.getOTPApi(userId[0]);

            if (response != null) {
                Log.e("Ixrinia", "response.status: " + response.status);
                if (response.status != null) {
                    if (response.status.equalsIgnoreCase("success")) {
                        // Keeps the response object in the static field for the OTP dialog's
                        // continue button.
                        resObj = response.ResObjectObject;
                        return false;
                    } else {
                        commonClass.showSnackBar(response.responseMessage, 3);
                    }
                } else {
                    commonClass.showSnackBar("Something went wrong", 3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // Only a successful request opens the OTP dialog; on failure the progress dialog just
            // closes.
            if (!result) {

                SendAEPSActivationLogin();
            }
        }

        /**
         * Logs long text in 3000-character pieces by recursion. For example, a 7000-character
         * string logs 3000, then 3000, then 1000.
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

    /**
     * Builds and shows the OTP entry dialog each time an OTP request succeeds, replacing the
     * reference in alertDialog.
     */
    public void SendAEPSActivationLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_aeps_activation_otp, (ViewGroup) getView(), false);

        EditText input = view.findViewById(R.id.aepsactivationotp);
        TextView mobile = view.findViewById(R.id.aepsOTPNumber);
        Button ContinueActivation = view.findViewById(R.id.buttonaepsotpcontinue);
        Button resend_activationotp = view.findViewById(R.id.buttonaepsotpresend);
        ImageView cancel_aeps_activation = view.findViewById(R.id.ImageviewCancelAepsActivation);
        mobile.setText("Mobile Number: " + phoneNumberStr);

        builder.setView(view);

        cancel_aeps_activation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        ContinueActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input must be non-empty. The token comes from the static resObj, so this relies
                // on an earlier successful getOTPApi.
                if (!commonClass.isEmpty(input.getText())) {
                    AEPSOTPRequest req = new AEPSOTPRequest();
                    req.otp = input.getText().toString();
                    req.userId = HeepClass.ixriniaUserId;
                    req.verificationToken = resObj.DataObject.verificationToken;
                    new verifyOTPApi().execute(req);
                    // The dialog closes as soon as verification starts, whether or not it later
                    // succeeds.
                    alertDialog.dismiss();
                } else {
                    commonClass.showSnackBar("Enter a valid otp", 3);
                }
            }
        });
        resend_activationotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending runs getOTPApi again; on success that replaces resObj and opens a
                // fresh dialog, while the current one closes now.
                new getOTPApi().execute(HeepClass.ixriniaUserId);
                alertDialog.dismiss();
            }
        });
        // show alert dialog
        alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Sets HeepClass.fromAepsHome before switching. The cast requires the host activity to be
     * AEPSDashboardActivity.
     */
    void StartFingerPrintActivity() {
        HeepClass.fromAepsHome = true;

        AepsFingerPrintActivationFragment aepsFingerPrintActivationFragment = new AepsFingerPrintActivationFragment();
        ((AEPSDashboardActivity) getActivity()).onChangeFragment(aepsFingerPrintActivationFragment);
    }


    /**
     * Verifies the entered OTP off the main thread, with the same inverted result: false means
     * success.
     */
    private class verifyOTPApi extends AsyncTask<AEPSOTPRequest, Void, Boolean> {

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
        protected Boolean doInBackground(AEPSOTPRequest... params) {


            AEPSVerifyOTPResponce response = apiCall.verifyOTPApi(params[0]);

            if (response != null) {
                if (response.status != null) {
                    if (response.status.equalsIgnoreCase("success")) {
                        // Stores the token returned by verification for later steps that read it
                        // from HeepClass.
                        HeepClass.OTPVefificationToken = response.resObject.data.verificationToken;
                        return false;
                    } else {
                        commonClass.showSnackBar(response.responseMessage, 3);
                    }
                } else {
                    commonClass.showSnackBar("Something went wrong", 3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            if (!result) {
                // Only a successful verification moves on to the fingerprint step.
                StartFingerPrintActivity();
            }
        }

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
