/*
 * Shows an AEPS mini-statement receipt whose fields are all read in onCreateView from the static
 * HeepClass state, so HeepClass.AEPSTransactionResObject and HeepClass._selectedBank must be
 * filled before this fragment is displayed. Each statement entry becomes its own TextView in a
 * container, and every entry except the last goes through FormatMsData first. The download button
 * checks write-storage permission and either builds a PDF of the screenshotview card right away or
 * asks for permission. When permission is granted, onRequestPermissionsResult runs the same PDF
 * step. loadView and loadBitmapFromView together render the same card to a JPEG in Pictures.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * Receipt screen hosted by AEPSDashboardActivity; the home button casts getActivity() to that
 * class, so any other host would throw ClassCastException.
 */
public class MiniStatementReceiptFragment extends MyFragment {

    private MiniStatementReceiptViewModel mViewModel;
    /**
     * Labels filled once in onCreateView and never updated after that.
     */
    TextView txtViewAadharNo,txtViewDate,txtViewAgebtId,txtViewTerminalId,txtViewCustomerName,txtViewStan,txtViewRRN,txtViewUIDAI,txtViewDesc,txtViewBankName,txtViewAcBal;
    Button downloadRecept,gotoHome;

    /**
     * Card with id screenshotview; the PDF export finds the view to capture through this same id.
     */
    CardView imgView;

    public static MiniStatementReceiptFragment newInstance() {
        return new MiniStatementReceiptFragment();
    }

