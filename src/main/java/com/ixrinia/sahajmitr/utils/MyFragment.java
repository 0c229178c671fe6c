/*
 * Base fragment that gives subclasses a shared context, Handler, CommonClass, RestApiCall and a
 * blocking progress spinner, plus navigation to the home destination. setInit must run once the
 * fragment is attached and before the other helpers. Until then progress is null, so showProgress
 * and dismissProgress do nothing.
 */
package com.ixrinia.sahajmitr.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ixrinia.sahajmitr.R;

public class MyFragment extends Fragment {
    protected Context context;
    protected Handler handler;
    protected CommonClass commonClass;
    protected RestApiCall apiCall;
    private ProgressDialog progress;

    protected void setInit() {
        // getContext() returns null while the fragment is detached, so this method belongs after
        // attachment, for example in onViewCreated.
        this.context = getContext();
        commonClass = new CommonClass(context);
        // The no-argument Handler binds to the looper of the calling thread, so anything posted to
        // it runs on the thread that called setInit.
        handler = new Handler();
        apiCall = new RestApiCall(context);

        progress = new ProgressDialog(context);
        progress.setMessage(getString(R.string.pls_wait));
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Because the dialog cannot be cancelled, the user cannot close it; only dismissProgress
        // removes it.
        progress.setCancelable(false);
    }

    protected void gotoHome() {
        try {

            // Does nothing while the fragment is detached. A missing nav host or action throws,
            // and that exception is only logged.
            if (getActivity() != null)
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_to_nav_home);

        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
    }

    protected void showProgress() {
        try {
            if (progress != null) {
                progress.show();
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
    }

    protected void dismissProgress() {
        try {
            if (progress != null) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
    }


}
