/*
 * Builds a scrolling text screen from the launching intent's String extras. It walks FIELDS as key
 * and label pairs and writes "label: value" for each non-empty extra, in FIELDS order. The layout
 * is built in code: a vertical LinearLayout holds the text and a Done button, and a ScrollView
 * wraps it so a long reply can scroll.
 */
package com.nortenia.matmsdk.transaction_report;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Part of the Micro-ATM SDK, written for this app from its callers. Shows the result of a
 * Micro-ATM transaction: the String extras PosServiceActivity copies from the external MATM
 * service app's reply, one line per extra that is present.
 */
public class TransactionStatusActivity extends AppCompatActivity {

    /**
     * Extra keys as PosServiceActivity puts them, each followed by its label on screen.
     */
    private static final String[] FIELDS = {
            "flag", "Status",
            "TRANSACTION_ID", "Transaction ID",
            "TRANSACTION_TYPE", "Transaction type",
            "TRANSACTION_AMOUNT", "Transaction amount",
            "AMOUNT", "Amount",
            "RRN_NO", "RRN",
            "RESPONSE_CODE", "Response code",
            "APP_NAME", "Application",
            "AID", "AID",
            "MID", "MID",
            "TID", "TID",
            "TXN_ID", "Txn ID",
            "INVOICE", "Invoice",
            "CARD_TYPE", "Card type",
            "APPR_CODE", "Approval code",
            "CARD_NUMBER", "Card number",
            "CARD_HOLDERNAME", "Card holder",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Transaction status");
        // 16 dp in pixels. At a density of 2.0 the padding is 32 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        StringBuilder details = new StringBuilder();
        // The step is 2 because FIELDS alternates key and label. FIELDS[i] is the extra key and
        // FIELDS[i + 1] its label.
        for (int i = 0; i < FIELDS.length; i += 2) {
            String value = getIntent().getStringExtra(FIELDS[i]);
            // Missing and empty extras are both skipped. A reply carrying only flag = "SUCCESS"
            // gives the single line "Status: SUCCESS".
            if (value != null && !value.isEmpty()) {
                details.append(FIELDS[i + 1]).append(": ").append(value).append('\n');
            }
        }
        // When no extra was usable, a fixed sentence is shown so the screen never comes up blank.
        if (details.length() == 0) {
            details.append("No transaction details were returned.");
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setTextSize(16);
        // trim drops the newline the loop adds after the last line.
        message.setText(details.toString().trim());
        layout.addView(message);

        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done only closes this screen and returns to whatever started it.
                finish();
            }
        });
        layout.addView(done);

        ScrollView scrollView = new ScrollView(this);
        // A ScrollView takes a single child, so the text and the button are grouped in the
        // LinearLayout first.
        scrollView.addView(layout);
        setContentView(scrollView);
    }
}
