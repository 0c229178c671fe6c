/*
 * Displays a help screen built from its inflated layout binding alone. onCreateView returns that
 * view, and the view model is obtained later, in onActivityCreated, once the host activity exists.
 */
package com.ixrinia.sahajmitr.ui.ui.aepshelp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixrinia.sahajmitr.databinding.AEPSHelpFragmentBinding;

public class AEPSHelpFragment  extends Fragment {


    private AEPSHelpViewModel mViewModel;

    public static AEPSHelpFragment newInstance() {
        return new AEPSHelpFragment();
    }

    private AEPSHelpFragmentBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState
    ) {
        // Passing false leaves attaching to the container to the fragment system, which adds the
        // returned root view itself.
        binding = AEPSHelpFragmentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AEPSHelpViewModel.class);
    }

}
