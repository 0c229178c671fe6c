/*
 * Shows the screen reached after the biometric activation call succeeds and lets the user go back
 * to the AEPS home screen. Its one button hands a new AEPSHomeFragment to the host activity's
 * onChangeFragment, so the activity owns navigation rather than this fragment.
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
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;

public class AepsActivationSuccessfullFragment extends Fragment {

    private AepsActivationSuccessfullViewModel mViewModel;

    public static AepsActivationSuccessfullFragment newInstance() {
        return new AepsActivationSuccessfullFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.aeps_activation_successfull_fragment, container, false);
        // The listener casts getActivity() to AEPSDashboardActivity, so this fragment must be
        // hosted by that activity and still be attached when the button is clicked.
        Button buttonOk = view.findViewById(R.id.buttonaepshomeactivation);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AEPSDashboardActivity)getActivity()).onChangeFragment(new AEPSHomeFragment());
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AepsActivationSuccessfullViewModel.class);
        // TODO: Use the ViewModel
    }

}
