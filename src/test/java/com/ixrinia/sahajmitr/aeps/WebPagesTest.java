/*
 * Robolectric tests for the app's embedded web pages. Two drawer destinations in HomeActivity load
 * fixed sites with JavaScript on, and the portal opened from AppSelectionActivity loads in
 * IxriniaWebViewActivity. Each test signs in through AppHost first and then reads the URL the
 * WebView shadow last loaded. The tests also call the page's WebViewClient, download listener and
 * "Android" JavaScript interface directly. This shows which URLs are rewritten, which are kept in
 * place, which are sent out to another app, and how a blob download becomes a file in the
 * downloads folder.
 */
package com.ixrinia.sahajmitr.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.navigation.Navigation;

import com.ixrinia.sahajmitr.AppHost;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.ui.AppSelectionActivity;
import com.ixrinia.sahajmitr.ui.HomeActivity;
import com.ixrinia.sahajmitr.ui.IxriniaWebViewActivity;
import com.ixrinia.sahajmitr.ui.JavaScriptInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;


/** J19 contact us / mutual funds pages and J36 the web portal from AppSelectionActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Base of every portal URL the tests expect. Paths such as c/portal/logout are appended
     * straight to it, so it must keep its trailing slash.
     */
    private static final String PORTAL = "https://retail.example/";

    @Before
    public void boot() {
        // Boots the server and signs in as user "61" before each test, so every screen here opens
        // with a session in place.
        AppHost.signIn(AppHost.boot(), "61");
    }

    /**
     * Navigates the drawer's NavController to destination, then waits until the WebView with id
     * web can be found. The fragment's view may only appear after navigate returns.
     */
    private static WebView page(HomeActivity home, int destination, int web) {
        Navigation.findNavController(home, R.id.nav_host_fragment).navigate(destination);
        AppHost.waitFor(() -> home.findViewById(web) != null);
        return home.findViewById(web);
    }

    @Test
    public void contactUsAndMutualFundsOpenTheirSites() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WebView contact = page(home, R.id.nav_contact_us, R.id.contact_us_web);
        assertEquals("https://support.example/widgets/feedback_widget/new?&widgetType=embedded&screenshot=no",
                shadowOf(contact).getLastLoadedUrl());
        assertTrue(contact.getSettings().getJavaScriptEnabled());
        WebView funds = page(home, R.id.nav_mutual_fund, R.id.mutual_fund_web);
        assertEquals("https://funds.example/", shadowOf(funds).getLastLoadedUrl());
        assertTrue(funds.getSettings().getJavaScriptEnabled());
    }

    /**
     * Opens AppSelectionActivity and clicks each Button among the siblings of cardview_app whose
     * text equals button. It then builds IxriniaWebViewActivity from the intent that click
     * started. If no button matches, next is null and the test stops at getComponent.
     */
    private IxriniaWebViewActivity portalFrom(String button) {
        AppSelectionActivity selection = Robolectric.buildActivity(AppSelectionActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) selection.findViewById(R.id.cardview_app).getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (buttons.getChildAt(i) instanceof Button && button.contentEquals(((Button) buttons.getChildAt(i)).getText())) {
                buttons.getChildAt(i).performClick();
            }
        }
        Intent next = shadowOf(selection).getNextStartedActivity();
        assertEquals(IxriniaWebViewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(IxriniaWebViewActivity.class, next).setup().get();
    }

    @Test
    public void portalStartsLoggedOutKeepsItsLinksAndSavesBlobDownloads() throws Exception {
        IxriniaWebViewActivity portal = portalFrom("AEPS portal");
        WebView web = portal.findViewById(R.id.webViewShahj);
        assertEquals(PORTAL + "c/portal/logout", shadowOf(web).getLastLoadedUrl());
        // The portal asks for storage access when it opens.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(portal).getNextStartedActivity().getAction());
        // The client the activity installed, taken so URL decisions can be called directly without
        // a real page load.
        WebViewClient client = shadowOf(web).getWebViewClient();

        // After the logout the portal sends its guest home, which becomes the mobile home.
        assertTrue(client.shouldOverrideUrlLoading(web, PORTAL + "web/guest/home"));
        assertEquals(PORTAL + "web/guest/mobilehome", shadowOf(web).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(web, PORTAL + "web/guest/aeps-report");
        assertEquals(PORTAL + "web/guest/aeps-report", shadowOf(web).getLastLoadedUrl());
        // In-portal links load in place and start no outside activity. getNextStartedActivity also
        // removes what it returns, so each later check sees only new intents.
        assertNull(shadowOf(portal).getNextStartedActivity());
        client.shouldOverrideUrlLoading(web, "https://www.uidai.example/check-aadhaar");
        Intent out = shadowOf(portal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://www.uidai.example/check-aadhaar", out.getDataString());
        // An outside link leaves the WebView on the page it already had.
        assertEquals(PORTAL + "web/guest/aeps-report", shadowOf(web).getLastLoadedUrl());

        // A blob download: the page is given a script that hands the blob to "Android".
        shadowOf(web).getDownloadListener().onDownloadStart("blob:" + PORTAL + "3f2a", "ua", "", "application/pdf", 9);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("xhr.open('GET', 'blob:" + PORTAL + "3f2a', true)"));
        JavaScriptInterface android = (JavaScriptInterface) shadowOf(web).getJavascriptInterface("Android");
        // Hands the interface a data URL whose base64 body is "receipt 42", as the injected script
        // would after reading the blob.
        android.getBase64FromBlobData("data:text/plain;base64," + Base64.getEncoder().encodeToString("receipt 42".getBytes()));
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast text after the "File saved to " prefix is the saved file's path.
        File saved = new File(toast.substring("File saved to ".length()));
        assertEquals(portal.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), saved.getParentFile());
        assertEquals("receipt 42", new String(Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void registrationEntryRewritesTheGuestHomeToTheRegistrationPage() {
        IxriniaWebViewActivity portal = portalFrom("Register new user");
        WebView web = portal.findViewById(R.id.webViewShahj);
        assertEquals(PORTAL + "c/portal/logout", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PORTAL + "web/guest/home");
        // Only the start is compared because the registration URL carries further parameters after
        // the portlet id. The message argument prints the whole URL on failure.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(
                PORTAL + "web/guest/registration?p_p_id=SMRegistration_WAR_SMRegistration"));
        // Only the exact guest home is rewritten; the same page with a query stays as it is.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PORTAL + "web/guest/home?lang=hi");
        assertEquals(PORTAL + "web/guest/home?lang=hi", shadowOf(web).getLastLoadedUrl());
    }
}
