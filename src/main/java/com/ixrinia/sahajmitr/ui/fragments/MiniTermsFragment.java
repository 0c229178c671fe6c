/*
 * Shows a terms screen before the mini-statement flow. Accept clears HeepClass.fromAepsHome and
 * asks AEPSDashboardActivity to swap in MiniStatementFragment. The host must be
 * AEPSDashboardActivity, because the accept handler casts to it.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.ui.MiniStatementFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;

public class MiniTermsFragment extends Fragment {
    Button accept, reject;

    private MiniTermsViewModel mViewModel;

    public static MiniTermsFragment newInstance() {
        return new MiniTermsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View root = inflater.inflate(R.layout.mini_terms_fragment, container, false);


        accept = root.findViewById(R.id.buttoncashtermsaccept);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is cleared before the fragment change, so it is already false when
                // MiniStatementFragment is created.
                HeepClass.fromAepsHome=false;
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new MiniStatementFragment());

            }
        });

        reject = root.findViewById(R.id.buttoncashtermsreject);
        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, and the class holds no data.
        mViewModel = new ViewModelProvider(this).get(MiniTermsViewModel.class);
    }

}
