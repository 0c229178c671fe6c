package com.ixrinia.sahajmitr.ui;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bridge the portal's pages reach as "Android". It saves files that a page offers for download as
 * blob: URLs, which the download manager cannot fetch: getBase64StringFromBlobUrl builds a script
 * that reads the blob inside the page and hands its data to getBase64FromBlobData.
 */
public class JavaScriptInterface {
    private final Context context;

    public JavaScriptInterface(Context context) {
        this.context = context;
    }

    /**
     * Receives the blob as a data URL ("data:&lt;mime type&gt;;base64,&lt;data&gt;") and writes it to
     * the app's Downloads folder, named after the time and with the extension of its mime type.
     * Runs on the WebView's bridge thread, so the Toast is posted to the main thread.
     */
    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data) {
        String mimeType = null;
        String data = base64Data;
        int comma = base64Data.indexOf(',');
        if (base64Data.startsWith("data:") && comma > 0) {
            String header = base64Data.substring("data:".length(), comma);
            int semicolon = header.indexOf(';');
            mimeType = semicolon >= 0 ? header.substring(0, semicolon) : header;
            data = base64Data.substring(comma + 1);
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (extension == null) {
            extension = "bin";
        }
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String message;
        if (folder == null) {
            message = "Download failed: storage is not available";
        } else {
            File file = new File(folder, "download_" + System.currentTimeMillis() + "." + extension);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Base64.decode(data, Base64.DEFAULT));
                message = "File saved to " + file.getAbsolutePath();
            } catch (IOException | IllegalArgumentException e) {
                Log.e("Ixrinia", "getBase64FromBlobData: " + e.getMessage());
                message = "Download failed";
            }
        }
        final String toastText = message;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, toastText, Toast.LENGTH_LONG).show());
    }

    /**
     * Returns a "javascript:" URL for WebView.loadUrl. The script fetches blobUrl inside the page,
     * reads the answer as a data URL and passes it to Android.getBase64FromBlobData.
     */
    public static String getBase64StringFromBlobUrl(String blobUrl) {
        // The URL goes into a single-quoted script string, so backslashes and quotes are escaped.
        String url = blobUrl.replace("\\", "\\\\").replace("'", "\\'");
        return "javascript: var xhr = new XMLHttpRequest();"
                + "xhr.open('GET', '" + url + "', true);"
                + "xhr.responseType = 'blob';"
                + "xhr.onload = function(e) {"
                + "  if (this.status == 200 || this.status == 0) {"
                + "    var reader = new FileReader();"
                + "    reader.onloadend = function() { Android.getBase64FromBlobData(reader.result); };"
                + "    reader.readAsDataURL(this.response);"
                + "  }"
                + "};"
                + "xhr.send();";
    }
}
