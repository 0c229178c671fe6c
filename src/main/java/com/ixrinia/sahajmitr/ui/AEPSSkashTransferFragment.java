/*
 * Shows the transfer screen. Its one wired control is a home button that asks the hosting
 * AEPSDashboardActivity to swap in an AEPSHomeFragment. A fragment-scoped
 * AEPSSkashTransferViewModel is fetched once the host activity has been created.
 */
package com.ixrinia.sahajmitr.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;

public class AEPSSkashTransferFragment extends Fragment {
    Button btHome;
    private AEPSSkashTransferViewModel mViewModel;

    /**
     * Factory with no arguments, so the fragment carries no Bundle state.
     */
    public static AEPSSkashTransferFragment newInstance() {
        return new AEPSSkashTransferFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view=  inflater.inflate(R.layout.a_e_p_s_skash_transfer_fragment, container, false);

        btHome= view.findViewById(R.id.btaepsHome);

        // The click handler casts getActivity() to AEPSDashboardActivity. Under any other host
        // activity this throws ClassCastException.
        btHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSHomeFragment());
            }
        });
        return  view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes but not removal of the fragment.
        mViewModel = new ViewModelProvider(this).get(AEPSSkashTransferViewModel.class);
    }

}
