/*
 * Shows a vertical RecyclerView of fixed AEPS service labels through AEPSServiceAdapters. The
 * labels are rebuilt every time the view is created, and their order in code is the order they
 * appear on screen. After the activity is created, the fragment also gets an
 * AEPSDashboardViewModel scoped to itself.
 */
package com.ixrinia.sahajmitr.ui.ui.aepsdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.adapters.AEPSServiceAdapters;
import com.ixrinia.sahajmitr.models.AEPSServiceModel;

import java.util.ArrayList;

public class AEPSDashboardFragment extends Fragment {

    private AEPSDashboardViewModel mViewModel;
    private RecyclerView serviceRV;
    /**
     * Rebuilt on each onCreateView and handed to the adapter for display.
     */
    private ArrayList<AEPSServiceModel> aepsServiceModelArrayList;

    public static AEPSDashboardFragment newInstance() {
        return new AEPSDashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_e_p_s_dashboard_fragment, container, false);
        serviceRV = view.findViewById(R.id.a_e_p_s_services_recycleview);
        // A fresh list per view creation keeps entries from piling up when the view is recreated.
        aepsServiceModelArrayList = new ArrayList<>();
        aepsServiceModelArrayList.add(new AEPSServiceModel("Agent registration"));
        aepsServiceModelArrayList.add(new AEPSServiceModel("Balance Enquiry"));
        aepsServiceModelArrayList.add(new AEPSServiceModel("Cash Withdrawal"));
        aepsServiceModelArrayList.add(new AEPSServiceModel("Mini Statement"));
        aepsServiceModelArrayList.add(new AEPSServiceModel("Transfer to Skash Wallet"));
        aepsServiceModelArrayList.add(new AEPSServiceModel("Transfer to Bank Account"));
        aepsServiceModelArrayList.add(new AEPSServiceModel("AEPS Transaction report"));
        aepsServiceModelArrayList.add(new AEPSServiceModel("AEPS Actvation"));
        aepsServiceModelArrayList.add(new AEPSServiceModel("Bank Transfer Report"));
        aepsServiceModelArrayList.add(new AEPSServiceModel(""));
        AEPSServiceAdapters aepsServiceAdapters = new AEPSServiceAdapters(getContext(),aepsServiceModelArrayList);
        // Vertical orientation and false for reverseLayout put the first label at the top.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        serviceRV.setLayoutManager(layoutManager);
        serviceRV.setAdapter(aepsServiceAdapters);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Using ViewModelProvider with this fragment as owner keeps the same instance while the
        // fragment stays alive, including across configuration changes.
        mViewModel = new ViewModelProvider(this).get(AEPSDashboardViewModel.class);
    }

}
