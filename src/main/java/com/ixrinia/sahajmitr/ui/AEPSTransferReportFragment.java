/*
 * Lets the user pick a from date and a to date and fetches the transaction report for that range
 * and the logged-in id with an HTTP GET. The report XML is parsed into entries and shown in a
 * list, and the last loaded entries can be rendered to a PDF. Each date label opens a picker
 * through showDateDialog, which records the target label and Calendar in activeDateDisplay and
 * activeDate. The picker's listener writes the chosen date into those targets and then clears
 * them. Search passes the label text to getAepsReportApi, which runs loadXmlFromNetwork, then
 * downloadUrl, then the parser. arrayEntry is shared by the search task, the list and the PDF
 * export.
 */
package com.ixrinia.sahajmitr.ui;

import com.ixrinia.sahajmitr.BuildConfig;
import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gkemon.XMLtoPDF.PdfGenerator;
import com.gkemon.XMLtoPDF.PdfGeneratorListener;
import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.AepsReportEntry;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.AEPSReportArrayAdaptor;
import com.ixrinia.sahajmitr.utils.DummyItemRecyclerViewAdapter;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.ReportAemsXMLParser;
import com.ixrinia.sahajmitr.utils.IxriniaAuthRestApiCall;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParserException;

public class AEPSTransferReportFragment extends MyFragment {
     View view;
     TextView fromDate,toDate;
     /**
      * showDialog builds the same date picker whatever id it receives.
      */
     static final int DATE_DIALOG_ID = 0;
     /**
      * activeDateDisplay and activeDate hold the picker's target only between showDateDialog and
      * onDateSet, and are null otherwise.
      */
     TextView activeDateDisplay;
     private Calendar startDate, endDate,activeDate;
     Button search,download,aepsHome;
     ImageView refresh;
     String stFromDate,stToDate;
     AEPSReportArrayAdaptor reportAdapter;
     ListView reportListView;
     private IxriniaAuthRestApiCall apiCall;
     ArrayList<AepsReportEntry> arrayEntry;

     private AEPSTransferReportViewModel mViewModel;

    /**
     * The base string ends at IN_FROM_DT=, so the search handler appends the from date directly,
     * followed by the IN_TO_DT and IN_SM_ID parameters.
     */
    String URL =BuildConfig.REPORT_SERVER_URL + "services/Ixrinia_Tabular_Reports/getAepsTxnCommonRpt?IN_FROM_DT=";
    public static AEPSTransferReportFragment newInstance() {
        return new AEPSTransferReportFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.a_e_p_s_transfer_report_fragment, container, false);
        setInit();

