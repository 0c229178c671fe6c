/*
 * Lets the user choose between the email-and-password login (LoginActivity) and NewLogInActivity.
 * Each handler only starts the chosen screen, and this one stays on the back stack.
 */
package com.ixrinia.sahajmitr.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrinia.sahajmitr.R;

public class LogInSelectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in_selection);
    }

    public void GoToOldLogIn(View view) {
        Intent intent = new Intent(LogInSelectionActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    public void newLoginPage(View view) {
        Intent intent = new Intent(LogInSelectionActivity.this, NewLogInActivity.class);
        startActivity(intent);
    }
}
