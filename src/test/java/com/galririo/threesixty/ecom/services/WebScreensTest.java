package com.galririo.threesixty.ecom.services;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void websiteEntryShowsThePageAndOpensItInTheBrowser() throws Exception {
        Activity web = SideMenu.open(TestApp.registered(), "Website");
        assertTrue(web instanceof SimpleWebActivity);
        WebView page = (WebView) web.findViewById(R.id.wvContent);
        TestServer.waitFor("the page", () -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("http://127.0.0.1/", shadowOf(page).getLastLoadedUrl());

        web.findViewById(R.id.btnLaunch).performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/", browser.getDataString());
    }
}
