/*
 * Shows a bank transfer report for a chosen date range. Two date fields share one date picker. The
 * search button builds a GET URL from the displayed dates and the user id, and getBankReportApi
 * downloads and parses the XML off the main thread before filling the list. The fetched rows are
 * kept in arrayEntry: the reset button leaves them in place, and the download button renders them
 * into a PDF once the storage permission is granted. activeDate and activeDateDisplay carry the
 * target of the open picker from showDateDialog to the date-set callback, which clears them.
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
import com.ixrinia.sahajmitr.models.Entries;
import com.ixrinia.sahajmitr.models.Entry;
import com.ixrinia.sahajmitr.ui.fragments.AEPSCashWithdrawReceiptFragment;
import com.ixrinia.sahajmitr.ui.ui.home.AEPSHomeFragment;
import com.ixrinia.sahajmitr.utils.BankReportArrayAdapter;
import com.ixrinia.sahajmitr.utils.DummyBankItemRecyclerViewAdapter;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;
import com.ixrinia.sahajmitr.utils.ReportXMLParser;
import com.ixrinia.sahajmitr.utils.IxriniaAuthRestApiCall;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParserException;

/**
 * context and commonClass, used throughout, are inherited from MyFragment rather than declared
 * here.
 */
public class BankTranferReportFragment extends MyFragment {

    private BankTranferReportViewModel mViewModel;
    TextView fromDate, toDate;
    ImageView refresh;
    Button search, aepsHome, download;
    /**
     * Calendar the open picker writes into; it points at startDate or endDate while a dialog is
     * showing and is null otherwise.
     */
    private Calendar activeDate;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Passed to showDialog as the dialog id.
     */
    static final int DATE_DIALOG_ID = 0;
    TextView activeDateDisplay;
    private IxriniaAuthRestApiCall apiCall;
    String stFromDate, stToDate;
    ListView reportListView;
    /**
     * Rows from the last successful search; null until one completes, and read both when filling
     * the list and when exporting the PDF.
     */
    ArrayList<Entry> arrayEntry;
    BankReportArrayAdapter reportAdapter;
    /**
     * Ends with the from-date parameter name so the search handler can append the date and the
     * remaining parameters straight after it.
     */
    String URL = BuildConfig.REPORT_SERVER_URL + "services/Tabular_Reports/getAePSBankTransferRpt?IN_FROM_DT=";

    public static BankTranferReportFragment newInstance() {
        return new BankTranferReportFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bank_tranfer_report_fragment, container, false);
        setInit();

