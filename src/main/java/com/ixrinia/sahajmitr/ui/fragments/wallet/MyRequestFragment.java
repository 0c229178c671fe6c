/*
 * Lists the user's wallet requests for one status chosen in a spinner, loading them from
 * walletBalanceHistory in pages. Choosing a status clears the list, raises query, resets page to 1
 * and starts a GetWalletRequest. Scrolling to the end of a list of at least 20 rows calls
 * loadMoreItems, which raises page and starts another. Each task keeps the query value it was
 * created with, and its rows are added on the main thread only while query still matches. The
 * scroll listener, the spinner listener and the tasks all share page, canLoadApi, selectedSpinner
 * and the list.
 */
package com.ixrinia.sahajmitr.ui.fragments.wallet;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentMyRequestBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.WalletBalanceResponse;
import com.ixrinia.sahajmitr.utils.MyFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyRequestFragment extends MyFragment {

    private FragmentMyRequestBinding binding;
    private WalletRequestAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Passed to the adapter, which is notified after each change; rows are added only inside posts
     * to the main thread and cleared on each status selection.
     */
    private ArrayList<WalletBalanceResponse> walletBalanceRequestArrayList;
    /**
     * Status text sent with every page request, taken from the spinner's selected item.
     */
    private String selectedSpinner;
    /**
     * Spinner choices; it is a field, so it keeps its entries if the view is built again.
     */
    private ArrayList<String> status = new ArrayList<>();

    /**
     * Page number for the next request: reset to 1 per status, raised by loadMoreItems, lowered
     * again when that page fails.
     */
    private int page = 1;
    /**
     * Cleared while a page loads, and when a page returns fewer than 20 items, which stops scroll
     * loading until a new status is selected. Set again when a next page fails.
     */
    private boolean canLoadApi = true;
    /**
     * Raised with each status selection, so a page asked for an earlier status is dropped.
     */
    private int query;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_request, container, false);
        setInit();

        walletBalanceRequestArrayList = new ArrayList<>();
        adapter = new WalletRequestAdapter(getActivity(), walletBalanceRequestArrayList);
        layoutManager = new LinearLayoutManager(context);
        binding.requestList.setLayoutManager(layoutManager);
        binding.requestList.setAdapter(adapter);
        binding.requestList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The end is reached when the last visible position meets the item count. With 20
                // items, the first visible at 12 and 8 visible, 12 + 8 = 20 ≥ 20, so the next page
                // loads. A first page under 20 never triggers a load, and a first position of -1
                // (nothing laid out) is excluded.
                if (canLoadApi && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 20) {
                    loadMoreItems();
                }
            }
        });


        // Cleared first so that building the view again does not add the three choices twice.
        status.clear();
        status.add("Pending");
        status.add("Accepted");
        status.add("Rejected");

        binding.statusSp.setItem(status);
        binding.statusSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Rows of the old status are removed before the request starts, and query is
                // raised before the task is built so that the new task takes the new value.
                walletBalanceRequestArrayList.clear();
                adapter.notifyDataSetChanged();
                query++;
                selectedSpinner = parent.getSelectedItem().toString();
                page = 1;
                canLoadApi = true;

                new GetWalletRequest().execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return binding.getRoot();
    }

    /**
     * The flag is cleared before page is raised so that further scroll events cannot start a
     * second request while this page loads.
     */
    private void loadMoreItems() {
        canLoadApi = false;
        page++;
        new GetWalletRequest().execute();
    }

    private class GetWalletRequest extends AsyncTask<Void, Void, Void> {
        /**
         * Taken when the task is built, which happens on the main thread in the spinner listener
         * or loadMoreItems.
         */
        private final int forQuery = query;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // page and selectedSpinner are read here, on the background thread, when the task
            // runs.
            ApiResponse response = apiCall.walletBalanceHistory(page, selectedSpinner);
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        // The list is changed and the adapter notified on the main thread, where
                        // the adapter reads the list, unless another status was chosen meanwhile.
                        handler.post(()->{
                            if (forQuery != query) return;
                            walletBalanceRequestArrayList.addAll ( (Collection<WalletBalanceResponse>)response.details);
                            // a full page of 20 means more requests may follow
                            canLoadApi = ((List) response.details).size() == 20;
                            adapter.notifyDataSetChanged();
                        });
                        // Returning here skips the page rollback below, which is only for failed
                        // requests.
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
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Called on the main thread once the request finishes, whether it succeeded or failed.
            dismissProgress();
        }
    }
}
