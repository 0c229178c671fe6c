package com.nortenia.matmsdk.Error;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Part of the Micro-ATM SDK, written for this app from its callers. Shown when the external MATM
 * service app returns an error code: PosServiceActivity passes it as the int extra
 * "errorResponse".
 */
public class ErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Transaction failed");
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setTextSize(18);
        message.setText(message());
        layout.addView(message);

        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(close);

        setContentView(layout);
    }

    /** What the screen says: here the int extra "errorResponse". */
    protected String message() {
        return "The transaction could not be completed.\nError code: " + getIntent().getIntExtra("errorResponse", 0);
    }
}
