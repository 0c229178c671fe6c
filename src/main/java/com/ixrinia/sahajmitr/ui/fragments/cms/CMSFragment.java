/*
 * Runs a two-step collection payment form. First it loads a filtered client list into a spinner
 * and validates a PIS number and mobile number against the chosen client. Then it submits an
 * amount with an OTP and a store code from a chosen wallet. Each network call is an AsyncTask that
 * shows progress before, calls apiCall in doInBackground, and dismisses progress after, queuing
 * view updates through handler. Validation must come before payment, since it stores trans_id,
 * fills the wallet spinner whose selection gates submitCms, and locks the form via reset(2). The
 * selection and list fields are shared between these tasks and the click handlers.
 */
package com.ixrinia.sahajmitr.ui.fragments.cms;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentCmsBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.CmsClientResponseModel;
import com.ixrinia.sahajmitr.models.CmsSubmitRequest;
import com.ixrinia.sahajmitr.models.CmsSubmitResponse;
import com.ixrinia.sahajmitr.models.CmsValidationRequest;
import com.ixrinia.sahajmitr.models.CmsValidationResponse;
import com.ixrinia.sahajmitr.models.WalletData;
import com.ixrinia.sahajmitr.utils.Bugger;
import com.ixrinia.sahajmitr.utils.MyFragment;

import java.util.ArrayList;
import java.util.List;

public class CMSFragment extends MyFragment {

