/*
 * Helpers bound to one Context: a dismissable snackbar coloured by a small code, empty, email and
 * phone checks, SHA-256 hex hashing, a connectivity check, logout that resets shared state and
 * restarts at the app-selection screen, and chunked logging of long strings. Every snackbar
 * overload ends in the three-argument showSnackBar, which keeps the bar in a static field that
 * DismissSnakbar closes.
 */
package com.ixrinia.sahajmitr.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.ui.AppSelectionActivity;

import java.security.MessageDigest;

public class CommonClass {
    public CommonClass(Context context) {
        this.context = context;
    }

    private Context context;


    public void showSnackBar(int id, int color, View v) {
        showSnackBar(context.getString(id), color, v);
    }

    public void showSnackBar(int id, int color) {
        // Requires the context to be an Activity; any other Context makes this cast throw
        // ClassCastException.
        View rootView = ((Activity) context).findViewById(android.R.id.content);
        showSnackBar(context.getString(id), color, rootView);
    }

    public void showSnackBar(String message, int color) {
        View rootView = ((Activity) context).findViewById(android.R.id.content);
        showSnackBar(message, color, rootView);
    }

    /**
     * Static, so it holds the most recent snackbar shown by any CommonClass instance.
     */
    static Snackbar snackbar;

    public void showSnackBar(String message, int color, View rootView) {

        snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE);
        View snackbarView = snackbar.getView();
        // Colour code 1 gives the dark primary background, 2 the primary one, and any other value,
        // such as 0, gives red.
        switch (color) {
            case 1:
                //info
                snackbarView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
                break;
            case 2:
                //success
                snackbarView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                break;
            default:
                snackbarView.setBackgroundColor(Color.RED);
                break;
        }
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setMaxLines(5);
        // LENGTH_INDEFINITE keeps the bar up until dismissed, so this action lets the user close
        // it; it dismisses whatever the static field holds when tapped.
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    public void DismissSnakbar() {
        if (snackbar != null) {
            if (snackbar.isShown()) snackbar.dismiss();
        } else {
            Log.d(HeepClass.Tag, "DismissSnakbar: snackbar null");
        }
    }

    public boolean isEmpty(CharSequence text) {
        // Whitespace-only text such as "  " counts as empty because of the trim.
        return text == null || text.toString().trim().isEmpty();
    }

    public boolean isValidEmail(CharSequence email) {
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean isValidPhone(CharSequence phone) {
        return !isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }


    /**
     * Hashes the text's default-charset bytes; if the digest cannot be computed the input itself
     * is returned instead of a hash.
     */
    public String SHA256(String text) {
        String key = text;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(text.getBytes());
            key = bin2hex(md.digest());           //converting the byte[] to HexString format
        } catch (Exception e) {
            Bugger.PrintEx(e);
            }
        return key;
    }

    private String bin2hex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data)
            hex.append(String.format("%02x", b & 0xFF));
        return hex.toString();
    }


    /**
     * check if internet is available.
     *
     * @return true if network is available
     */
    public boolean isNetworkAvailable() {
        boolean val = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    val = true;
                }
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return val;
    }

    public void logout() {
        try {
            // Shared state is reset before the new screen starts; the two flags discard the
            // existing task so back cannot return to earlier screens.
            HeepClass.resetAll();
            Intent  intent = new Intent(context, AppSelectionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logLargeString(String str) {
        // Splits recursively into 3000-character pieces: a 7000-character string logs 3000, 3000,
        // then 1000 characters.
        if(str.length() > 3000) {
            Log.e("appLog", str.substring(0, 3000));
            logLargeString(str.substring(3000));
        } else {
            Log.e("appLog", str);
        }
    }

}
