/*
 * Fills a balance-enquiry receipt from static HeepClass state, so that state must be populated
 * before this fragment's view is created. The home button swaps in AEPSHomeFragment through
 * AEPSDashboardActivity. The download button exports the R.id.screenshotview card as a PDF, asking
 * for write-storage permission first and resuming in onRequestPermissionsResult once it is
 * granted. loadView and loadBitmapFromView form a separate path: they render the card into a
 * screen-sized bitmap, save it as a JPEG under Pictures, and reopen a fresh receipt.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class AEPSBalanceEnqueryReceiptFragment extends MyFragment {

    private AEPSBalanceEnqueryReceiptViewModel mViewModel;
    Button gotoHome,downloadRecept;
    TextView txtViewAadharNo,txtViewDate,txtViewAgebtId,txtViewTerminalId,txtViewCustomerName,
            txtViewStan,txtViewRRN,txtViewUIDAI,txtViewBankName,txtViewAcBal,txtViewDesc;

    /**
     * This is the same R.id.screenshotview card that DownloadViewAsPDF later finds by id through
     * the activity.
     */
    CardView imgView;

    public static AEPSBalanceEnqueryReceiptFragment newInstance() {
        return new AEPSBalanceEnqueryReceiptFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.a_e_p_s_balance_enquery_receipt_fragment, container, false );
        setInit();
        gotoHome = view.findViewById( R.id.buttonaepsHome );
        imgView =  view.findViewById( R.id.screenshotview );
        downloadRecept =  view.findViewById( R.id.buttonbalanceDownloadReceipt );

        txtViewAadharNo =  view.findViewById( R.id.beaepsaadharno );
        txtViewDate =  view.findViewById( R.id.aepsbedate );
        txtViewAgebtId =  view.findViewById( R.id.beaepsagentid);
        txtViewTerminalId =  view.findViewById( R.id.beaepsterminalid);
        txtViewCustomerName =  view.findViewById( R.id.beaepscustomerName);
        txtViewStan =  view.findViewById( R.id.beaepsstan);
        txtViewRRN =  view.findViewById( R.id.beaepsrrn);
        txtViewUIDAI =  view.findViewById( R.id.beaepsuidai);
        txtViewBankName =  view.findViewById( R.id.beaepsbankname);
        txtViewAcBal =  view.findViewById( R.id.beaepsacbalance);
        txtViewDesc =  view.findViewById( R.id.beaepsdesc);

        // Every field here dereferences AEPSTransactionResObject, its data or meta, or
        // _selectedBank. If any of them is null at this point, onCreateView throws
        // NullPointerException.
        txtViewAadharNo.setText(HeepClass.AEPSTransactionResObject.data.aadhaarId);
        txtViewAcBal.setText(HeepClass.AEPSTransactionResObject.data.availableBalance);
        txtViewDate.setText(HeepClass.AEPSTransactionResObject.date);
        // The agent ID comes from the stored user id, not from the transaction response. The bank
        // name likewise comes from the bank the user selected.
        txtViewAgebtId.setText(HeepClass.ixriniaUserId);
        txtViewTerminalId.setText(HeepClass.AEPSTransactionResObject.data.terminalId);
        txtViewCustomerName.setText(HeepClass.AEPSTransactionResObject.data.customerName);
        txtViewStan.setText(HeepClass.AEPSTransactionResObject.data.stan);
        txtViewRRN.setText(HeepClass.AEPSTransactionResObject.data.rrn);
        txtViewUIDAI.setText(HeepClass.AEPSTransactionResObject.data.uidaiAuthCode);
        txtViewBankName.setText(HeepClass._selectedBank.bankName);
        txtViewDesc.setText(HeepClass.AEPSTransactionResObject.meta.description);

        gotoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The activity cast means the home button works only when this fragment is hosted
                // by AEPSDashboardActivity.
                AEPSHomeFragment aepsHomeFrag = new AEPSHomeFragment();
                ( (AEPSDashboardActivity) getActivity() ).onChangeFragment(aepsHomeFrag);

            }
        });

        downloadRecept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permission is already granted the PDF is built at once. Otherwise the
                // request below hands control to onRequestPermissionsResult, which builds it only
                // on a grant.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

                        != PackageManager.PERMISSION_GRANTED) {

                    // The fragment's own requestPermissions is used, so the result is delivered to
                    // this fragment's onRequestPermissionsResult with the same request code.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, HeepClass.REQUEST_PERMISSIONS_CODE_WRITE_STORAGE);

                } else {
                    DownloadViewAsPDF();
                }
            }
        });


        return view;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the write-storage request code is handled. Other codes fall through the switch and
        // do nothing.
        switch (requestCode) {
            case HeepClass.REQUEST_PERMISSIONS_CODE_WRITE_STORAGE:
                // The arrays are empty when the permission request was interrupted
                if (permissions.length > 0 && grantResults.length > 0
                        && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DownloadViewAsPDF();
                }
                break;
        }
    }

    public void DownloadViewAsPDF(){
        // The PDF is taken from the view with id R.id.screenshotview in the activity's hierarchy,
        // named AEPS_Balance_PDF, placed in the Test-PDF-folder folder, and opened after
        // generation.
        PdfGenerator.getBuilder()
                .setContext(context)
                .fromViewIDSource()
                .fromViewID(getActivity(),R.id.screenshotview)
                .setFileName("AEPS_Balance_PDF")
                .setFolderNameOrPath("Test-PDF-folder")
                .openPDAfterGeneration(true)
                .build(new PdfGeneratorListener(){

                             @Override
                             public void onStartPDFGeneration() {
                                /*When PDF generation begins to start*/
                             }

                             @Override
                             public void onFinishPDFGeneration() {
                                /*When PDF generation is finished*/
                             }
                             // The overridden callbacks only forward to super or do nothing, so
                             // this fragment shows nothing of its own on success or failure.
                             @Override
                             public void showLog(String log) {
                                /*Prints logs*/
                             super.showLog(log);
                             }

                             @Override
                             public void onSuccess(SuccessResponse response) {
                                /*If PDF is created it will be returned*/
                             super.onSuccess(response);

                             }

                             @Override
                             public void onFailure(FailureResponse failureResponse) {
                                /*If generation fails it return failure with exception*/
                             super.onFailure(failureResponse);
                             }
                         }
                );
    }

    /**
     * Steps run in order: render the card, write the JPEG, show a snackbar, register the file with
     * the media store, then replace this screen with a new receipt fragment. Any Throwable along
     * the way skips the remaining steps.
     */
    public void loadView(CardView view) {
        try {
            view.setDrawingCacheEnabled(true);
            Bitmap ScaleScreenShotBitmap = loadBitmapFromView(view);
            view.setDrawingCacheEnabled(false);
            // The timestamp has one-second resolution, and it puts a space and colons into the
            // file name. Two saves in the same second therefore target the same file, and the
            // later write replaces the earlier one.
            CharSequence cs = DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date().getTime());
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "";
            String file_path = dirPath + "/besahaj" + cs +".jpg";
            File file = new File(file_path);
            // try-with-resources closes the stream even when compress or flush throws, before the
            // outer catch runs.
            try (FileOutputStream fOutputStream = new FileOutputStream(file)) {
                // A quality of 100 is the highest JPEG quality setting, which favours fidelity
                // over file size.
                ScaleScreenShotBitmap.compress(Bitmap.CompressFormat.JPEG,100,fOutputStream);
                fOutputStream.flush();
            }
            commonClass.showSnackBar("Saved in Pictures", 2);
            // insertImage adds the saved picture to the device's image media store so gallery apps
            // can list it. It uses the file name as both title and description.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());

            // The new fragment re-reads HeepClass in its onCreateView, so it shows the same
            // receipt as long as that state is unchanged.
            AEPSBalanceEnqueryReceiptFragment receiptFragment= new AEPSBalanceEnqueryReceiptFragment ();
            ( (AEPSDashboardActivity) getActivity() ).onChangeFragment(receiptFragment);

        } catch (Throwable e) {

            commonClass.showSnackBar(e.getMessage(), 3);
            // String.valueOf turns a null message into the text "null", so logging does not fail
            // on exceptions without a message.
            Log.e("loadView: ", String.valueOf(e.getMessage()) );
            e.printStackTrace();                    }
    }

    /**
     * The view is measured with EXACTLY specs at the full display size, so the bitmap always
     * matches the screen, not the card's content. For example, a 1080×2340 display gives a
     * 1080×2340 ARGB_8888 bitmap of 1080·2340·4 = 10,108,800 bytes.
     */
    public Bitmap loadBitmapFromView(View v) {
        Bitmap b = null;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY);
        v.measure(measuredWidth, measuredHeight);
        // Laying the view out at the origin with its measured size is what lets draw render it
        // fully onto the canvas.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AEPSBalanceEnqueryReceiptViewModel.class);
    }

}
