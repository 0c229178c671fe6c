/*
 * Shows the complaint registration screen: onCreateView inflates its layout into the given
 * container without attaching it, so the parent adds the view itself. No listeners or data are set
 * on the view here.
 */
package com.ixrinia.sahajmitr.ui.fragments.bbps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.SelectionModel;

import java.util.ArrayList;

public class ComplaintRegisterFragment extends Fragment {

    ArrayList<SelectionModel>complaintType = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complaint_reg, container, false);
    }
}
