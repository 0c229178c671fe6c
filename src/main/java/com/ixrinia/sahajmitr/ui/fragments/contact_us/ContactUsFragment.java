/*
 * Inflates the contact layout and points its WebView at one fixed remote page with JavaScript
 * enabled; the fragment keeps no state of its own and everything on the page is handled by the
 * WebView.
 */
package com.ixrinia.sahajmitr.ui.fragments.contact_us;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentContactUsBinding;

public class ContactUsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContactUsBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_contact_us,container,false);
        WebSettings webSettings = binding.contactUsWeb.getSettings();
        // The null check only guards the JavaScript switch; the page is loaded either way.
        if (webSettings!=null)
        {
            webSettings.setJavaScriptEnabled(true);
        }
        // The load runs on every view creation, so coming back to this screen fetches the page
        // again.
        binding.contactUsWeb.loadUrl("https://support.example/widgets/feedback_widget/new?&widgetType=embedded&screenshot=no");

        return binding.getRoot();
    }

}
