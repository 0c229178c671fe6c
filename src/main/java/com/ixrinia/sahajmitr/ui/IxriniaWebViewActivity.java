/*
 * Hosts the web portal inside a WebView. The back and home buttons and the back key move through
 * the WebView history, or close the screen when there is no history. onCreate picks the post-login
 * page: the registration page when the intent carries the HeepClass.NewRegistration extra,
 * otherwise the mobile home page, stored in the static loginURL. On a fresh start it first loads
 * the logout page. MyWebViewClient intercepts every navigation. It swaps the normal login page for
 * loginURL, keeps https pages on the home host inside the WebView, and hands all other URLs to
 * outside apps. For file uploads, the WebChromeClient keeps the page's callback and opens a
 * picker, and onActivityResult returns the picked file to it. WebView history survives recreation
 * through saveState and restoreState.
 */
package com.ixrinia.sahajmitr.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.ActivityIxriniaWebViewBinding;
import com.ixrinia.sahajmitr.utils.HeepClass;

public class IxriniaWebViewActivity extends AppCompatActivity {
    private ActivityIxriniaWebViewBinding binding;

    /**
     * When navigation reaches exactly this URL, shouldOverrideUrlLoading loads loginURL instead.
     */
    private static String normalLoginURL = "https://retail.example/web/guest/home";
    /**
     * Loaded only when the activity is first created, not when it is recreated.
     */
    private static String LogoutURl = "https://retail.example/c/portal/logout";
    private static String NewRegistration = "https://retail.example/web/guest/registration?p_p_id=SMRegistration_WAR_SMRegistration&p_p_lifecycle=0&p_p_state=normal&p_p_mode=view&actionType=registration";
    private static String homeURL = "https://retail.example/web/guest/mobilehome";
    /**
     * Static, and reassigned in every onCreate from the intent extra, so the most recently created
     * instance decides its value.
     */
    private static String loginURL = "https://retail.example/web/guest/mobilehome";

    /**
     * Single-Uri callback set by the openFileChooser variants. It is answered in onActivityResult
     * only on devices below Lollipop.
     */
    private ValueCallback<Uri> mUploadMessage;
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Callback from onShowFileChooser. It is answered once in onActivityResult and then set to
     * null.
     */
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ixrinia_web_view);
        // Only the presence of the extra key matters; its value is ignored.
        if (getIntent().hasExtra(HeepClass.NewRegistration))
            loginURL = NewRegistration;
        else loginURL = homeURL;
        WebSettings webSettings = binding.webViewShahj.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // Page scripts reach this object under the global name "Android".
        binding.webViewShahj.addJavascriptInterface(new JavaScriptInterface(getApplicationContext()), "Android");
        binding.webViewShahj.setWebViewClient(new MyWebViewClient());
        binding.webViewShahj.setBackgroundColor(Color.TRANSPARENT);
        // savedInstanceState is null only on first creation. On recreation the page comes back
        // through restoreState in onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            binding.webViewShahj.loadUrl(LogoutURl);
        }
        // Each of the three openFileChooser variants stores the single-Uri callback and opens an
        // image-only picker with FILECHOOSER_RESULTCODE.
        binding.webViewShahj.setWebChromeClient(new WebChromeClient() {
            protected void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // An earlier callback that is still pending is first answered with null, so the
                // WebView is not left waiting on it when the new one replaces it.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                // The WebView builds this picker intent from the page's file input settings.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // Returning false tells the WebView that no picker opened, so the stored
                    // callback is dropped.
                    uploadMessage = null;
                    HeepClass.longInfoDebug("Failed to Upload Image");
                    return false;
                }
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }

            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

        });

        binding.webViewShahj.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // The download URL is passed to JavaScriptInterface.getBase64StringFromBlobUrl,
                // and the string it returns is loaded into the WebView.
                binding.webViewShahj.loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(url));
            }

        });

        // Goes one step back in the WebView history, or closes the activity when there is no
        // history.
        binding.fabBack.setOnClickListener(view -> {
            if (!webViewGoBack())
                finish();
        });
        // Closes the activity whatever the WebView history holds.
        binding.fabHome.setOnClickListener(view -> {
            finish();
        });
        // Asked on every creation, with request code 1.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView history into the bundle so that back navigation still works after
        // recreation.
        binding.webViewShahj.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        binding.webViewShahj.restoreState(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the WebView actually went back. Otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webViewGoBack())
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True only for https URLs whose host matches homeURL's host, ignoring case. For example, an
     * http URL on the same host returns false and is sent to an outside app.
     */
    private boolean isPortalUrl(String url) {
        Uri uri = Uri.parse(url);
        String portalHost = Uri.parse(homeURL).getHost();
        return "https".equalsIgnoreCase(uri.getScheme())
                && portalHost != null && portalHost.equalsIgnoreCase(uri.getHost());
    }

    /**
     * Returns whether a step back was taken, so callers can fall back to finish().
     */
    private boolean webViewGoBack() {
        if (binding.webViewShahj.canGoBack()) {
            binding.webViewShahj.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // From Lollipop on, only the array callback is answered. Below it, only the single-Uri
        // callback for FILECHOOSER_RESULTCODE is answered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) return;
                // parseResult returns null when the picker was cancelled, so the callback is still
                // answered and the page's input can reset.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            // A cancelled pick or missing data gives null, which is still delivered before the
            // callback is cleared.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else
            HeepClass.longInfoDebug("Failed to Upload Image");
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class MyWebViewClient extends WebViewClient {
        ProgressDialog progressDialog;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Every branch returns true, so the WebView never loads a URL by itself. Each allowed URL
         * is loaded explicitly with loadUrl.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(HeepClass.Tag, "normalLoginURL else shouldOverrideUrlLoading: " + url);
            // This is an exact string match. A URL that differs in query or trailing slash falls
            // through to the host check.
            if (url.equals(normalLoginURL)) {
                view.loadUrl(loginURL);
                return true;
            } else {
                Log.e(HeepClass.Tag, "normalLoginURL else shouldOverrideUrlLoading: " + url);
                if (isPortalUrl(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        // URLs outside the portal, such as other hosts or other schemes, open with
                        // ACTION_VIEW. If no app can handle them, the failure is only logged.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e(HeepClass.Tag, "No application to open: " + url);
                    }
                }
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every page finish and clicks the element with id my_file when the page
            // has one.
            view.loadUrl("javascript:document.getElementById('my_file').click()");
        }

        @Override
        public void onLoadResource(WebView view, String url) {
        }

    }

    class MyJavaScriptInterface {
        @JavascriptInterface
        public void onUrlChange(String url) {
            Log.d(HeepClass.Tag, "onUrlChange" + url);
        }
    }
}
