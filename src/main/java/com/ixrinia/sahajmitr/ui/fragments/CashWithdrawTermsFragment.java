package com.ixrinia.sahajmitr.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixrinia.sahajmitr.databinding.CashWithdrawTermsFragmentBinding;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.ui.WithDrawCashAEPSFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;

/**
 * Terms screen shown after the fingerprint capture for cash withdrawal. Accept opens the
 * withdrawal form in review mode; reject goes back to the blank form.
 */
public class CashWithdrawTermsFragment extends Fragment {

    private CashWithdrawTermsViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        CashWithdrawTermsFragmentBinding binding = CashWithdrawTermsFragmentBinding.inflate(inflater, container, false);

        binding.buttoncashtermsaccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before switching, so WithDrawCashAEPSFragment opens with the
                // entered values locked and its submit button shown.
                HeepClass.fromAepsHome = false;
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new WithDrawCashAEPSFragment());
            }
        });

        binding.buttoncashtermsreject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With fromAepsHome true the form opens in entry mode with blank fields.
                HeepClass.fromAepsHome = true;
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new WithDrawCashAEPSFragment());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(CashWithdrawTermsViewModel.class);
    }

}
