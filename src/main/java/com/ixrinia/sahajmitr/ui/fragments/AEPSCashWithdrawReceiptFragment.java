/*
 * Shows the receipt for a finished AEPS cash withdrawal and lets the user go home or save the
 * receipt. onCreateView fills every text view from static values on HeepClass: the entered amount,
 * the transaction response, the selected bank and the user id. Those values must be set before
 * this fragment is shown. It also starts a background wallet-balance fetch that stores its result
 * on HeepClass and then asks the hosting AEPSDashboardActivity to refresh its balance. The
 * download button checks write-storage permission and builds a PDF of the receipt card, either at
 * once or from onRequestPermissionsResult after the user grants it.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.gkemon.XMLtoPDF.PdfGenerator;
import com.gkemon.XMLtoPDF.PdfGeneratorListener;
import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.SMAEPSWalletBalanceResponce;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.IxriniaServicesRestApiCall;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

/**
 * The context and commonClass fields used below are inherited from MyFragment and are not declared
 * here.
 */
public class AEPSCashWithdrawReceiptFragment extends MyFragment {

    /**
     * Assigned in onActivityCreated and scoped to this fragment instance.
     */
    private AEPSCashWithdrawReceiptViewModel mViewModel;
    CardView imgView;
    Button gotoHome, downloadRecept;
    private IxriniaServicesRestApiCall apiCall;
    /**
     * Each of these is bound and given its text once, in onCreateView.
     */
    TextView txtViewStan, txtViewAadharNo, txtViewRRN, txtViewUIDAI,
            txtViewAgebtId, txtViewDate,txtwithdrawamt, txtViewBankName, txtViewCustomerName, txtViewDesc, txtViewAcBal, txtViewTerminalId;

    public static AEPSCashWithdrawReceiptFragment newInstance() {
        return new AEPSCashWithdrawReceiptFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.a_e_p_s_cash_withdraw_receipt_fragment, container, false);
        setInit();
        apiCall = new IxriniaServicesRestApiCall(getContext());
        imgView = root.findViewById(R.id.screenshotview);
        gotoHome = root.findViewById(R.id.buttonaepsHome);
        downloadRecept = root.findViewById(R.id.buttonbalanceDownloadReceipt);
        txtViewAadharNo = root.findViewById(R.id.beaepsaadharno);
        txtViewDate = root.findViewById(R.id.aepsbedate);
        txtwithdrawamt = root.findViewById(R.id.awpswithdrawamount);
        txtViewAgebtId = root.findViewById(R.id.beaepsagentid);
        txtViewTerminalId = root.findViewById(R.id.beaepsterminalid);
        txtViewCustomerName = root.findViewById(R.id.beaepscustomerName);
        txtViewStan = root.findViewById(R.id.beaepsstan);
        txtViewRRN = root.findViewById(R.id.beaepsrrn);
        txtViewUIDAI = root.findViewById(R.id.beaepsuidai);
        txtViewBankName = root.findViewById(R.id.beaepsbankname);
        txtViewAcBal = root.findViewById(R.id.beaepsacbalance);
        txtViewDesc = root.findViewById(R.id.beaepsdesc);

        // AEPSTransactionResObject, its data and meta, and _selectedBank must all be non-null
        // before this view inflates, or these reads throw NullPointerException.
        txtwithdrawamt.setText(HeepClass._cashAmount);
        txtViewAadharNo.setText(HeepClass.AEPSTransactionResObject.data.aadhaarId);
        txtViewAcBal.setText(HeepClass.AEPSTransactionResObject.data.availableBalance);
        txtViewDate.setText(HeepClass.AEPSTransactionResObject.date);
        // The agent id shown is the logged-in user id, the same id the balance fetch sends.
        txtViewAgebtId.setText(HeepClass.ixriniaUserId);
        txtViewTerminalId.setText(HeepClass.AEPSTransactionResObject.data.terminalId);
        txtViewCustomerName.setText(HeepClass.AEPSTransactionResObject.data.customerName);
        txtViewStan.setText(HeepClass.AEPSTransactionResObject.data.stan);
        txtViewRRN.setText(HeepClass.AEPSTransactionResObject.data.rrn);
        txtViewUIDAI.setText(HeepClass.AEPSTransactionResObject.data.uidaiAuthCode);
        txtViewBankName.setText(HeepClass._selectedBank.bankName);
        txtViewDesc.setText(HeepClass.AEPSTransactionResObject.meta.description);