    // Formats a statement line: the leading six-digit date gets slashes, the trailing 12 digits become an amount
    public String FormatMsData(String data){
        try{
            String amount="";
            // The amount is taken from the original string, so the later date edit can't shift it;
            // a string shorter than 12 characters throws here and the catch returns the input
            // unchanged.
            amount=data.substring((data.length()-12),data.length());


            StringBuffer stringBuffer = new StringBuffer(data);
            // Example: "000000012345" parses to 12345.0 and becomes "12345.00"; it is padded with
            // ten leading spaces. A non-numeric tail throws NumberFormatException, which is also
            // caught.
            StringBuffer strBuff = stringBuffer.replace(stringBuffer.length() - 12, stringBuffer.length(),"          "+new BigDecimal(Double.parseDouble(amount)).setScale(2, RoundingMode.HALF_DOWN).toString());

            String str = data.substring(0, 6);
            // Each pair of characters not at the end of the string gets a slash after it, so
            // "120324" becomes "12/03/24". Ten spaces are then added to separate it from the
            // description.
            str = str.replaceAll("(.{2})(?!$)", "$1/")+"          ";
            StringBuffer strBuff1 = strBuff.replace(0,6,str);
            // data is reassigned only once every step has succeeded, so any failure leaves the
            // caller with the raw line.
            data=strBuff1.toString();

        }catch (Exception ex){
        }
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        View root = inflater.inflate(R.layout.mini_statement_receipt_fragment, container, false);
        setInit();

        gotoHome=root.findViewById(R.id.buttonaepsHome);
        downloadRecept=root.findViewById(R.id.buttonbalanceDownloadReceipt);
        imgView=root.findViewById(R.id.screenshotview);



        txtViewAadharNo=root.findViewById(R.id.beaepsaadharno);
        txtViewDate=root.findViewById(R.id.aepsbedate);
        txtViewAgebtId=root.findViewById(R.id.beaepsagentid);
        txtViewTerminalId=root.findViewById(R.id.beaepsterminalid);
        txtViewCustomerName=root.findViewById(R.id.beaepscustomerName);
        txtViewStan=root.findViewById(R.id.beaepsstan);
        txtViewRRN=root.findViewById(R.id.beaepsrrn);
        txtViewUIDAI=root.findViewById(R.id.beaepsuidai);
        txtViewBankName=root.findViewById(R.id.beaepsbankname);
        txtViewAcBal=root.findViewById(R.id.beaepsacbalance);
        txtViewDesc=root.findViewById(R.id.beaepsdesc);
        LinearLayout layout= root.findViewById(R.id.transactioncontainer);
        // Entries are appended in list order, one wrap-content TextView per entry, so the
        // displayed order matches the response order.
        for (int i =0;i<HeepClass.AEPSTransactionResObject.data.transactions.size(); i++) {

            TextView transactionView=new TextView(root.getContext());
            ViewGroup.LayoutParams lpView = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            transactionView.setLayoutParams(lpView);
            // The last entry is shown as received, the others are formatted
            if(i==HeepClass.AEPSTransactionResObject.data.transactions.size()-1){
                transactionView.setText(HeepClass.AEPSTransactionResObject.data.transactions.get(i));
            }else{
                transactionView.setText(FormatMsData(HeepClass.AEPSTransactionResObject.data.transactions.get(i)));
            }

            layout.addView(transactionView);
        }

        // The rows are added after inflation, so the scroll view is invalidated and re-laid out to
        // measure its new content.
        ScrollView scrollView=root.findViewById(R.id.scrollViewtransactionview);
        scrollView.invalidate();
        scrollView.requestLayout();

        // Most values come from the response's data block; the date and description come from its
        // top level and meta, the agent id from HeepClass.ixriniaUserId, and the bank name from
        // the selected bank.
        txtViewAadharNo.setText(HeepClass.AEPSTransactionResObject.data.aadhaarId);
        txtViewAcBal.setText(HeepClass.AEPSTransactionResObject.data.availableBalance);
        txtViewDate.setText(HeepClass.AEPSTransactionResObject.date);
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
            public void onClick(View v) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSHomeFragment());
            }
        });
        downloadRecept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The PDF is written straight away only if storage permission is already held;
                // otherwise the user is asked first.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The fragment's own requestPermissions is called so the result returns to
                    // this fragment's onRequestPermissionsResult with the same request code.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, HeepClass.REQUEST_PERMISSIONS_CODE_WRITE_STORAGE);
                } else {
                    DownloadViewAsPDF();
                }
            }
        });

        return root;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first permission and its first result are checked; a denial does nothing, so
        // the user must press the button again.
        if (requestCode == HeepClass.REQUEST_PERMISSIONS_CODE_WRITE_STORAGE && permissions.length > 0 && grantResults.length > 0) {
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DownloadViewAsPDF();
                }
            }
        }
    }



    public void DownloadViewAsPDF(){
        // The generator looks up R.id.screenshotview in the activity, writes
        // AEPS_MiniStatement_PDF into Test-PDF-folder and opens the file when it is done.
        PdfGenerator.getBuilder().setContext(context)
                .fromViewIDSource()
                .fromViewID(getActivity(), R.id.screenshotview)
                .setFileName("AEPS_MiniStatement_PDF")
                .setFolderNameOrPath("Test-PDF-folder")
                .openPDAfterGeneration(true)
                .build(new PdfGeneratorListener() {
                    // Failure, log and success are passed to the listener's default handling;
                    // start and finish do nothing.
                    @Override
                    public void onFailure(FailureResponse failureResponse) {
                        super.onFailure(failureResponse);
                    }

                    @Override
                    public void showLog(String log) {
                        super.showLog(log);
                    }

                    @Override
                    public void onSuccess(SuccessResponse response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onStartPDFGeneration() {

                    }

                    @Override
                    public void onFinishPDFGeneration() {

                    }
                });

    }


    public void loadView(CardView view) {

        try {
            Bitmap icon;
            // The drawing cache is on only while the bitmap is captured and is switched off right
            // after.
            view.setDrawingCacheEnabled(true);
            icon = loadBitmapFromView(view);
            view.setDrawingCacheEnabled(false);

            String mPath="";
            // The timestamp down to the second goes into the file name, so saves made in separate
            // seconds do not overwrite each other.
            String date = DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date()).toString();
            mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/besahaj" + date + ".jpg";

            File imageFile = new File(mPath);

            // try-with-resources closes the stream even if compress throws; quality 100 is the
            // highest JPEG quality.
            try (FileOutputStream fout = new FileOutputStream(imageFile)) {
                icon.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
            }
            commonClass.showSnackBar("Saved in Pictures", 2);

            // After the JPEG is written, it is also added to the MediaStore image collection; then
            // a fresh instance of this fragment replaces the current one.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), imageFile.getName());
            ((AEPSDashboardActivity) getActivity()).onChangeFragment(new MiniStatementReceiptFragment());

        } catch (Throwable e) {
            // Any Throwable, including one from the save or the fragment change, is logged and
            // shown in a snackbar instead of being rethrown.
            Log.e("loadView: ", String.valueOf(e.getMessage()));
            commonClass.showSnackBar(e.getMessage(), 3);

            e.printStackTrace();
        }
    }
    public Bitmap loadBitmapFromView(View v) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The view is measured at exactly the screen size, so the bitmap is always screen-sized
        // whatever its content. On a 1080×2340 screen that is 1080×2340×4 bytes, about 10 MB for
        // ARGB_8888.
        v.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY));
        // Layout must run after measure so that draw uses the new bounds.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, but nothing in the fragment reads it.
        mViewModel = new ViewModelProvider(this).get(MiniStatementReceiptViewModel.class);
    }

}