        fromDate = v.findViewById(R.id.textfromDate);
        toDate = v.findViewById(R.id.texttoDate);
        // Both calendars start at the current date, so both fields show today until a date is
        // picked.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        reportListView = v.findViewById(R.id.listBankReport);

        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(fromDate, startDate);
            }
        });

        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(toDate, endDate);
            }
        });

        // Writes the initial dates into the fields; the search reads the fields' text, not the
        // calendars.
        updateDisplay(fromDate, startDate);
        updateDisplay(toDate, endDate);
        apiCall = new IxriniaAuthRestApiCall(getContext());
        search = v.findViewById(R.id.banktransferserch);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stFromDate = fromDate.getText().toString();
                stToDate = toDate.getText().toString();
                // Resulting shape: URL + from text + "&IN_TO_DT=" + to text + "&IN_SM_ID=" + user
                // id. The dates are in the yyyy-MM-dd form written by updateDisplay and are
                // appended without URL encoding.
                String url = URL+stFromDate+"&IN_TO_DT="+stToDate+"&IN_SM_ID="+HeepClass.ixriniaUserId;
                new getBankReportApi().execute(url);
            }
        });

        refresh = v.findViewById(R.id.reset);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the visible list; arrayEntry still holds the last fetched rows, so a
                // later PDF download still contains them.
                reportAdapter = new BankReportArrayAdapter(context, new ArrayList<Entry>());
                reportListView.setAdapter(reportAdapter);
                reportAdapter.notifyDataSetChanged();
            }
        });

        aepsHome = v.findViewById(R.id.aepsHome);
        aepsHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSHomeFragment());
            }
        });

        download = v.findViewById(R.id.aepsDownload);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check if the app has permission to write to the device's
                // external storage.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Permission has not been granted and must be requested.
                    String[] permissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
                    // After this request the download continues in onRequestPermissionsResult, but
                    // only if the user grants it.
                    requestPermissions(permissions, HeepClass.REQUEST_PERMISSIONS_CODE_WRITE_STORAGE);
                } else { DownloadViewAsPDF(); }
            }
        });

        return v;
    }

    /**
     * Formats as yyyy-MM-dd. Calendar.MONTH is zero-based, hence the +1: month index 2 with day 5
     * displays as "-03-05".
     */
    private void updateDisplay(TextView dateDisplay, Calendar date) {
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        dateDisplay.setText(String.format("%d-%02d-%02d", year, month, day));
    }

    /**
     * Records which field and calendar the picker should update; the date-set callback reads these
     * two fields, so they must be set before showDialog runs.
     */
    public void showDateDialog(TextView dateDisplay, Calendar activeDate) {
        this.activeDateDisplay = dateDisplay;
        this.activeDate = activeDate;
        showDialog(DATE_DIALOG_ID);
    }

    /**
     * The id is not read. The picker always opens on the current date in the default time zone,
     * not on the value stored in the active calendar.
     */
    void showDialog(int id) {
        Calendar c = Calendar.getInstance(TimeZone.getDefault());

        DatePickerDialog dateDialog = new DatePickerDialog(context, R.style.AppTheme, dateSetListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        // Stops back-press and outside-touch dismissal of the picker.
        dateDialog.setCancelable(false);
        dateDialog.setTitle("Select the date");
        dateDialog.show();
    }

    // Stores the picked date in the active calendar and refreshes its display.
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        // Updates the display before unregisterDateDisplay, because that call nulls both fields
        // this update needs.
        @Override
        public void onDateSet(DatePicker view, int yr, int month, int day) {
            activeDate.set(Calendar.YEAR, yr);
            activeDate.set(Calendar.MONTH, month);
            activeDate.set(Calendar.DAY_OF_MONTH, day);
            updateDisplay(activeDateDisplay, activeDate);
            unregisterDateDisplay();
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment and survives configuration changes.
        mViewModel = new ViewModelProvider(this).get(BankTranferReportViewModel.class);
    }

    /**
     * Resets the picker target to none until showDateDialog sets it again.
     */
    private void unregisterDateDisplay() {
        this.activeDateDisplay = null;
        this.activeDate = null;
    }

    /**
     * Fetches through IxriniaAuthRestApiCall and only logs the rows; it never updates the list.
     * doInBackground always returns true.
     */
    private class getBankTransferReportApi extends AsyncTask<Void, Void, Boolean> {
        /**
         * A task instance executes only once, so the null check in onPreExecute always creates the
         * dialog.
         */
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
        protected Boolean doInBackground(Void... params) {
            Entries response = null;

            Log.e("Ixrinia", "response. BankTransferReport : " + stFromDate + "  " + stToDate + "  " + HeepClass.ixriniaUserId);

            // Uses the date strings saved by the last search click; they are null if no search has
            // run yet.
            response = apiCall.getAePSBankTransferRpt(stFromDate, stToDate, HeepClass.ixriniaUserId);
            if (response!= null) {
                Log.e("Ixrinia", "response. BankTransferReport : "+response.Table6.size());
                // Logs fields t1 and t3 of each row in Table6.
                for (int i=0; i<response.Table6.size(); i++){
                    Log.e("Ixrinia", "Table6. BankTransferReport : "+response.Table6.get(i).t1+response.Table6.get(i).t3);
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3);
            }
            return true;
        } // doInBackground

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            if (!success) {
                ((AEPSDashboardActivity) getActivity()).onChangeFragment(new AEPSCashWithdrawReceiptFragment());
            }
        }

        /**
         * Splits long text into 3000-character chunks recursively; a 7000-character string is
         * logged as 3000, 3000 and 1000 characters.
         */
        public void logLargeString(String str) {
            if (str.length() > 3000) {
                Log.e("ixrinia", str.substring(0, 3000));
                logLargeString(str.substring(3000));
            } else {
                Log.e("ixrinia", str);
            }
        }
    }

    /**
     * Takes the full search URL as its only parameter. doInBackground returns true on failure, and
     * onPostExecute uses that to skip updating the list.
     */
    private class getBankReportApi extends AsyncTask<String, Void, Boolean> {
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
        protected Boolean doInBackground(String... params) {

            boolean error = false;
            try {
                // Assigned on the background thread and read in onPostExecute on the main thread.
                // If an exception is thrown, the assignment is skipped and the previous rows
                // remain.
                arrayEntry = loadXmlFromNetwork(params[0]);
            } catch (IOException e) {
                commonClass.showSnackBar("Something went wrong", 3);
                error = true;
            } catch (XmlPullParserException e) {
                error = true;
                commonClass.showSnackBar("Something went wrong", 3);
            }
            return error;
        }

        @Override
        protected void onPostExecute(Boolean error) {
            super.onPostExecute(error);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // Only on success is a fresh adapter built over the new rows, replacing whatever was
            // shown before.
            if(!error) {
                reportAdapter = new BankReportArrayAdapter(context, arrayEntry);
                reportListView.setAdapter(reportAdapter);
                reportAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Same chunked logging as in the other task.
         */
        public void logLargeString(String str) {
            if (str.length() > 3000) {
                Log.e("ixrinia", str.substring(0, 3000));
                logLargeString(str.substring(3000));
            } else {
                Log.e("ixrinia", str);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Requires the storage request code and non-empty arrays, and checks only the first
        // permission and its first result.
        if (requestCode == HeepClass.REQUEST_PERMISSIONS_CODE_WRITE_STORAGE && permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Received permission result for storage permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                DownloadViewAsPDF();
            }
        }
    }

    /**
     * Downloads the report, parses it with ReportXMLParser and returns the entries;
     * XmlPullParserException and IOException propagate to the task, which turns them into an error
     * flag.
     */
    private ArrayList<Entry> loadXmlFromNetwork(String urlString) throws XmlPullParserException, IOException {
        InputStream stream = null;
        // Instantiate the parser
        ReportXMLParser parser = new ReportXMLParser();
        ArrayList<Entry> entries = null;

        try {
            stream = downloadUrl(urlString);
            entries = parser.parse(stream);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }

        // Logs each entry's Id through commonClass before returning.
        for (Entry en : entries){
            commonClass.logLargeString(en.Id);
        }
        return entries;
    }

    /**
     * Opens a GET connection with a 15-second connect timeout and a 10-second read timeout.
     * getInputStream throws IOException for HTTP error statuses. The caller owns the returned
     * stream and must close it.
     */
    private InputStream downloadUrl(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setReadTimeout(10000 /* milliseconds */);
        conn.setConnectTimeout(15000 /* milliseconds */);
        conn.setRequestMethod("GET");
        conn.setDoInput(true);
        // Starts the query
        conn.connect();
        return conn.getInputStream();
    }

    /**
     * Inflates a separate report layout, fills its RecyclerView with arrayEntry and hands the view
     * to PdfGenerator. PdfGenerator writes the file under a fixed name and folder and opens it
     * once generation finishes.
     */
    public void DownloadViewAsPDF() {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent: the view is never shown on screen and exists only to be
            // rendered into the PDF.
            View reportView = li.inflate(R.layout.rv_bank_item_list, null);
            RecyclerView recyclerView = reportView.findViewById(R.id.list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new DummyBankItemRecyclerViewAdapter(arrayEntry));
            PdfGenerator.getBuilder()
                    .setContext(context)
                    .fromViewSource()
                    .fromView(reportView)
                    .setFileName("AEPS_BankTransferReport_PDF")
                    .setFolderNameOrPath("Test-PDF-folder")
                    .openPDAfterGeneration(true)
                    .build(new PdfGeneratorListener() {
                        // The result and log callbacks do nothing beyond the listener's default
                        // behaviour.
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
                            /*When PDF generation begins to start*/
                        }

                        @Override
                        public void onFinishPDFGeneration() {
                            /*When PDF generation is finished*/
                        }
                    });
    }
}