    private FragmentCmsBinding binding;
    private ArrayList<CmsClientResponseModel> clientList;
    /**
     * Cleared when the client list loads and set only by the client spinner listener; both the
     * validation and payment requests read it.
     */
    private CmsClientResponseModel selectedClient;
    /**
     * Id returned by a successful validation and passed to the payment call; it keeps the last
     * successful value until another validation replaces it.
     */
    private String trans_id;
    private ArrayList<WalletData>walletList;
    /**
     * Cleared at the start of each validation and set only by the wallet spinner listener, so
     * submitCms needs a wallet picked from the spinner that validation filled.
     */
    private WalletData selectedWallet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cms, container, false);
        setInit();
        // Puts the form in its first step before any data has arrived.
        reset(1);
        // Fetched on every view creation; until it returns, the spinner has no listener and
        // selectedClient stays null.
        new CmsClientListApiCall().execute();
        binding.validate.setOnClickListener(view -> callValidationApi());
        binding.cmsSubmit.setOnClickListener(view -> submitCms());
        // Reset only switches the form back to step 1; it clears no text, and trans_id and
        // selectedWallet keep their values.
        binding.cmsReset.setOnClickListener(view -> reset(1));
        return binding.getRoot();
    }

    /**
     * Checks the client, then the PIS number, then the mobile number, and shows a snackbar for the
     * first one missing; the validation task starts only when all three are present.
     */
    private void callValidationApi(){
        if (selectedClient!=null) {
                String pisNo = binding.etPisNo.getText().toString();
                String mobileNo = binding.etMobileNo.getText().toString();
            if (!commonClass.isEmpty(pisNo)) {
                if (!commonClass.isEmpty(mobileNo)) {
                    CmsValidationRequest request = new CmsValidationRequest();
                    request.corporate_code = selectedClient.corporate_code;
                    request.cms_id = selectedClient.id;
                    request.app_id = pisNo;
                    request.cms_mobile = mobileNo;
                    // The validation request always carries the fixed amount "10", whatever the
                    // amount field holds.
                    request.amount = "10";
                    new CmsValidationApiCall().execute(request);
                } else {
                    commonClass.showSnackBar(R.string.mobile_empty_err, 3, getView());
                }
            }else {
                commonClass.showSnackBar(R.string.pis_num_empt_err,3,getView());
            }
        }else {
            commonClass.showSnackBar(R.string.client_select_err,3,getView());
        }
    }

    /**
     * When amount, OTP and store code are all present, the amount range decides between sending
     * and the exceed error. Otherwise exactly one error is shown, checked in this order: exceed,
     * empty amount, empty OTP, empty store code. Example: "60000" with an empty OTP shows the
     * exceed error, while "abc" with an empty OTP shows the OTP error because it parsed to -1.
     */
    private void submitCms(){
        if (selectedWallet!=null){
            String amount = binding.etAmount.getText().toString();
            // Empty or non-numeric text, or a value past the int range, leaves amountInt at -1.
            int amountInt = -1;
            try {
                amountInt=Integer.parseInt(amount);
            } catch (Exception e) {
                Bugger.PrintEx(e);
            }
            String storeCode = binding.etStoreCode.getText().toString();
            String pisNo = binding.etPisNo.getText().toString();
            String clientId = selectedClient.id;
            String otp = binding.etOtp.getText().toString();
            String client_code = selectedClient.corporate_code;
            if (!commonClass.isEmpty(amount)&&!commonClass.isEmpty(otp)&&!commonClass.isEmpty(storeCode)){
                // Values from 0 up to 49999 are sent; 50000 and above, or an amount that did not
                // parse, show the exceed error.
                if (amountInt>=0 && amountInt<50000) {
                    CmsSubmitRequest request = new CmsSubmitRequest();
                    // Two zeros are appended to the text as typed, so 250 is sent as "25000", a
                    // hundredfold value, and "0250" would go as "025000".
                    request.amount = amount+"00";
                    request.account_no = storeCode;
                    request.app_id = pisNo;
                    request.cms_id = clientId;
                    request.cms_otp = otp;
                    request.corporate_code = client_code;
                    // The account name sent is the chosen wallet's name, while account_no carries
                    // the store code.
                    request.account_name = selectedWallet.wallet_name;
                    new CmsPaymentApiCall().execute(request);
                }else {
                    commonClass.showSnackBar(R.string.amount_exceed_err, 3, getView());
                }
            }else {
                if (amountInt>49999) {
                    commonClass.showSnackBar(R.string.amount_exceed_err, 3, getView());
                } else if (commonClass.isEmpty(amount)) {
                    commonClass.showSnackBar(R.string.amount_empty_err, 3, getView());
                } else if (commonClass.isEmpty(otp)){
                    commonClass.showSnackBar(R.string.otp_empty_err, 3, getView());
                }else {
                    commonClass.showSnackBar(R.string.store_code_empt_err, 3, getView());
                }
            }
        }else {
            commonClass.showSnackBar(R.string.wallet_select_err,3,getView());
        }
    }

    /**
     * Step 1 makes the client, PIS and mobile inputs editable and hides the OTP section; step 2
     * locks them and shows it. Any other value changes nothing.
     */
    private void reset(int step){
        switch (step){
            case 1:
                binding.clientSp.setEnabled(true);
                binding.etPisNo.setEnabled(true);
                binding.etMobileNo.setEnabled(true);
                binding.otpLl.setVisibility(View.GONE);
                break;
            case 2:
                binding.clientSp.setEnabled(false);
                binding.etPisNo.setEnabled(false);
                binding.etMobileNo.setEnabled(false);
                binding.otpLl.setVisibility(View.VISIBLE);
                break;
            default:

        }
    }

    /**
     * With a null or empty list, as when no client passes the name filter, this does nothing and
     * shows no message. Otherwise each selection updates selectedClient and the corporate code
     * field.
     */
    private void setClient(){
        if (clientList!=null&&clientList.size()>0){
            binding.clientSp.setItem(clientList);
            binding.clientSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The size check skips a position outside the list, leaving the previous
                    // selection in place.
                    if (clientList.size()>i){
                        selectedClient = clientList.get(i);
                        binding.etCorpCode.setText(selectedClient.corporate_code);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }
    /**
     * Same pattern for wallets: the chosen wallet becomes selectedWallet and its balance text is
     * shown. A null or empty list leaves the spinner untouched.
     */
    private void setWallet(){
        if (walletList!=null&&walletList.size()>0){
            binding.walletSp.setItem(walletList);
            binding.walletSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (walletList.size()>i){
                        selectedWallet=walletList.get(i);
                        binding.etWalletBalance.setText(selectedWallet.wallet_balance);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    private class CmsClientListApiCall extends AsyncTask<Void,Void,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Clearing first means callValidationApi reports no client selected until the spinner
            // reports a choice from the new list.
            selectedClient=null;
            ApiResponse<List<CmsClientResponseModel>>response = apiCall.cms_client();
            // Checks run outward in: a null response gets the no-internet message, then the
            // server's error text, then missing details, then an empty list, each with its own
            // snackbar.
            if (response!=null){
                if (response.error==null){
                    if (response.details!=null){
                        if (response.details.size()>0){
                            // A fresh list is built on each load; if no entry passes the filter it
                            // stays empty, and setClient then skips it.
                            clientList = new ArrayList<>();
                            // only the Reliance client is offered
                            for (CmsClientResponseModel model:response.details){
                                if (model.name.toLowerCase().equals("reliance"))clientList.add(model);
                            }
                            // doInBackground runs off the UI thread, so the spinner setup is
                            // queued on handler rather than done here.
                            handler.post(()->setClient());
                        }else {
                            commonClass.showSnackBar(R.string.no_data_found,3,getView());
                        }
                    }else {
                        commonClass.showSnackBar(R.string.something_wrong,3,getView());
                    }
                }else {
                    commonClass.showSnackBar(response.error,3,getView());
                }
            }else {
                commonClass.showSnackBar(R.string.no_internet,3,getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread once doInBackground returns, whichever branch it took.
            dismissProgress();
        }
    }

    private class CmsValidationApiCall extends AsyncTask<CmsValidationRequest,Void,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(CmsValidationRequest... cmsValidationRequests) {
            // Clearing the wallet first means that after a failed validation, submitCms reports no
            // wallet selected until one is picked again.
            selectedWallet=null;
            ApiResponse<CmsValidationResponse>response = apiCall.cms_validation(cmsValidationRequests[0]);
            if (response!=null){
                if (response.error==null){
                    if (response.details!=null){
                        if (response.details.wallet_data!=null&&response.details.wallet_data.size()>0){
                            // Both values are written on the worker thread before the two posts.
                            // reset(2) is queued before setWallet, so the form is locked and the
                            // OTP section shown before the wallet spinner is filled.
                            trans_id = response.details.id;
                            walletList = new ArrayList<>(response.details.wallet_data);
                            handler.post(()->reset(2));
                            handler.post(CMSFragment.this::setWallet);
                        }else {
                            commonClass.showSnackBar(R.string.no_data_found,3,getView());
                        }
                    }else {
                        commonClass.showSnackBar(R.string.something_wrong,3,getView());
                    }
                }else {
                    commonClass.showSnackBar(response.error,3,getView());
                }
            }else {
                commonClass.showSnackBar(R.string.no_internet,3,getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
        }
    }

    private class CmsPaymentApiCall extends AsyncTask<CmsSubmitRequest,Void,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(CmsSubmitRequest... cmsSubmitRequests) {
            // The payment pairs trans_id from the last successful validation with the request
            // built in submitCms.
            ApiResponse<CmsSubmitResponse>response = apiCall.cms_paymnet(trans_id,cmsSubmitRequests[0]);
            if (response!=null){
                if (response.error==null){
                    if (response.details!=null){
                        // Success is judged only by non-null details; the dialog's OK button leads
                        // to gotoHome.
                        handler.post(()->{
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle(R.string.success);
                            builder.setMessage(R.string.transaction_success);
                            builder.setPositiveButton(android.R.string.ok,(dialogInterface, i) -> gotoHome());
                            builder.show();
                        });
                    }else {
                        commonClass.showSnackBar(R.string.something_wrong,3,getView());
                    }
                }else {
                    commonClass.showSnackBar(response.error,3,getView());
                }
            }else {
                commonClass.showSnackBar(R.string.no_internet,3,getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Progress is dismissed on the UI thread after the payment attempt, success or not.
            dismissProgress();
        }
    }
}
