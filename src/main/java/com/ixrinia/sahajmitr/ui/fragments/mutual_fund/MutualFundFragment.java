/*
 * Fills the screen with a WebView that loads one fixed remote page with JavaScript enabled; the
 * page is reloaded whenever the view is created, and no state is kept.
 */
package com.ixrinia.sahajmitr.ui.fragments.mutual_fund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentMutualFundBinding;

public class MutualFundFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMutualFundBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_mutual_fund,container,false);
       WebSettings webSettings = binding.mutualFundWeb.getSettings();
       // Without settings the page still loads, only without JavaScript.
       if (webSettings!=null){
           webSettings.setJavaScriptEnabled(true);
       }
       binding.mutualFundWeb.loadUrl("https://funds.example/");
        return binding.getRoot();
    }
}
