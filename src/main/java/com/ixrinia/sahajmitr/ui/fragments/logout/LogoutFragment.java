/*
 * Asks the user to confirm logging out. No returns home through gotoHome. Yes runs LogoutApiCall,
 * which shows progress and calls the logout API in the background. If that call reports success,
 * commonClass.logout runs; otherwise the no-internet snackbar is shown.
 */
package com.ixrinia.sahajmitr.ui.fragments.logout;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentLogoutBinding;
import com.ixrinia.sahajmitr.utils.MyFragment;

public class LogoutFragment extends MyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       FragmentLogoutBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_logout,container,false);
        setInit();

        binding.logoutNo.setOnClickListener(view -> {
            gotoHome();
        });
        binding.logoutYes.setOnClickListener(view -> {
            new LogoutApiCall().execute();
        });

        return binding.getRoot();
    }

    private class LogoutApiCall extends AsyncTask<Void,Void,Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

                // commonClass.logout runs only when apiCall.logout returns true, so the local
                // logout always follows the server call.
                if (apiCall.logout()) {
                    commonClass.logout();
                } else {
                    commonClass.showSnackBar(R.string.no_internet, 3, getView());
                }

            // The result is always true, and onPostExecute does not read it; it only dismisses the
            // progress.
            return true;

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            dismissProgress();
        }
    }

}
