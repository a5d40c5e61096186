/*
 * Robolectric tests cover the launch flow up to an opened app. They check the developer login, the
 * refusal of bad credentials, Google sign-in, a stored user reopening the app list and signing
 * out, and where app registration leads. Each test starts the app through TestServer and waits on
 * shown text or views rather than fixed delays. Seed changes are undone in a finally block, since
 * this class has no after-test reset.
 */
package com.galririo.threesixty.ecom.devlogin;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.navigation.SeedVariant;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 1 to 4: the start, developer login, the app list and app registration. */
@RunWith(RobolectricTestRunner.class)
public class DevLoginFlowTest {

    /**
     * Gathers the text shown anywhere in the activity's window, which the waits below search.
     */
    private static String shown(Activity activity) {
        return TestServer.shownText(activity.getWindow().getDecorView());
    }

    @Test
    public void startsOnTheDeveloperLoginWhenNoUserIsStored() throws Exception {
        // No login has happened in this test, so the launch lands on the login screen.
        Activity activity = TestServer.launch().get();

        assertTrue(activity.findViewById(R.id.edtEmail).isShown());
        assertTrue(activity.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void emptyOrWrongCredentialsAreRefused() throws Exception {
        final Activity activity = TestServer.launch().get();
        // Empty input and a wrong password are both expected to show this same message.
        final String refused = activity.getString(R.string.common_error_invalid_username_password);

        // Both fields are still empty here.
        TestServer.click(activity.findViewById(R.id.btnLogin));
        TestServer.waitFor("the refusal of empty input", () -> TestServer.message(activity).contains(refused));

        ((EditText) activity.findViewById(R.id.edtEmail)).setText(TestApp.DEVELOPER);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText("wrong");
        ((android.widget.TextView) activity.findViewById(R.id.message_bar_id).findViewById(R.id.tvMessage)).setText("");
        // The message bar was emptied just before, so the next wait only passes on a new refusal,
        // not on the first one still showing.
        TestServer.click(activity.findViewById(R.id.btnLogin));
        TestServer.waitFor("the refusal of a wrong password", () -> TestServer.message(activity).contains(refused));
        // A refused login stays on the login screen.
        assertTrue(activity.findViewById(R.id.edtEmail).isShown());
    }

    @Test
    public void googleSignInOpensTheAppList() throws Exception {
        // The Google sign-in stand-in signs in with the account this setting names.
        System.setProperty("galririo.google.account", TestApp.DEVELOPER);
        // The property is cleared in finally so later tests do not sign in with this account.
        try {
            final Activity activity = TestServer.launch().get();

            TestServer.click(activity.findViewById(R.id.boxLoginGoogle));
            // "Demo Shop" is one of the developer's apps in the sample data.
            TestServer.waitFor("the signed-in developer's apps", () -> shown(activity).contains("Demo Shop"));
        } finally {
            System.clearProperty("galririo.google.account");
        }
    }

    @Test
    public void theStoredUserReopensTheAppListAndSignsOut() throws Exception {
        ActivityController<? extends Activity> first = TestServer.launch();
        TestApp.logIn(first.get());
        // Destroys the first activity while the logged-in user stays stored, so the relaunch must
        // find that user itself.
        first.pause().stop().destroy();

        final Activity again = TestServer.relaunch().get();
        TestServer.waitFor("the stored user's apps", () -> shown(again).contains("Demo Shop"));

        TestServer.click(again.findViewById(R.id.imvLogOut));
        // Sign-out first asks for confirmation in a dialog, taken here as the latest one shown.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        TestServer.click(confirm.findViewById(R.id.tvYes));
        // findViewById returns null until the login layout is in place, so the null check keeps
        // the wait from throwing.
        TestServer.waitFor("the developer login", () -> {
            android.view.View email = again.findViewById(R.id.edtEmail);
            return email != null && email.isShown();
        });
    }

    @Test
    public void registeringTheAppOpensItsFirstMenuItem() throws Exception {
        Activity first = TestApp.registered();
        // The sample app's first menu item is the v15 home.
        assertTrue(first instanceof HomeModuleActivityV15);

        // With the app stored, the launcher goes straight to registration and on to the menu.
        TestServer.relaunch();
        // The relaunch skips the login and the app list and goes straight to that same home
        // screen.
        assertTrue(TestApp.next() instanceof HomeModuleActivityV15);
    }

    @Test
    public void registeringAnAppWithAnEmptyMenuOpensTheBlankScreen() throws Exception {
        // Module 100 holds the side menu entries, so an empty items array leaves the app with no
        // menu.
        SeedVariant.use(seed -> SeedVariant.module(seed, "100").add("items", new JsonArray()));
        try {
            assertTrue(TestApp.registered() instanceof BlankActivity);
        } finally {
            SeedVariant.reset();
        }
    }

    @Test
    public void theAppListRefreshesFromTheServer() throws Exception {
        final Activity activity = TestApp.appList();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rcvAppList);

        ((android.support.v4.widget.SwipeRefreshLayout) activity.findViewById(R.id.srlRefreshAppList))
                .setRefreshing(true);
        // The refreshed list is expected to hold exactly the two sample apps.
        TestServer.waitFor("the refreshed list", () -> list.getChildCount() == 2 && shown(activity).contains("Demo Shop")
                && shown(activity).contains("Online Cart Shop"));
    }
}