        fromDate = view.findViewById(R.id.textfromDate);
        toDate = view.findViewById(R.id.texttoDate);
        // Both Calendars start at the current moment, so the first search covers today to today.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        reportListView=view.findViewById(R.id.listBankReport);

        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(fromDate,startDate);
            }
        });

        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(toDate,endDate);
            }
        });

         // The labels are filled before any pick, so a search works without opening a picker.
         updateDisplay(fromDate,startDate);
         updateDisplay(toDate,endDate);

        apiCall = new IxriniaAuthRestApiCall(getContext());
        search = view.findViewById(R.id.banktransferserch);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The query is built from the label text rather than from the Calendars, so the
              // dates are sent in the day-month-year form that updateDisplay produced, with no URL
              // encoding. HeepClass.ixriniaUserId is the id stored by the login screen.
              stFromDate=  fromDate.getText().toString();
              stToDate=  toDate.getText().toString();
             String finalURL=URL+stFromDate+"&IN_TO_DT="+stToDate+"&IN_SM_ID="+HeepClass.ixriniaUserId;
                 new getAepsReportApi().execute(finalURL);
            }
        });


        refresh=view.findViewById(R.id.reset);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the visible list. arrayEntry keeps the last results, so Download
                // still renders them after a reset.
                reportAdapter = new AEPSReportArrayAdaptor(context,new ArrayList<AepsReportEntry>());
                reportListView.setAdapter(reportAdapter);
                reportAdapter.notifyDataSetChanged();

            }
        });

        aepsHome = view.findViewById(R.id.aepsHome);
        aepsHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSHomeFragment());
            }
        });

        download =view.findViewById(R.id.aepsDownload);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the storage permission the PDF is not built here. It is built from
                // onRequestPermissionsResult once the user grants the permission.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The fragment's own requestPermissions is used, so the answer arrives in this
                    // fragment's onRequestPermissionsResult.
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            HeepClass.REQUEST_PERMISSIONS_CODE_WRITE_STORAGE);
                } else {
                    DownloadViewAsPDF();

                }
            }
        });


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AEPSTransferReportViewModel.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case HeepClass.REQUEST_PERMISSIONS_CODE_WRITE_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (permissions.length > 0 && grantResults.length > 0
                        && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DownloadViewAsPDF();
                }
                return;
            }
        }
    }
    /**
     * Calendar.MONTH is zero-based, hence the +1. For example, day 5 with month index 2 is shown
     * as 05-03 followed by the year. %02d pads the day and month, and the year is printed
     * unpadded.
     */
    private void updateDisplay(TextView dateDisplay, Calendar activeDate) {
        int year= activeDate.get(Calendar.YEAR);
        int month= activeDate.get(Calendar.MONTH)+1;
        int day= activeDate.get(Calendar.DAY_OF_MONTH);
        dateDisplay.setText(
                String.format(
                        "%02d-%02d-%d",
                        day,
                        month,
                        year));
    }

    // Remembers which label and date the picker should update,
    // then shows the dialog
    public void showDateDialog(TextView text, Calendar date) {
        activeDateDisplay=text;
        activeDate=date;
        showDialog(DATE_DIALOG_ID);
    }

    void showDialog(int id) {

        // The picker always opens at today's date, not at the date the label currently shows.
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());

        DatePickerDialog dialog = new DatePickerDialog(
                context,
                R.style.AppTheme,
                dateSetListener,
                // set date picker to current date
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));

        // This blocks Back and outside touches only. The dialog's Cancel button still closes it
        // without calling onDateSet, which leaves activeDate set until the next showDateDialog
        // overwrites it.
        dialog.setCancelable(false);
        dialog.setTitle("Select the date");
        dialog.show();

    }

    // updates the date we display in the TextView
    private DatePickerDialog.OnDateSetListener dateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // The writes land in startDate or endDate itself, because activeDate refers to
                    // the Calendar passed to showDateDialog.
                    activeDate.set(Calendar.YEAR, year);
                    activeDate.set(Calendar.MONTH, monthOfYear);
                    activeDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateDisplay(activeDateDisplay,activeDate);
                    // Clearing both targets means each later pick has to go through showDateDialog
                    // first.
                    unregisterDateDisplay();
                }
            };

    private void unregisterDateDisplay() {
        activeDateDisplay = null;
        activeDate = null;
    }




    /**
     * The result uses the same convention as login: false means the report loaded and true means
     * it failed. onPostExecute updates the list only on false.
     */
    private class getAepsReportApi extends AsyncTask<String, Void, Boolean> {
        private ProgressDialog progress = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (this.progress == null) {
                this.progress = new ProgressDialog(context);
                this.progress.setMessage(getString(R.string.pls_wait));
                this.progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                this.progress.setCancelable(false);
                this.progress.show();
            }
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try {
                // arrayEntry is assigned on the background thread and read in onPostExecute, which
                // AsyncTask runs on the UI thread after doInBackground returns. If the load
                // throws, arrayEntry keeps its previous value and the list is left unchanged.
                arrayEntry = loadXmlFromNetwork(params[0]);
                return false;
            } catch (IOException e) {
                // Covers network failures, including connect and read timeouts, since those are
                // IOExceptions, and malformed XML through XmlPullParserException.
                commonClass.showSnackBar("Something went wrong",3);
            } catch (XmlPullParserException e) {
                commonClass.showSnackBar("Something went wrong",3);
            }
            return true;
        }
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (this.progress != null && this.progress.isShowing()) {
                this.progress.dismiss();
            }
            if (!result) {
                 // A new adapter is built on each successful search, replacing the old list
                 // contents completely.
                 reportAdapter = new AEPSReportArrayAdaptor(context,arrayEntry);
                reportListView.setAdapter(reportAdapter);
                reportAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Logs the text in 3000-character chunks, recursing on the remainder. A 7000-character
         * string is logged as 3000, 3000 and then 1000 characters.
         */
        public void logLargeString(String str) {
            if (str.length() > 3000) {
                Log.e("ixrinia",str.substring(0, 3000));
                logLargeString(str.substring(3000));
            } else {
                Log.e("ixrinia",str);
            }
        }
    }

    // Downloads the report XML, parses it and returns the entries.
    private ArrayList<AepsReportEntry> loadXmlFromNetwork(String urlString) throws XmlPullParserException, IOException {
        InputStream stream = null;
        // Instantiate the parser
        ReportAemsXMLParser parser = new ReportAemsXMLParser();
        ArrayList<AepsReportEntry> entries = null;
            try {
                // Any exception from the download or the parse passes through this method to
                // doInBackground after the finally block runs.
                stream = downloadUrl(urlString);
                entries = parser.parse(stream);
            } finally {
                // The stream is closed on success and on failure. The stream is null only if
                // downloadUrl threw.
                if (stream != null) {
                    stream.close();
                }
            }

            // Each parsed entry's Id is logged through commonClass before the list is returned.
            for (AepsReportEntry entry : entries) {
                commonClass.logLargeString(entry.Id);
            }



        return entries;
    }

    // Given a string representation of a URL, sets up a connection and gets
    // an input stream.
    private InputStream downloadUrl(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // A read stalled for 10 seconds, or a connect taking 15 seconds, fails with an IOException
        // that doInBackground catches.
        conn.setReadTimeout(10000 /* milliseconds */);
        conn.setConnectTimeout(15000 /* milliseconds */);
        conn.setRequestMethod("GET");
        conn.setDoInput(true);
        // Starts the query
        conn.connect();
        // The caller owns the returned stream, and loadXmlFromNetwork closes it.
        return conn.getInputStream();
    }

    public void DownloadViewAsPDF() {
        LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a separate layout with no parent and fills its RecyclerView from arrayEntry.
        // The PDF is therefore built from this off-screen view, not from the visible ListView.
        View view = inflater.inflate(R.layout.rv_item_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.list);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new DummyItemRecyclerViewAdapter(arrayEntry));


        // Every export uses the same file name and folder, and the generated PDF is opened when it
        // is done.
        PdfGenerator.getBuilder()
                .setContext(context)
                .fromViewSource()
                .fromView(view)
                .setFileName("AEPS_TransferReport_PDF")
                .setFolderNameOrPath("Test-PDF-folder")
                .openPDAfterGeneration(true)
                .build(new PdfGeneratorListener() {
                    // Failure, log and success callbacks only defer to the library's defaults, so
                    // this fragment shows no message of its own.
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
                    public void onFinishPDFGeneration() {
                    }

                    @Override
                    public void onStartPDFGeneration() {
                        /*When PDF generation begins to start*/
                    }
                });
    }

}
