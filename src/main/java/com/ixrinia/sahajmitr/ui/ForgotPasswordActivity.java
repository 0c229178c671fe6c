/*
 * Lets a user request a password reset by email. The reset button runs validateEmail. For a
 * well-formed address, it builds a ForgotPasswordRequest with user type "BP" and sends it through
 * RestApiCall inside ForgotPasswordApiCall. A spinner shows until the call ends, and the server's
 * success or error text appears in a snackbar. The login link opens LoginActivity and finishes
 * this screen.
 */
package com.ixrinia.sahajmitr.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.ActivityForgotPasswordBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.ForgotPasswordRequest;
import com.ixrinia.sahajmitr.utils.Bugger;
import com.ixrinia.sahajmitr.utils.MyActivity;
import com.ixrinia.sahajmitr.utils.RestApiCall;

public class ForgotPasswordActivity extends MyActivity {
	private ActivityForgotPasswordBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

		// Hides the action bar only when the theme supplies one.
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}

		binding.forgotLogin.setOnClickListener(v -> {
			startActivity(new Intent(context, LoginActivity.class));
			// Finishing removes this screen, so back from the login screen does not return here.
			finish();
		});

		binding.forgotReset.setOnClickListener(v -> {
			validateEmail();
		});
	}

	private void validateEmail() {
		try {
			String email = binding.forgotEmail.getText().toString();
			// Validity is checked first. An address that fails is then sorted into empty or
			// malformed, so each case gets its own message.
			if (commonClass.isValidEmail(email)) {
				ForgotPasswordRequest request = new ForgotPasswordRequest();
				request.email = email;
				request.user_type = "BP";
				new ForgotPasswordApiCall().execute(request);
			} else if (commonClass.isEmpty(email)) {
				commonClass.showSnackBar(R.string.email_empty_error, 3);
			} else {
				commonClass.showSnackBar(R.string.email_invalid_error, 3);
			}
		} catch (Exception e) {
			Bugger.PrintEx(e);
			commonClass.showSnackBar(e.getMessage(), 3);
		}
	}


	private class ForgotPasswordApiCall extends AsyncTask<ForgotPasswordRequest, Void, Void> {
		private ProgressDialog progress = null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Show loader if not already showing the loader
			if (progress == null) {
				progress = new ProgressDialog(context);
				progress.setMessage(getString(R.string.pls_wait));
				progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progress.setCancelable(false);
				progress.show();
			}
		}

		@Override
		protected Void doInBackground(ForgotPasswordRequest... forgotPasswordRequests) {
			// A null response is reported as no internet. For a non-null response, a null error
			// field counts as success and the server's success text is shown.
			ApiResponse response = new RestApiCall(context).forgotPassword(forgotPasswordRequests[0]);
			if (response != null) {
				if (response.error == null) {
					commonClass.showSnackBar(response.success, 1);
				} else {
					commonClass.showSnackBar(response.error, 3);
				}
			} else {
				commonClass.showSnackBar(R.string.no_internet, 3);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			if (progress != null && progress.isShowing()) {
				progress.dismiss();
			}
		}
	}
}
