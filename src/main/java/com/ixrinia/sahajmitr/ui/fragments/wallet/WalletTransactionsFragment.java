/*
 * Lists the transactions of a chosen wallet between two chosen dates, twenty per page, loading
 * more as the list is scrolled to its end. On creation FetchWalletId loads the wallets into the
 * spinner. Picking a wallet or either date runs checkAndCallApi, which needs all three, checks
 * that the from date is not after the to date, and then clears the list, raises query, resets page
 * to 1 and starts GetWalletTransactions. Later pages come from the scroll listener through
 * loadMoreItems. Each task remembers the query it was made for, and its rows are appended on the
 * main thread only while that query is still current.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentWalletTransactionsBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.GetWalletIdModel;
import com.ixrinia.sahajmitr.models.WalletTransactionDetail;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.ListDividerItemDecoration;
import com.ixrinia.sahajmitr.utils.MyFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WalletTransactionsFragment extends MyFragment {

    private FragmentWalletTransactionsBinding binding;

    /**
     * The adapter shares this list by reference, so rows are only added or cleared here and the
     * adapter is notified afterwards.
     */
    private ArrayList<WalletTransactionDetail> walletTransactionDetailArrayList ;
    /**
     * This is the 1-based page sent to the server. The background task reads it when it runs, so
     * it changes only before a task starts or inside code posted to the main thread.
     */
    private int page = 1;
    /**
     * Gate for the scroll listener. It is cleared while a next page loads, and set again only when
     * the last page was full or a failed next page is rolled back.
     */
    private boolean canLoadApi = true;
    /**
     * Raised with each new wallet or date query, so a page asked for an earlier query is dropped.
     */
    private int query;
    private LinearLayoutManager layoutManager;
    private WalletTransactionAdapter adapter;

    /**
     * Set only by the date pickers. Besides being shown, they mark that a date was chosen, while
     * the dates sent to the API come from the calendars.
     */
    private String selectedFromDate, selectedToDate;
    private final Calendar myCalendarFrom = Calendar.getInstance();
    private final Calendar myCalendarTo = Calendar.getInstance();

    private            ArrayList<GetWalletIdModel> getWalletIdModelArrayList;

    /**
     * Stays null until a wallet is picked, and checkAndCallApi refuses to query without it.
     */
    private            GetWalletIdModel getWalletIdModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_transactions, container, false);

        setInit();

        walletTransactionDetailArrayList = new ArrayList<>();
        adapter = new WalletTransactionAdapter(getActivity(), walletTransactionDetailArrayList);
        layoutManager = new LinearLayoutManager(context);
        binding.requestList.setLayoutManager(layoutManager);
        binding.requestList.addItemDecoration(new ListDividerItemDecoration(context, R.drawable.divider));
        binding.requestList.setAdapter(adapter);

        binding.requestList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Worked example: with 20 rows and 8 visible starting at position 12, 8 + 12 = 20
                // reaches the total, so page 2 is requested. Fewer than 20 rows means the first
                // page was short, so nothing more is loaded.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int first_item_position = layoutManager.findFirstVisibleItemPosition();

                // Load the next page once the end of a full page is reached
                if (canLoadApi && ((visibleItemCount + first_item_position) >= totalItemCount && (first_item_position >= 0 && totalItemCount >= 20))) {
                    loadMoreItems();
                }

            }
        });

        // create an OnDateSetListener
        DatePickerDialog.OnDateSetListener dateSetListenerFrom = (view, year, monthOfYear, dayOfMonth) -> {
            // The picked day is set on the calendar while its time of day is kept, and the
            // calendar itself is what gets compared and sent.
            myCalendarFrom.set(Calendar.YEAR, year);
            myCalendarFrom.set(Calendar.MONTH, monthOfYear);
            myCalendarFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateFromDate();
        };

        DatePickerDialog.OnDateSetListener dateSetListenerTo = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendarTo.set(Calendar.YEAR, year);
            myCalendarTo.set(Calendar.MONTH, monthOfYear);
            myCalendarTo.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateToDate();
        };

        // Each dialog opens on its calendar's current day, which is today until a date is picked.
        binding.llFromDate.setOnClickListener(v -> new DatePickerDialog(context, dateSetListenerFrom, myCalendarFrom.get(Calendar.YEAR), myCalendarFrom.get(Calendar.MONTH), myCalendarFrom.get(Calendar.DAY_OF_MONTH)).show());

        binding.llToDate.setOnClickListener(v -> new DatePickerDialog(context, dateSetListenerTo, myCalendarTo.get(Calendar.YEAR), myCalendarTo.get(Calendar.MONTH), myCalendarTo.get(Calendar.DAY_OF_MONTH)).show());

        // Nothing is listed until this finishes and a wallet and both dates have been picked.
        new FetchWalletId().execute();

        return binding.getRoot();
    }

    private void updateFromDate() {
        String myFormat = "dd-MM-yyyy";

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        selectedFromDate = sdf.format(myCalendarFrom.getTime());

        binding.tvFromDate.setText(selectedFromDate);

        checkAndCallApi();

    }


    private void updateToDate() {
        String myFormat = "dd-MM-yyyy";

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        selectedToDate = sdf.format(myCalendarTo.getTime());

        binding.tvToDate.setText(selectedToDate);

        checkAndCallApi();

    }

    private void loadMoreItems() {
        // Cleared first so that further scroll events cannot start a second request for the same
        // page.
        canLoadApi = false;
        page++;
        new GetWalletTransactions().execute();
    }

    private class GetWalletTransactions extends AsyncTask<Void, Void, Void> {
        /**
         * Captured when the task is constructed on the main thread, so a later checkAndCallApi
         * makes this task's rows stale.
         */
        private final int forQuery = query;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Dates are sent as yyyy-MM-dd built from the calendars, not as the dd-MM-yyyy strings
            // shown on screen.
            ApiResponse response = apiCall.getWalletTransaction(getWalletIdModel.getWalletId(), page, getApiFormattedDate(myCalendarFrom.getTime()), getApiFormattedDate(myCalendarTo.getTime()));

            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {

                        // Rows are appended on the main thread, where the adapter reads the list,
                        // and the adapter is notified there too. A page of an earlier query is
                        // dropped.
                        handler.post(() -> {
                            if (forQuery != query) return;
                            walletTransactionDetailArrayList.addAll((List<WalletTransactionDetail>) response.details);
                            HeepClass.longInfoDebug( new Gson().toJson(walletTransactionDetailArrayList));

                            // A full page means more items may follow
                            canLoadApi = ((List<WalletTransactionDetail>) response.details).size() == 20;

                            adapter.notifyDataSetChanged();
                        });
                        // Returning here skips the rollback below, which applies only to failed
                        // responses.
                        return null;

                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            // A next page that failed is asked for again on the next scroll to the end.
            handler.post(() -> { if (forQuery == query && page > 1) { page--; canLoadApi = true; } });

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
        }
    }

    
    private void checkAndCallApi(){

        if (getWalletIdModel!=null && selectedFromDate != null && selectedToDate != null) {

            // Both calendars hold the picked day plus the time of day they were created with, and
            // myCalendarFrom is created first, so picking the same day for both passes.
            if (myCalendarFrom.getTimeInMillis()<= myCalendarTo.getTimeInMillis()){

                // The old rows are cleared and the adapter notified before the new request, so no
                // stale rows show while it loads.
                walletTransactionDetailArrayList.clear();
                adapter.notifyDataSetChanged();
                query++;
                page = 1;
                canLoadApi = true;
                commonClass.DismissSnakbar();

                new GetWalletTransactions().execute();

            }else {

                commonClass.showSnackBar(getString(R.string.from_to_date_diff_err), 3, getView());

            }

        }else {

            // With a wallet chosen but a date missing, this asks for dates, which also happens
            // when a wallet is picked before the dates.
            if (getWalletIdModel==null) {
                commonClass.showSnackBar("Please select wallet type ", 3, getView());
            }else {
                commonClass.showSnackBar("Please select dates ", 3, getView());
            }

        }



    }

    private void setWalletSpinner() {

            if (getWalletIdModelArrayList!=null && getWalletIdModelArrayList.size()>0){
                binding.walletNameSp.setItem(getWalletIdModelArrayList);

                binding.walletNameSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // A position past the wallet list clears the selection without a query, so
                        // a later date pick asks for a wallet again.
                        if (position<getWalletIdModelArrayList.size()){
                            getWalletIdModel=getWalletIdModelArrayList.get(position);
                            checkAndCallApi();
                        }else {
                            getWalletIdModel=null;
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

    }

    private class FetchWalletId extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            ApiResponse response = apiCall.walletId();

            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {

                        // An empty wallet list leaves the spinner unfilled and no listener set, so
                        // getWalletIdModel stays null and no query can run.
                        if (((List<GetWalletIdModel>)response.details).size()>0){

                            // The list is copied into a new one, and the spinner is then filled on
                            // the main thread through handler.
                            getWalletIdModelArrayList = new ArrayList<>((List<GetWalletIdModel>)response.details);
                            handler.post(() -> setWalletSpinner());

                        }else {
                            commonClass.showSnackBar(R.string.no_data_found, 3, getView());
                        }

                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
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

    /**
     * Uses the default locale and serves both the from and to bounds of each page request.
     */
    private String getApiFormattedDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

}
