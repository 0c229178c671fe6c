/*
 * Presents the terms for AEPS balance enquiry with accept and reject buttons. Both buttons open a
 * new AepsBalanceEnquiryFragment through the host AEPSDashboardActivity. They differ only in the
 * value each first writes to the shared static flag HeepClass.fromAepsHome, and that flag is how
 * the choice reaches the next screen.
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
import com.ixrinia.sahajmitr.ui.AepsBalanceEnquiryFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;

public class AepsBalanceEnqueryTermsandConditionFragment extends Fragment {

    private AepsBalanceEnqueryTermsandConditionViewModel mViewModel;
    Button accept, reject;

    public static AepsBalanceEnqueryTermsandConditionFragment newInstance() {
        return new AepsBalanceEnqueryTermsandConditionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both button ids must exist in this layout; otherwise findViewById returns null and the
        // following setOnClickListener calls throw.
        View view = inflater.inflate(R.layout.aeps_balance_enquery_termsand_condition_fragment, container, false);
        accept = view.findViewById(R.id.buttontermsaccept);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before the next screen is created.
                // AepsBalanceEnquiryFragment reads it when building its view and shows its
                // submit button only when it is false.
                HeepClass.fromAepsHome = false;
                ((AEPSDashboardActivity)getActivity()).onChangeFragment(new AepsBalanceEnquiryFragment());

            }
        });

        reject = view.findViewById(R.id.buttontermsreject);
        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Declining does not end the flow: the same enquiry screen opens, but with the
                    // flag true rather than false. Both paths therefore depend on this static
                    // write, and later screens see whichever button was pressed last.
                    HeepClass.fromAepsHome = true;
                    ((AEPSDashboardActivity)getActivity()).onChangeFragment(new AepsBalanceEnquiryFragment());

            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AepsBalanceEnqueryTermsandConditionViewModel.class);
        // TODO: Use the ViewModel
    }

}
