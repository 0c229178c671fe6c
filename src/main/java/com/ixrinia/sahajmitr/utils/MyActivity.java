/*
 * Base activity that stores itself as context and creates a CommonClass in onCreate for subclasses
 * to use. Both protected fields stay null until super.onCreate has run, so subclasses must call it
 * before touching them.
 */
package com.ixrinia.sahajmitr.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

public class MyActivity extends AppCompatActivity {

    protected Context context;

    protected CommonClass commonClass;
    protected boolean skipAllowBackPress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.commonClass = new CommonClass(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (skipAllowBackPress) {
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
