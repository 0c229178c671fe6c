/*
 * Shows a form for crediting a wallet. When the view is created, it fills a fixed payment-mode
 * list and starts a background load of the user hierarchy and the wallet balance. When both
 * succeed, setSpinner is posted through handler to fill the recipient spinner and show the
 * balance. Picking a date stores it as text in selectedDate. Submit first runs validate, which
 * copies the form text into fields only when every check passes, then sends those fields with the
 * chosen user's id. Any non-null reply clears the form.
 */
package com.ixrinia.sahajmitr.ui.fragments.wallet;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentWalletUpdateBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.UserHirarachyWalletResponse;
import com.ixrinia.sahajmitr.models.WalletBalanceModel;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WalletUpdateFragment extends MyFragment {

    private FragmentWalletUpdateBinding binding;
    /**
     * Assigned by DataApiCall only when the server returns a non-empty list. Spinner positions map
     * straight onto its indexes.
     */
    private List<UserHirarachyWalletResponse> userHirarchyList;
    /**
     * Stays null until a spinner item is picked, and validate blocks submit while it is null. Its
     * id is the recipient sent in the update call.
     */
    private UserHirarachyWalletResponse selectedUser;
    /**
     * The list is cleared before filling because the field outlives each view, so a recreated view
     * would otherwise repeat the five modes.
     */
    private ArrayList<String> paymentList = new ArrayList<>();
    /**
     * amount, remarks, payment_mode and cheque_no are written only by a passing validate, and
     * WalletUpdateApiCall reads them afterwards. selectedDate is written by updateLabel.
     */
    private String amount,remarks,payment_mode,cheque_no,selectedDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_update, container, false);
        setInit();

        paymentList.clear();
        paymentList.add("Cash");
        paymentList.add("Cheque");
        paymentList.add("NEFT");
        paymentList.add("RTGS");
        paymentList.add("IMPS");
        binding.paymentMode.setItem(paymentList);
        new DataApiCall().execute();
        // The dialog opens on myCalendar, so it shows the last picked date, or the current date
        // before any pick.
        binding.llPayDate.setOnClickListener(view->
                        new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH)).show()
        );
        // validate both checks the form and snapshots the values the background task will send, so
        // it must run before execute.
        binding.submitBtn.setOnClickListener(v -> {
            if(validate()){
                new WalletUpdateApiCall().execute();}
        });
        binding.cancelBtn.setOnClickListener(v -> gotoHome());
        return binding.getRoot();
    }


    /**
     * Created with the fragment, it holds the last picked date across dialog openings and form
     * resets.
     */
    final Calendar myCalendar = Calendar.getInstance();

    /**
     * The dialog's month is zero-based like Calendar.MONTH, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        updateLabel();
    };

    private void updateLabel() {
        // Day and month are zero-padded to two digits with a four-digit year, and the server
        // receives this exact text.
        final String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        // selectedDate is null until a date is picked and again after the form resets, and
        // validate() checks for that null.
        selectedDate=(sdf.format(myCalendar.getTime()));
        binding.tvPayDate.setText(selectedDate);
    }

    private class WalletUpdateApiCall extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ApiResponse wallwtUpdResp;
            // Runs off the main thread and reads fields that validate set just before execute.
            wallwtUpdResp = apiCall.walletModelUpdate(amount, selectedUser.id, remarks, payment_mode,cheque_no,selectedDate);
            if (wallwtUpdResp != null) {
                if (wallwtUpdResp.error == null) {
                    commonClass.showSnackBar(R.string.success, 1, getView());
                } else {
                    commonClass.showSnackBar(wallwtUpdResp.error, 3, getView());
                }
                // The reset is posted through handler instead of touching views from this worker
                // thread. It runs on both success and server error, but a null reply keeps the
                // form for a retry.
                handler.post(() -> {
                    binding.requestToSp.clearSelection();
                    binding.paymentMode.clearSelection();
                    binding.tvCreditAmt.setText("");
                    binding.tvUtrChequeNo.setText("");
                    // myCalendar is not reset, so the next picker still opens on the previously
                    // chosen date.
                    binding.tvPayDate.setText(R.string.dd_mm_yyy);
                    selectedDate = null;
                    binding.tvTnxRemarks.setText("");
                });
            } 
            else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs after doInBackground whatever the outcome, so the progress indicator never
            // stays up.
            dismissProgress();
        }
    }


    /**
     * Every check runs without stopping early, so all problems show at once. Remarks and cheque or
     * UTR number are not checked and may be sent empty.
     */
    private boolean validate() {
        boolean check = true;

        if (selectedDate == null) {
            binding.tvPayDate.setError(getString(R.string.pay_date_select_err));
            check = false;
        }

        // Only emptiness is tested. The amount text is sent as typed, without any numeric parsing.
        if (binding.tvCreditAmt.length() == 0) {
            binding.tvCreditAmt.setError(getString(R.string.amount_empty_err));
            check = false;
        }

        // A negative position is treated as no payment mode chosen.
        if (binding.paymentMode.getSelectedItemPosition() < 0) {
            commonClass.showSnackBar(R.string.pay_mode_empty_err, 3, getView());
            check = false;
        }

        if (selectedUser == null) {
            commonClass.showSnackBar(R.string.select_request_to_err, 3, getView());
            check = false;
        }

        // If a check fails, the fields keep their previous values.
        if (check) {
            amount = binding.tvCreditAmt.getText().toString();
            remarks = binding.tvTnxRemarks.getText().toString();
            payment_mode=binding.paymentMode.getSelectedItem().toString();
            cheque_no=binding.tvUtrChequeNo.getText().toString();
        }

        return check;
    }

    /**
     * Reached only after both loads succeed. A null or empty list leaves the spinner without items
     * or a listener.
     */
    private void setSpinner() {
        if (userHirarchyList  != null && userHirarchyList.size() > 0) {
            binding.requestToSp.setItem(userHirarchyList);
            // The balance comes from the shared HeepClass.walletBalance that DataApiCall stores
            // just before posting this method.
            binding.tvCurrBalance.setText(HeepClass.walletBalance.wallet_ac);
            binding.requestToSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // An index outside the list clears the selection instead of throwing, and
                    // validate then blocks submit.
                    if (i < userHirarchyList.size() && i >= 0) {
                         selectedUser = userHirarchyList.get(i);
                    } else {
                         selectedUser = null;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }


    }

    /**
     * Chains two calls: the balance is requested only after a non-empty hierarchy list. Each
     * failure shows a snackbar and skips setSpinner, though userHirarchyList may already be
     * assigned.
     */
    private class DataApiCall extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ApiResponse hierarchyResp, walletBalance;
            hierarchyResp = apiCall.userHirarchyWallet();
            if (hierarchyResp != null) {
                if (hierarchyResp.error == null) {
                    if (hierarchyResp.details != null) {
                        if (((List<?>) hierarchyResp.details).size() > 0) {
                            // The unchecked cast relies on userHirarchyWallet returning a list of
                            // UserHirarachyWalletResponse in details.
                            userHirarchyList = (List<UserHirarachyWalletResponse>) hierarchyResp.details;
                            walletBalance = apiCall.walletBalanceApi();
                            if (walletBalance != null) {
                                if (walletBalance.error == null) {
                                    if (walletBalance.details != null) {
                                        // Stored in a static shared field, which setSpinner reads
                                        // after the post.
                                        HeepClass.walletBalance = (WalletBalanceModel) walletBalance.details;
                                        handler.post(() -> setSpinner());
                                    } else {
                                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                                    }
                                } else {
                                    commonClass.showSnackBar(walletBalance.error, 3, getView());
                                }
                            } else {
                                commonClass.showSnackBar(R.string.no_internet, 3, getView());
                            }

                        } else {
                            commonClass.showSnackBar(R.string.no_data_found, 3, getView());
                        }
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(hierarchyResp.error, 3, getView());
                }
            } else {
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
