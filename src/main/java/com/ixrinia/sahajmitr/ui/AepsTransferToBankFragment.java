/*
 * Collects a transfer of AEPS wallet money to a bank account. The user picks primary or another
 * bank with a radio group, picks NEFT or IMPS from a spinner, and types an amount. The amount is
 * checked against a minimum and against the wallet balance. Accepted values are written to static
 * fields of HeepClass, and getConvenDetails then fetches the fee for that amount and type in the
 * background. A reused dialog shows the amount, fee and total, and its OK button moves on to
 * AEPSTransferToBankBankDetailsFragment through the hosting AEPSDashboardActivity when the total
 * still fits the balance.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.ConvenDetailsResponce;
import com.ixrinia.sahajmitr.ui.fragments.AEPSTransferToBankBankDetailsFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

import java.util.ArrayList;

public class AepsTransferToBankFragment extends MyFragment {

    private AepsTransferToBankViewModel mViewModel;
    RadioGroup radioGroup;
    RadioButton bankradioButton;
    Button submit;
    TextInputEditText aepsBalance, withdrawAmount;
    /**
     * Spinner position of the chosen transfer type, or -1 until the spinner reports a selection;
     * the submit handler maps 0 to NEFT and 1 to IMPS.
     */
    int transferType = -1;
    /**
     * Layout for the fee confirmation dialog, inflated once with no parent and reused for every
     * getConvenDetails result.
     */
    View promptsView;
    private IxriniaServicesRestApiCall apiCall;

    public static AepsTransferToBankFragment newInstance() {
        return new AepsTransferToBankFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.aeps_transfer_to_bank_fragment, container, false);
        promptsView = inflater.inflate(R.layout.alert_dialog, null);
        Spinner spinner=view.findViewById(R.id.spinnertransfertype);
        aepsBalance = view.findViewById(R.id.textInputaepsBalance);
        withdrawAmount = view.findViewById(R.id.textInputcreditamount);
        // The balance field mirrors the shared wallet balance string and is disabled, so it only
        // displays the value.
        aepsBalance.setText(HeepClass.AEPSWalletBalance);
        aepsBalance.setEnabled(false);
        radioGroup = view.findViewById(R.id.radioGroup);
        setInit();
        apiCall = new IxriniaServicesRestApiCall(getContext());

        // Order matters: the index of each entry is what transferType stores and what the submit
        // handler maps back to a transaction type.
        ArrayList<String> list = new ArrayList<>();
        list.add("NEFT");
        list.add("IMPS");

        ArrayAdapter<String> transferTypeAdapter
                = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, list);
        spinner.setAdapter(transferTypeAdapter);
        transferType=-1;
        spinner.setVisibility(View.VISIBLE);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                transferType = position;

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        submit=view.findViewById(R.id.btsubmit);
        // Checks run in a fixed order, and each failing step shows its own alert and stops: bank
        // choice, transfer type, empty amount, amount under 100, amount over balance. Only when
        // all of them pass are the shared fields set and the fee request started.
        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int selectedId = radioGroup.getCheckedRadioButtonId();

                bankradioButton = view.findViewById(selectedId);
                // getCheckedRadioButtonId returns -1 when no button in the group is checked.
                if (selectedId == -1) {
                    AlertDialog.Builder builder_bankSelect = new AlertDialog.Builder(getContext());
                    builder_bankSelect.setTitle("Enter Valid Data");
                    builder_bankSelect.setMessage("Please select bank type");
                    builder_bankSelect.setPositiveButton("OK", null);
                    builder_bankSelect.show();
                } else {
                    if(transferType!=-1) {
                        String withdraw_Amount = withdrawAmount.getText().toString();
                        if (!commonClass.isEmpty(withdraw_Amount)) {
                            // Both strings are parsed as floats, and text that is not a number
                            // makes Float.parseFloat throw NumberFormatException.
                            float withdraw_amount = Float.parseFloat(withdraw_Amount);
                            float total_balance = Float.parseFloat(HeepClass.AEPSWalletBalance);
                            // Example with a balance of "1000": an entry of "50" fails here,
                            // "1500" fails the next check, and "500" reaches the else branch.
                            if (withdraw_amount < 100) {
                                AlertDialog.Builder builder_aepscreditAMountCheck = new AlertDialog.Builder(getContext());
                                builder_aepscreditAMountCheck.setTitle("Enter Valid Data");
                                builder_aepscreditAMountCheck.setMessage("withdraw amount can not be less than 100");
                                builder_aepscreditAMountCheck.setPositiveButton("OK", null);
                                builder_aepscreditAMountCheck.show();
                            } else if (withdraw_amount > total_balance) {
                                AlertDialog.Builder builder_aepscreditAMountCheck = new AlertDialog.Builder(getContext());
                                builder_aepscreditAMountCheck.setTitle("Enter Valid Data");
                                builder_aepscreditAMountCheck.setMessage("withdraw amount can not be more that your balance");
                                builder_aepscreditAMountCheck.setPositiveButton("OK", null);
                                builder_aepscreditAMountCheck.show();
                            } else {
                                // The raw text is stored, not the parsed float, so doInBackground
                                // and the fee dialog parse the same string again.
                                HeepClass.transfertoBankAmount = withdraw_Amount;
                                // Any checked button other than radioPrimary counts as a
                                // non-primary bank.
                                if (selectedId == R.id.radioPrimary) {
                                    HeepClass.transferToPrimaryBank = true;
                                } else {
                                    HeepClass.transferToPrimaryBank = false;
                                }
                                // transferType can only be 0 or 1 here, because -1 was rejected
                                // earlier and the spinner holds two entries.
                                if(transferType==0)
                                HeepClass.transferType=HeepClass.TransactionTypeNeft;
                                else if(transferType==1)
                                    HeepClass.transferType=HeepClass.TransactionTypeIMPS;
                                new getConvenDetails().execute();
                            }
                        } else {
                            AlertDialog.Builder builder_aepscreditAMountCheck = new AlertDialog.Builder(getContext());
                            builder_aepscreditAMountCheck.setTitle("Enter Valid Data");
                            builder_aepscreditAMountCheck.setMessage("Please enter Valid transfer amount");
                            builder_aepscreditAMountCheck.setPositiveButton("OK", null);
                            builder_aepscreditAMountCheck.show();
                        }
                    }
                    else
                    {
                        AlertDialog.Builder builder_aepscreditAMountCheck = new AlertDialog.Builder(getContext());
                        builder_aepscreditAMountCheck.setTitle("Enter Valid Data");
                        builder_aepscreditAMountCheck.setMessage("Please enter Valid Aadhar Data");
                        builder_aepscreditAMountCheck.setPositiveButton("OK", null);
                        builder_aepscreditAMountCheck.show();
                    }
                }

            }


        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment through ViewModelProvider(this).
        mViewModel = new ViewModelProvider(this).get(AepsTransferToBankViewModel.class);
    }

    /**
     * Fetches the convenience fee for the stored amount and transfer type; its Boolean result is
     * inverted, so false means success.
     */
    private class getConvenDetails extends AsyncTask<Void, Void, Boolean> {
        private ProgressDialog progress = null;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable spinner dialog blocks the screen until onPostExecute dismisses it.
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // res starts true and is cleared only when the response has a status equal to
            // "success" in any letter case. A null response, a null status or any other status
            // leaves it true and shows a snack bar message instead.
            boolean res = true;
            ConvenDetailsResponce convenDetailsResponce = apiCall.getConvenDetails(HeepClass.transfertoBankAmount,HeepClass.transferType);
            if (convenDetailsResponce != null) {
                if (convenDetailsResponce.status != null) {
                    if (convenDetailsResponce.status.equalsIgnoreCase("success")) {
                        // The fee is kept in shared state so that onPostExecute can read it back
                        // on the main thread.
                        HeepClass.convenValue = convenDetailsResponce.resObject;
                        res = false;

                    } else {
                        commonClass.showSnackBar(convenDetailsResponce.responseMessage, 3);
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
            // Nothing further happens on failure; the snack bar from doInBackground is the only
            // feedback.
            if (res == false) {
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                // The prompt view is reused, so detach it from an earlier dialog first
                if (promptsView.getParent() != null) {
                    ((ViewGroup) promptsView.getParent()).removeView(promptsView);
                }
                builder.setView(promptsView);
                final TextView transactionId=promptsView.findViewById(R.id.aepstransactionId);
                final TextView convenId=promptsView.findViewById(R.id.aepsonvenId);
                final TextView totalId=promptsView.findViewById(R.id.aepstotalId);
                transactionId.setText(HeepClass.transfertoBankAmount);
                convenId.setText(HeepClass.convenValue+"");
                // The total is the amount plus the fee. For example, "500" with a fee of 5 gives
                // 505.0, shown as "505.0".
                float total=Float.parseFloat(HeepClass.transfertoBankAmount)+HeepClass.convenValue;
                totalId.setText(total+"");
                builder.setCancelable(false).setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The balance is read again when OK is pressed, so this check
                                // covers the total including the fee, which the earlier submit
                                // check did not.
                                float total_balance = Float.parseFloat(HeepClass.AEPSWalletBalance);
                                if(total>total_balance)
                                {
                                    AlertDialog.Builder builder_aepscreditAMountCheck=new AlertDialog.Builder(getContext());
                                    builder_aepscreditAMountCheck.setTitle("Enter Valid Data");
                                    builder_aepscreditAMountCheck.setMessage("withdraw amount can not be more that your balance");
                                    builder_aepscreditAMountCheck.setPositiveButton("OK", null);
                                    builder_aepscreditAMountCheck.show();
                                }
                                else
                                {
                                    ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSTransferToBankBankDetailsFragment());
                                }


                                // The dialog closes on both paths, after either the alert or the
                                // fragment change.
                                dialog.cancel();
                            }
                        }).setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

        }
    }



}
