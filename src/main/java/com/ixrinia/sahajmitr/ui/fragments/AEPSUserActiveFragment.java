/*
 * Inflates the AEPS active-user layout, binds the balance text, the two input fields and the
 * button, and clears the balance text. Once the host activity exists, it obtains a ViewModel
 * scoped to this fragment.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrinia.sahajmitr.R;

public class AEPSUserActiveFragment extends Fragment {

    private AEPSUserActiveViewModel mViewModel;
    TextView aepsbalance;
    TextInputEditText mobileNumber, aadharNumber;
    Button goToAEPS;

    /**
     * Factory that returns a fragment with no arguments bundle; all screen state is set up in
     * onCreateView.
     */
    public static AEPSUserActiveFragment newInstance() {
        return new AEPSUserActiveFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still gives the root its layout parameters.
        View view =  inflater.inflate(R.layout.a_e_p_s_user_active_fragment, container, false);
        aepsbalance = view.findViewById(R.id.aepsactivebalance);
        mobileNumber = view.findViewById(R.id.aepsactivebalance);
        aadharNumber = view.findViewById(R.id.aepsactivebalance);

        aepsbalance.setText("");
        goToAEPS = view.findViewById(R.id.buttonaepshomeactivation);
        goToAEPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AEPSUserActiveViewModel.class);
        // TODO: Use the ViewModel
    }

}