        // The cast assumes the host activity is AEPSDashboardActivity, which swaps in the home
        // fragment.
        gotoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSHomeFragment());
            }
        });
        downloadRecept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment's own requestPermissions is used so the answer comes back to this
                // fragment's onRequestPermissionsResult under the shared request code.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            HeepClass.REQUEST_PERMISSIONS_CODE_WRITE_STORAGE);
                } else {
                    DownloadViewAsPDF();
                }
            }
        });

        // Runs on every view creation, so each newly created receipt fragment fetches the balance
        // again.
        new GetSMWalletBalance().execute();
        return root;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the write-storage request is handled. If the user denies it, nothing happens and no
        // message is shown.
        if (requestCode == HeepClass.REQUEST_PERMISSIONS_CODE_WRITE_STORAGE && permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownloadViewAsPDF();
            }
        }
    }

    /**
     * The card is looked up by id in the activity's view tree, so the receipt must be on screen.
     * The listener overrides only pass to the library's own behaviour.
     */
    public void DownloadViewAsPDF() {
        PdfGenerator.getBuilder().setContext(context)
                .fromViewIDSource()
                .fromViewID(
                        getActivity(), R.id.screenshotview)
                .setFileName("AEPS_CashWithdraw_PDF")
                .setFolderNameOrPath("Test-PDF-folder")
                .openPDAfterGeneration(true).build(new PdfGeneratorListener() {
            @Override
            public void onFailure(FailureResponse failureResponse) {
                super.onFailure(failureResponse);
            }

            @Override
            public void showLog(String log) {
                super.showLog(log);
            }

            @Override
            public void onStartPDFGeneration() {
                /*When PDF generation begins to start*/
            }

            @Override
            public void onFinishPDFGeneration() {
                /*When PDF generation is finished*/
            }

            @Override
            public void onSuccess(SuccessResponse response) {
                super.onSuccess(response);
            }
        });
    }


    /**
     * Renders the card to a bitmap, writes it as a quality-100 JPEG named "cwsahaj" plus the
     * timestamp into the public Pictures folder, and registers it with the media store. It then
     * replaces this screen with a fresh receipt fragment. Any failure along the way is shown in a
     * snackbar and logged.
     */
    public void loadView(CardView view) {
        try {
            view.setDrawingCacheEnabled(true);
            Bitmap b = loadBitmapFromView(view);
            view.setDrawingCacheEnabled(false);
            // The name changes every second. "HH" is the 24-hour clock.
            CharSequence d = DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date());
            String picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "";
            String pathofBmp = picturesDir + "/cwsahaj" + d.toString() + ".jpg";
            File pictureFile = new File(pathofBmp);
            // try-with-resources closes the stream even if compress throws.
            try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            // The file is already on disk here, but the media store entry is added after this
            // message.
            commonClass.showSnackBar("Saved in Pictures", 2);
            // The file name is used as both the title and the description of the gallery entry.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), pictureFile.getAbsolutePath(), pictureFile.getName(), pictureFile.getName());
            ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSCashWithdrawReceiptFragment());
        } catch (Throwable e) {
            commonClass.showSnackBar(e.getMessage(), 3);
            Log.e("loadView: ", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
    }

    /**
     * Measures the view at exactly the screen size, lays it out at the origin and draws it into a
     * new ARGB_8888 bitmap. The bitmap therefore always matches the screen, not the view's
     * on-screen size. For example, a 1080×2340 screen gives a 1080×2340 bitmap of about 10.1 MB at
     * 4 bytes per pixel.
     */
    public Bitmap loadBitmapFromView(View v) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY);
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AEPSCashWithdrawReceiptViewModel.class);
    }

    /**
     * Returns true when the fetch failed and false on success, so a false result means the balance
     * was stored.
     */
    private class GetSMWalletBalance extends AsyncTask<Void, Void, Boolean> {
        private ProgressDialog progress = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A task instance creates its dialog only once. Because it cannot be cancelled, the
            // user waits until onPostExecute dismisses it.
            if (progress == null) {
                progress = new ProgressDialog(context);
                progress.setMessage(getString(R.string.pls_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setCancelable(false);
                progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean error = false;
            // A blocking network call, made on the worker thread.
            SMAEPSWalletBalanceResponce response = apiCall.getAEPSWalletBalance(HeepClass.ixriniaUserId);
            if (response != null) {
                Log.e("Ixrinia", "response.status: " + response.status);
                // The status is compared ignoring case, so "SUCCESS" also passes.
                if (response.status.equalsIgnoreCase("success")) {
                    // The transfer screen later sends this same value as aepsWalletBalance in its
                    // request.
                    HeepClass.AEPSWalletBalance = response.resObject;
                } else {
                    commonClass.showSnackBar("Something went wrong", 3);
                    error = true;
                }
            } else {
                // A null response is reported as having no internet.
                commonClass.showSnackBar(R.string.no_internet, 3);
                error = true;
            }
            return error;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // Dismisses only a dialog that is still showing.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // The activity refreshes its balance display only on success, and only while this
            // fragment is still attached to it.
            if (!result && getActivity() != null) {
                ((AEPSDashboardActivity) getActivity()).setWalletBalance();
            }
        }
    }
}
