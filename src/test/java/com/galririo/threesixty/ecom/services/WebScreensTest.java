/*
 * Robolectric tests that drive the app's web screens the way a user does. The first opens the
 * Website entry from the side menu, waits until the WebView has a URL, and checks that the launch
 * button starts an ACTION_VIEW intent for the same address. The second sets the webSignupUsed meta
 * flag of module 110 in the seed and logs in. It then opens the profile editor and checks the
 * auto-login URL against the test server. Last, it feeds the page's console the account meta tags
 * and expects a success message and the screen to finish.
 */
package com.galririo.threesixty.ecom.services;

import android.app.Activity;
import android.content.Intent;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebActivity;
import com.galririo.threesixty.ecom.navigation.SeedVariant;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @After
    public void sampleData() {
        SeedVariant.reset();
    }

    @Test
    public void websiteEntryShowsThePageAndOpensItInTheBrowser() throws Exception {
        Activity web = SideMenu.open(TestApp.registered(), "Website");
        assertTrue(web instanceof SimpleWebActivity);
        WebView page = (WebView) web.findViewById(R.id.wvContent);
        // The URL is read only once it is non-null, since the page load can come after the
        // activity is handed back.
        TestServer.waitFor("the page", () -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("http://127.0.0.1/", shadowOf(page).getLastLoadedUrl());

        TestServer.click(web.findViewById(R.id.btnLaunch));
        // This takes the next intent the application started, so the browser intent must be the
        // first one started after the click.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/", browser.getDataString());
    }

    @Test
    public void webProfileEditorLogsInThroughTheServerAndClosesOnceSaved() throws Exception {
        // The flag must be in the seed before the first screen is built, which is why this comes
        // ahead of TestApp.registered().
        SeedVariant.use(seed -> SeedVariant.module(seed, "110").getAsJsonObject("meta").addProperty("webSignupUsed", true));
        TestApp.registered().findViewById(R.id.viewMyAccountWrapper).performClick();
        Activity login = TestApp.next();
        ((EditText) login.findViewById(R.id.edtEmail)).setText("jane@example.com");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("jane1234");
        TestServer.click(login.findViewById(R.id.btnLogin));
        // The login screen hands over to the account screen after its own short delay.
        TestServer.waitFor("the login", () -> {
            // Settling inside the poll advances the main looper 1.5 s on every try; Robolectric
            // runs a delayed post only when the looper is idled, so the hand-over to the account
            // screen would never happen without it.
            SideMenu.settle();
            return login.isFinishing();
        });
        MyAccountActivity account = TestApp.next(MyAccountActivity.class);
        TestServer.waitFor("the customer's name", () ->
                TestServer.shownText(account.getWindow().getDecorView()).contains("Jane Doe"));

        TestServer.click(account.findViewById(R.id.tvEditProfile));
        MagentoWebActivity web = TestApp.next(MagentoWebActivity.class);
        WebView page = (WebView) web.findViewById(R.id.wvContent);
        TestServer.waitFor("the page", () -> shadowOf(page).getLastLoadedUrl() != null);
        // The shop's profile page (under the Magento base URL /shop) opens through the server's
        // auto-login for this device.
        String url = shadowOf(page).getLastLoadedUrl();
        // The pattern takes any single path segment as the device token, so
        // base/mobileweb/autologin/APP-DEMO-1/abc123/?url=/shop/japi/customer/edit matches; the
        // escaped ? stands for the literal query mark.
        assertTrue(url, url.matches(TestServer.server().getBaseUrl()
                + "/mobileweb/autologin/APP-DEMO-1/[^/]+/\\?url=/shop/japi/customer/edit"));
        // Robolectric's WebView only records URLs and fetches nothing, so the test reads the
        // auto-login page from the server itself.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            String autoLogin = new String(in.readAllBytes(), "UTF-8");
            assertTrue(autoLogin.contains("href=\"/shop/japi/customer/edit\""));
            assertTrue(autoLogin, autoLogin.contains("Signed in as jane@example.com"));
        }

        // Once saved, the shop's page carries the account's meta tags: the app says so and closes.
        shadowOf(page).getWebChromeClient().onConsoleMessage(new ConsoleMessage(
                "MAGIC<head><meta name=\"JM-Account-Id\" content=\"1\"><meta name=\"JM-Account-Email\" content=\"jane@example.com\"></head>",
                url, 1, ConsoleMessage.MessageLevel.LOG));
        // trim() keeps surrounding whitespace in the shown message from failing the comparison.
        assertEquals(web.getString(R.string.my_account_profile_message_profile_update_success), TestServer.message(web).trim());
        // The screen closes after a short delay, so the looper is run past it before isFinishing
        // is checked.
        SideMenu.settle();
        assertTrue(web.isFinishing());
    }
}
