/*
 * Drives the about-us screen under Robolectric. Each test may first edit the seed through
 * SeedVariant, then opens the screen from the side menu with openAboutUs. It taps views of the
 * portrait or landscape action menu and checks the shown text or the intents those taps start.
 * Launches are read one at a time with next, which fails when a tap started nothing. Seed edits
 * are made before openAboutUs, so they are in place when the screen loads, and the @After method
 * resets them.
 */
package com.galririo.threesixty.ecom.aboutus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.aboutus.custom.view.AboutUsActionView;
import com.galririo.threesixty.ecom.feature.aboutus.custom.view.ActionViewCallback;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.navigation.SeedVariant;
import com.galririo.threesixty.ecom.navigation.SideMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    /**
     * Runs after every test and undoes any seed change made with SeedVariant.use, so a test that
     * strips contacts leaves the default data for the next test.
     */
    @After
    public void sampleData() {
        SeedVariant.reset();
    }

    /** About us opens from the side menu; its action menu lists the contacts and opens the site. */
    @Test
    public void aboutUsActionsOpenTheWebsite() throws Exception {
        AboutUsActivity about = openAboutUs();
        View actions = about.findViewById(R.id.viewPortrait);
        // The portrait action menu starts folded, so the site link is not shown until the menu is
        // tapped.
        assertFalse(actions.findViewById(R.id.tvSite).isShown());
        // The title bar and logo leave room for the page below them.
        View bar = about.findViewById(R.id.viewAppBar);
        assertTrue(bar.getHeight() < ((View) bar.getParent()).getHeight());

        TestServer.click(actions.findViewById(R.id.viewMenu));
        SideMenu.frames(about);
        // Expanding lists the title, the two social links, the site, the e-mail and the phone in
        // that order; the expected string holds one line per visible text.
        assertEquals("About us\nfacebook.com/demoshop\ntwitter.com/demoshop\nhttp://127.0.0.1/\n"
                + "shop@example.com\n+31201234567\n", TestServer.shownText(about.getWindow().getDecorView()));

        // The site opens inside the app through SimpleWebActivity, with the URL under web_url and
        // the screen title under MODULE_NAME.
        TestServer.click(actions.findViewById(R.id.tvSite));
        Intent web = next();
        assertEquals(SimpleWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/", web.getStringExtra("web_url"));
        assertEquals("About us", web.getStringExtra("MODULE_NAME"));
        // Choosing an action folds the menu again.
        SideMenu.frames(about);
        assertFalse(actions.findViewById(R.id.tvSite).isShown());
    }

    /** In landscape, opening the menu and choosing an action tell a listener once of each change. */
    @Test
    @Config(qualifiers = "land")
    public void landscapeMenuTellsListenersOnce() throws Exception {
        AboutUsActivity about = openAboutUs();
        // A dynamic proxy stands in for the whole ActionViewCallback interface, so every callback
        // the view fires is recorded by method name, in call order, without writing an
        // implementation.
        List<String> told = new ArrayList<>();
        ((AboutUsActionView) about.findViewById(R.id.actionView)).addCallback((ActionViewCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{ActionViewCallback.class}, (p, m, a) -> told.add(m.getName())));
        // In the landscape layout the actions sit under viewLandscape, and the site is the icon
        // imvSite instead of the portrait text link.
        View actions = about.findViewById(R.id.viewLandscape);

        TestServer.click(actions.findViewById(R.id.viewMenu));
        SideMenu.frames(about);
        TestServer.click(actions.findViewById(R.id.imvSite));
        // List equality checks order and count together: expand, the site click, then the fold,
        // each exactly once.
        assertEquals(Arrays.asList("onExpanded", "onClickSite", "onCollapsed"), told);
    }

    /** Without their apps, Facebook and Twitter pages open in the app; e-mail goes to a mail app. */
    @Test
    public void socialAndMailActions() throws Exception {
        AboutUsActivity about = openAboutUs();
        View actions = about.findViewById(R.id.viewPortrait);

        // Choosing an action folds the menu, so the menu is tapped open again before each icon.
        TestServer.click(actions.findViewById(R.id.viewMenu));
        TestServer.click(actions.findViewById(R.id.imvFacebook));
        assertEquals("https://www.facebook.com/demoshop", next().getStringExtra("web_url"));
        SideMenu.frames(about);

        TestServer.click(actions.findViewById(R.id.viewMenu));
        TestServer.click(actions.findViewById(R.id.imvTwitter));
        assertEquals("http://twitter.com/demoshop", next().getStringExtra("web_url"));
        SideMenu.frames(about);

        TestServer.click(actions.findViewById(R.id.viewMenu));
        TestServer.click(actions.findViewById(R.id.imvEmail));
        // E-mail goes through a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT; its recipient list holds only the module's address.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"shop@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /** Without telephony a call first asks for the phone permission, then calls the number. */
    @Test
    public void phoneActionAsksForThePermission() throws Exception {
        AboutUsActivity about = openAboutUs();
        // FEATURE_TELEPHONY is left unset here; the next test sets it to reach the dialer path.
        TestServer.click(about.findViewById(R.id.viewPortrait).findViewById(R.id.imvPhone));

        // One tap yields both the rationale dialog and the permission request. The dialog is read
        // as the latest one shown, and Robolectric records the request as a started activity that
        // carries the requested permission names.
        AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(about.getString(R.string.prompt_access_read_phone_state), shadowOf(explanation).getMessage());
        Intent request = next();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));

        // No system prompt exists in the test, so the grant is delivered by calling the activity's
        // callback directly with request code 100, CALL_PHONE and PERMISSION_GRANTED. After that,
        // the call intent is the next launch.
        about.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+31201234567", call.getDataString());
    }

    /** With telephony the dialer opens with the number. */
    @Test
    public void phoneActionOpensTheDialer() throws Exception {
        // With the telephony feature reported, the first launch after the tap is expected to be
        // ACTION_DIAL, with no permission request before it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        AboutUsActivity about = openAboutUs();
        TestServer.click(about.findViewById(R.id.viewPortrait).findViewById(R.id.imvPhone));

        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+31201234567", dial.getDataString());
    }

    /** A module without contact details shows no action menu. */
    @Test
    public void noContactsNoActionMenu() throws Exception {
        // Removes all five contact keys from module 104's meta. openAboutUs's wait also accepts a
        // hidden action view, so this case ends without timing out.
        SeedVariant.use(seed -> {
            com.google.gson.JsonObject meta = SeedVariant.module(seed, "104").getAsJsonObject("meta");
            for (String key : new String[]{"email", "phone", "website", "facebook", "twitter"}) {
                meta.remove(key);
            }
        });
        AboutUsActivity about = openAboutUs();

        assertFalse(about.findViewById(R.id.actionView).isShown());
        // Only the title's position is checked; nothing after it is compared.
        assertTrue(TestServer.shownText(about.getWindow().getDecorView()).startsWith("About us\n"));
    }

    /** With only a phone and an e-mail, the expanded menu offers just those two, nothing empty. */
    @Test
    public void onlyTheModulesContactsAreOffered() throws Exception {
        // Leaves only email and phone in module 104's meta.
        SeedVariant.use(seed -> {
            com.google.gson.JsonObject meta = SeedVariant.module(seed, "104").getAsJsonObject("meta");
            for (String key : new String[]{"website", "facebook", "twitter"}) {
                meta.remove(key);
            }
        });
        AboutUsActivity about = openAboutUs();
        View actions = about.findViewById(R.id.viewPortrait);

        TestServer.click(actions.findViewById(R.id.viewMenu));
        SideMenu.frames(about);
        // The expanded text lists just the e-mail and phone after the title, and the three other
        // icons stay hidden rather than showing empty.
        assertEquals("About us\nshop@example.com\n+31201234567\n", TestServer.shownText(about.getWindow().getDecorView()));
        assertFalse(actions.findViewById(R.id.imvFacebook).isShown());
        assertFalse(actions.findViewById(R.id.imvTwitter).isShown());
        assertFalse(actions.findViewById(R.id.imvSite).isShown());
    }

    /**
     * Opens the screen the way a user does, from the registered home screen's side menu, and
     * returns once its data is bound. The wait ends when the action view is hidden (the
     * no-contacts case) or when the phone icon has a tag. Without the first branch, a module with
     * no contacts would wait until the wait gives up.
     */
    private static AboutUsActivity openAboutUs() throws Exception {
        Activity home = TestApp.registered();
        SideMenu.select(home, "About us");
        AboutUsActivity about = TestApp.next(AboutUsActivity.class);
        TestServer.waitFor("the module's contacts", () -> !about.findViewById(R.id.actionView).isShown()
                || about.findViewById(R.id.viewPortrait).findViewById(R.id.imvPhone).getTag() != null);
        SideMenu.frames(about);
        return about;
    }

    /**
     * Lets pending work run, then takes the next launch Robolectric recorded. Each call consumes
     * one launch, so calls must follow the order of launches. Throwing "Nothing was started" gives
     * a clear failure where a null would otherwise surface later as a bare NullPointerException.
     */
    private static Intent next() {
        TestServer.idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("Nothing was started");
        }
        return intent;
    }
}
