/*
 * Builds the AEPS home screen: a card with a collapsible section, tiles that move the dashboard to
 * other screens, and a horizontal list of fixed strings. Most tiles swap fragments at once through
 * AEPSDashboardActivity.onChangeFragment. The balance enquiry, cash withdrawal and mini statement
 * tiles first set HeepClass.fromAepsHome, store their target in changeFragment and run
 * GetBankApiCall. That task fetches bank details off the main thread and stores them in
 * HeepClass.BankIINData. Only when the fetch succeeds does it open the stored fragment. The casts
 * require the host activity to be an AEPSDashboardActivity.
 */
package com.ixrinia.sahajmitr.ui.ui.home;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentAepsHomeBinding;
import com.ixrinia.sahajmitr.models.BankDetailsResponce;
import com.ixrinia.sahajmitr.ui.AEPSActivationFragment;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.ui.AEPSTransferReportFragment;
import com.ixrinia.sahajmitr.ui.AepsBalanceEnquiryFragment;
import com.ixrinia.sahajmitr.ui.AepsTransferToBankFragment;
import com.ixrinia.sahajmitr.ui.AepsTransfertoSkashFragment;
import com.ixrinia.sahajmitr.ui.BankTranferReportFragment;
import com.ixrinia.sahajmitr.ui.MiniStatementFragment;
import com.ixrinia.sahajmitr.ui.UpdateMobileNumberFragment;
import com.ixrinia.sahajmitr.ui.WithDrawCashAEPSFragment;
import com.ixrinia.sahajmitr.utils.Adapter;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

import java.util.ArrayList;

public class AEPSHomeFragment extends MyFragment {

    private HomeViewModel homeViewModel;
    private FragmentAepsHomeBinding binding;
    /**
     * Created in onCreateView from the fragment's context. GetBankApiCall uses it on its worker
     * thread.
     */
    private IxriniaServicesRestApiCall apiCall;

    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager RecyclerViewLayoutManager;
    LinearLayoutManager HorizontalLayout ;
    View ChildView ;
    int RecyclerViewItemPosition ;

    ArrayList<String> source;
    /**
     * Holds the screen chosen by whichever of the three bank-dependent tiles was tapped last. It
     * is read when a fetch finishes, not when the fetch starts.
     */
    Fragment changeFragment;

    CardView cardView;
    ImageButton arrow;
    LinearLayout hiddenView;


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentAepsHomeBinding.inflate(inflater, container, false);
        apiCall = new IxriniaServicesRestApiCall(getContext());
        setInit();
        View root = binding.getRoot();

        cardView=binding.baseCardview;
        arrow=binding.arrowButton;
        hiddenView=binding.lastlineofservice;
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The toggle follows the current visibility. A visible section collapses to GONE
               // and shows the expand-more icon; otherwise the section is shown with the
               // expand-less icon. beginDelayedTransition runs before the visibility change so the
               // card animates its resize.
               if (hiddenView.getVisibility()== View.VISIBLE){
                   TransitionManager.beginDelayedTransition(cardView,new AutoTransition());
                   hiddenView.setVisibility(View.GONE);
                   arrow.setImageResource(R.drawable.ic_baseline_expand_more_24);
               }
               else {
                   TransitionManager.beginDelayedTransition(cardView,new AutoTransition());
                   hiddenView.setVisibility(View.VISIBLE);
                   arrow.setImageResource(R.drawable.ic_baseline_expand_less_24);
                    }

            }
        });

        // Tiles that need no bank data switch screens immediately. The cast of getActivity() fails
        // with ClassCastException under any other host activity.
        binding.AepsActivation.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSActivationFragment());
            }
        });

        binding.AepsBalanceEnquiry.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The flag is set before the call and stays set whatever the outcome. The string
                // passed to execute reaches getBankDetails as params[0].
                HeepClass.fromAepsHome = true;
                changeFragment = new AepsBalanceEnquiryFragment();
                new GetBankApiCall().execute("test");
            }
        });
        binding.WithDrawCashAEPS.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                HeepClass.fromAepsHome = true;
                changeFragment = new WithDrawCashAEPSFragment();
                new GetBankApiCall().execute("test");
            }
        });
        binding.MiniStatement.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                HeepClass.fromAepsHome = true;
                changeFragment = new MiniStatementFragment();
                new GetBankApiCall().execute("test");
            }
        });
        binding.AepsTransferToBank.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AepsTransferToBankFragment());
            }
        });
        binding.AepsTransfertoSkash.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AepsTransfertoSkashFragment());
            }
        });
        binding.BankTranferReport.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new BankTranferReportFragment());
            }
        });
        binding.AEPSTransferReport.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSTransferReportFragment());
            }
        });
        binding.UpdateMobileNumber.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new UpdateMobileNumberFragment());
            }
        });

        recyclerView = binding.recyclerview;
        // A vertical manager is set first and then replaced by the horizontal one below, so the
        // list scrolls horizontally.
        RecyclerViewLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(RecyclerViewLayoutManager);
        AddItemsToRecyclerViewArrayList();
        // source must be filled before this line, because the adapter is built over that list.
        adapter = new Adapter(source);
        HorizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(HorizontalLayout);
        recyclerView.setAdapter(adapter);

        return root;
    }


    /**
     * Each call replaces source with a new list of seven fixed strings.
     */
    public void AddItemsToRecyclerViewArrayList()
    {

        // Adding items to ArrayList
        source = new ArrayList<>();

        source.add("gfg");
        source.add("is");
        source.add("best");
        source.add("site");
        source.add("for");
        source.add("interview");
        source.add("preparation");

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The result is inverted: false means the bank data was fetched and stored, and true means the
     * fetch failed and nothing should open.
     */
    private class GetBankApiCall extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // progress belongs to each task instance and starts null, so every execute shows a new
            // spinner. Because the spinner cannot be cancelled, it blocks the screen until
            // onPostExecute dismisses it.
            if (progress == null) {
                progress = new ProgressDialog(getContext());
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        private ProgressDialog progress = null;

        @Override
        protected Boolean doInBackground(String... params) {

            // This runs on a worker thread. A null response is reported as no internet.
            BankDetailsResponce response = apiCall.getBankDetails(params[0]);

            if (response != null) {

                Log.e("Ixrinia", "response.status: " + response.status);
                // The status check ignores case, so "SUCCESS" passes as well as "success".
                if (response.status.equalsIgnoreCase("success")){

                    HeepClass.BankIINData=response.resObject.data;
                    // Returning false tells onPostExecute to open the stored fragment.
                    return false;

                }
                // A non-success status and a null response both fall through to return true, so no
                // screen opens.
                commonClass.showSnackBar("Something went wrong",3);
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }

            return true;

        }

        @Override
        protected void onPostExecute(Boolean res) {
            super.onPostExecute(res);

            if (progress != null && progress.isShowing())
                progress.dismiss();

            // A screen the user has left has no activity and opens nothing.
            if (!res && getActivity() != null){
                OpenBalanceEnquiry();
            }

        }
    }

    /**
     * Opens whatever changeFragment holds at the moment of the call, which may differ from the
     * tile that started the fetch.
     */
    public void OpenBalanceEnquiry() {
        ((AEPSDashboardActivity) getActivity()).onChangeFragment(changeFragment);
    }


    public void AepsActivation(View view){



    }
}
