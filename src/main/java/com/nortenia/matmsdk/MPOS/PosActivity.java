package com.nortenia.matmsdk.MPOS;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Part of the Micro-ATM SDK, written for this app from its callers. PosServiceActivity uses only
 * its class name as a log tag; nothing starts it.
 */
public class PosActivity extends AppCompatActivity {
}
