/*
 * Tests the app's own login screen from AccountSteps.ownLoginScreen: log-in, sign-up, password
 * reset and back navigation, and the Facebook, PayPal and Twitter entries. A successful sign-in is
 * seen as the login activity finishing and TestApp.next returning the account activity. The shared
 * logIn helper is also used by OrderTest, and the fragment lookup comes from SignInTest.
 */
package com.galririo.threesixty.ecom.account;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.GalriRioSignUpFragmentUI15;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PayPalService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.galririo.threesixty.ecom.account.AccountSteps.shown;
import static com.galririo.threesixty.ecom.account.AccountSteps.waitFor;
import static com.galririo.threesixty.ecom.account.SignInTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 15 for an app of the app's own kind: its own login and password reset, its sign-up (which
 * hands the new account on to the login) and the Facebook, PayPal and Twitter sign-ins through
 * their stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnAccountTest {

    @Test
    public void logsInWithTheAppsOwnAccount() throws Exception {
        MyAccountActivity account = logIn(AccountSteps.ownLoginScreen(), "jane@example.com", "jane1234");
        waitFor("the customer", () -> shown(account).contains("Jane Doe"));
        // An app-own account shows the change-password box on the account screen, whereas
        // SignInTest asserts a shop account does not.
        assertEquals(View.VISIBLE, account.findViewById(R.id.boxChangePassword).getVisibility());
    }

    @Test
    public void signsUpAndTheLoginTakesTheNewAccount() throws Exception {
        GalriRioLoginActivity login = AccountSteps.ownLoginScreen();
        login.findViewById(R.id.btnCreateAccount).performClick();
        waitFor("the sign-up form", () -> fragment(login, GalriRioSignUpFragmentUI15.class) != null
                && fragment(login, GalriRioSignUpFragmentUI15.class).isVisible());
        View form = fragment(login, GalriRioSignUpFragmentUI15.class).getView();
        ((EditText) form.findViewById(R.id.edtFirstName)).setText("Max");
        ((EditText) form.findViewById(R.id.edtLastName)).setText("Power");
        ((EditText) form.findViewById(R.id.edtUserName)).setText("max@example.com");
        ((EditText) form.findViewById(R.id.edtPassword)).setText("max12345");
        ((EditText) form.findViewById(R.id.edtRepeatPassword)).setText("max12345");
        form.findViewById(R.id.btnCreateAccount).performClick();

        // A completed sign-up finishes the login screen and opens the account screen already
        // showing the new customer.
        waitFor("the account screen", login::isFinishing);
        MyAccountActivity account = TestApp.next(MyAccountActivity.class);
        waitFor("the new customer", () -> shown(account).contains("Max Power"));
    }

    @Test
    public void aPasswordResetReturnsToTheLoginAndBackKeepsAWorkingLogin() throws Exception {
        GalriRioLoginActivity login = AccountSteps.ownLoginScreen();
        // The first login fragment is kept so it can be compared with whatever login fragment is
        // shown after the reset.
        GalriRioLoginFragmentUI15 first = fragment(login, GalriRioLoginFragmentUI15.class);
        login.findViewById(R.id.imvForgotPassword).performClick();
        waitFor("the forgot password form", () -> fragment(login, GalriRioForgotPasswordFragmentV2.class) != null);
        View form = fragment(login, GalriRioForgotPasswordFragmentV2.class).getView();
        ((EditText) form.findViewById(R.id.edtEmail)).setText("jane@example.com");
        form.findViewById(R.id.btnSubmit).performClick();
        waitFor("the confirmation", () -> TestServer.message(login).contains("jane@example.com"));
        // Once the confirmation is done, the fragment under the login tag is a new instance, not
        // first, so a fresh login page has replaced the reset form.
        waitFor("the login again once the bar ends", () -> fragment(login, GalriRioLoginFragmentUI15.class) != first);

        // Back must return to the original login fragment, and that fragment must still complete a
        // log-in.
        login.onBackPressed();
        waitFor("the first login again", () -> first.isVisible());
        logIn(login, "jane@example.com", "jane1234");
    }

    @Test
    public void signsInWithFacebook() throws Exception {
        GalriRioLoginActivity login = AccountSteps.ownLoginScreen();
        login.findViewById(R.id.boxLoginFacebook).performClick();
        // The Facebook entry leads straight to the account screen with no extra screen for the
        // test to handle.
        waitFor("the account screen", login::isFinishing);
        MyAccountActivity account = TestApp.next(MyAccountActivity.class);
        waitFor("the Facebook user", () -> shown(account).contains("Facebook User"));
    }

    @Test
    public void aCancelledPayPalSignInLeavesTheUserLoggedOut() throws Exception {
        GalriRioLoginActivity login = AccountSteps.ownLoginScreen();
        login.findViewById(R.id.boxLoginPaypal).performClick();
        // The PayPal tap must start the profile-sharing activity for a result and also start the
        // PayPal service.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(PayPalProfileSharingActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(PayPalService.class.getName(), shadowOf(login).getNextStartedService().getComponent().getClassName());

        // The PayPal activity is built and never used, so its result code stays at the Activity
        // default, RESULT_CANCELED. Handing that back acts as a cancelled sign-in.
        Activity payPal = Robolectric.buildActivity(PayPalProfileSharingActivity.class, request.intent).setup().get();
        shadowOf(login).receiveResult(request.intent, shadowOf(payPal).getResultCode(), shadowOf(payPal).getResultIntent());
        waitFor("the login screen to settle", () -> true);
        assertFalse(login.isFinishing());
        android.content.Intent started;
        // Drains every activity started on the application. None may be the account screen, and
        // the login screen must still be open.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(started.getComponent().getClassName().equals(MyAccountActivity.class.getName()));
        }
    }

    @Test
    public void twitterOpensItsSignInPage() throws Exception {
        GalriRioLoginActivity login = AccountSteps.ownLoginScreen();
        login.findViewById(R.id.boxLoginTwitter).performClick();
        // The Twitter entry adds the sign-in page fragment under its class-name tag.
        waitFor("the Twitter sign-in page", () ->
                login.getSupportFragmentManager().findFragmentByTag(TwitterWebFragment.class.getName()) != null);
    }

    /**
     * Types the credentials, taps login and waits for the login screen to finish. It then returns
     * the account activity that TestApp.next yields, so callers can go on with a signed-in screen.
     */
    static MyAccountActivity logIn(GalriRioLoginActivity login, String user, String password) throws Exception {
        ((EditText) login.findViewById(R.id.edtEmail)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("the account screen", login::isFinishing);
        return TestApp.next(MyAccountActivity.class);
    }
}
