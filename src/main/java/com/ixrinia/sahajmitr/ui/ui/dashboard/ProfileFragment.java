/*
 * Shows the details held in the shared HeepClass.currentSMDetails object in six text fields that
 * cannot be edited. A logout button opens AppSelectionActivity. onCreateView inflates the binding,
 * calls setInit from MyFragment, copies each value into its field and disables it. onDestroyView
 * drops the binding.
 */
package com.ixrinia.sahajmitr.ui.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.databinding.FragmentDashboardBinding;
import com.ixrinia.sahajmitr.ui.AppSelectionActivity;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

public class ProfileFragment extends MyFragment {

    private DashboardViewModel dashboardViewModel;
    private FragmentDashboardBinding binding;
    TextInputEditText name,Id,address,state,bankaccount,bankname;
    Button logout;

    public static ProfileFragment newInstance(){return new ProfileFragment();}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);

        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        setInit();

        name=binding.textInputaepsprofileName;
        Id=binding.textInputaepsprofileid;
        address=binding.textInputaepsprofileAddress;
        state=binding.textInputaepsprofilestate;
        bankaccount=binding.textInputaepsprofileBankAcc;
        bankname=binding.textInputaepsprofileBankName;
        logout=binding.logout;

        // currentSMDetails must already be set before this view is built, since every field reads
        // from it. Each field is filled and then disabled, so the values show but the user cannot
        // change them.
        name.setText(HeepClass.currentSMDetails.agentName);
        name.setEnabled(false);

        Id.setText(HeepClass.currentSMDetails.sm_id);
        Id.setEnabled(false);

        address.setText(HeepClass.currentSMDetails.localAddress);
        address.setEnabled(false);

        state.setText(HeepClass.currentSMDetails.state);
        state.setEnabled(false);

        bankaccount.setText(HeepClass.currentSMDetails.accountNo);
        bankaccount.setEnabled(false);

        bankname.setText(HeepClass.currentSMDetails.bankName);
        bankname.setEnabled(false);

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context comes from MyFragment. The click only starts AppSelectionActivity; this
                // code clears no stored details and finishes no activity.
                Intent intent=new Intent(context, AppSelectionActivity.class);
                startActivity(intent);
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds references to views, and the fragment can outlive its view, so the
        // binding is released here.
        binding = null;
    }
}
