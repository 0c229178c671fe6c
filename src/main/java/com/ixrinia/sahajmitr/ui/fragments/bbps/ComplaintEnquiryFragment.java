/*
 * Shows the complaint enquiry screen: onCreateView inflates its layout into the given container
 * without attaching it. The fragment holds no state and sets no listeners.
 */
package com.ixrinia.sahajmitr.ui.fragments.bbps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixrinia.sahajmitr.R;

public class ComplaintEnquiryFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complaint_enquiry, container, false);
    }
}
