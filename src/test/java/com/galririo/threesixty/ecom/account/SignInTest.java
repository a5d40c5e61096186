/*
 * Tests the shop account from the side menu: log-in and its refusals, sign-up, password reset and
 * log-out. Screens come from AccountSteps, and success is seen as the login activity finishing and
 * TestApp.next returning the account activity. The fragment helper at the end finds a fragment by
 * its class-name tag and is shared with the other account tests.
 */
package com.galririo.threesixty.ecom.account;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.galririo.threesixty.ecom.account.AccountSteps.shown;
import static com.galririo.threesixty.ecom.account.AccountSteps.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 15: the shop's sign-in from the side menu's My account, sign-up, forgot password, log out. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void logsInFromTheSideMenu() throws Exception {
        // Logs in through AccountSteps with its CUSTOMER credentials and returns the account
        // screen.
        MyAccountActivity account = AccountSteps.logIn(AccountSteps.loginScreen(),
                AccountSteps.CUSTOMER, AccountSteps.CUSTOMER_PASSWORD);
        waitFor("the customer", () -> shown(account).contains("Jane Doe"));
        String shown = shown(account);
        // The account screen lists the customer's e-mail and every menu entry.
        assertTrue(shown, shown.contains("jane@example.com") && shown.contains("Edit profile") && shown.contains("My orders")
                && shown.contains("My wish list") && shown.contains("My addresses") && shown.contains("Log out"));
        // A shop (Magento) account changes its password from the profile screen, not from here.
        assertFalse(shown.contains("Change password"));
    }

    @Test
    public void refusesEmptyInputAWrongEmailAndAWrongPassword() throws Exception {
        MagentoLoginActivity login = AccountSteps.loginScreen();
        // The form is on screen, not squeezed out under the title bar.
        assertTrue(login.findViewById(R.id.btnLogin).getGlobalVisibleRect(new android.graphics.Rect()));
        // Tapping login with both fields empty gets the invalid user name or password message.
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("the missing user name message", () -> TestServer.message(login).contains("Invalid user name or password."));

        ((EditText) login.findViewById(R.id.edtEmail)).setText("jane");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("jane1234");
        // "jane" has no domain, so the e-mail check refuses it before any server call.
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("the wrong e-mail message", () -> TestServer.message(login).contains("The e-mail address is not correct."));

        ((EditText) login.findViewById(R.id.edtEmail)).setText("jane@example.com");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("wrong-password");
        login.findViewById(R.id.btnLogin).performClick();
        // A well-formed e-mail with a wrong password is refused by the server, with different
        // wording from the empty-field message.
        waitFor("the server's refusal", () -> TestServer.message(login).contains("Invalid login or password."));
        // After all three refusals the login screen stays open.
        assertTrue(!login.isFinishing());
    }

    @Test
    public void signsUpAndIsLoggedInWithTheNewAccount() throws Exception {
        MagentoLoginActivity login = AccountSteps.loginScreen();
        login.findViewById(R.id.btnCreateAccount).performClick();
        waitFor("the sign-up form", () -> fragment(login, MagentoSignUpFragmentV2.class) != null
                && fragment(login, MagentoSignUpFragmentV2.class).isVisible());
        // The shop sign-up form has separate user name and e-mail fields, unlike the app's own
        // form in OwnAccountTest, and both get the same address.
        View form = fragment(login, MagentoSignUpFragmentV2.class).getView();
        ((EditText) form.findViewById(R.id.edtFirstName)).setText("Max");
        ((EditText) form.findViewById(R.id.edtLastName)).setText("Power");
        ((EditText) form.findViewById(R.id.edtUserName)).setText("max@example.com");
        ((EditText) form.findViewById(R.id.edtEmail)).setText("max@example.com");
        ((EditText) form.findViewById(R.id.edtPassword)).setText("max12345");
        ((EditText) form.findViewById(R.id.edtRepeatPassword)).setText("max12345");
        form.findViewById(R.id.btnCreateAccount).performClick();

        waitFor("the account screen", login::isFinishing);
        MyAccountActivity account = TestApp.next(MyAccountActivity.class);
        waitFor("the new customer", () -> shown(account).contains("Max Power"));
    }

    @Test
    public void refusesAShortPasswordOnSignUp() throws Exception {
        MagentoLoginActivity login = AccountSteps.loginScreen();
        login.findViewById(R.id.btnCreateAccount).performClick();
        waitFor("the sign-up form", () -> fragment(login, MagentoSignUpFragmentV2.class) != null);
        View form = fragment(login, MagentoSignUpFragmentV2.class).getView();
        ((EditText) form.findViewById(R.id.edtPassword)).setText("abc");
        ((EditText) form.findViewById(R.id.edtRepeatPassword)).setText("abc");
        form.findViewById(R.id.btnCreateAccount).performClick();
        waitFor("the password rule", () -> TestServer.message(login).contains("at least 6 characters"));
    }

    @Test
    public void sendsAPasswordResetAndRefusesAWrongEmail() throws Exception {
        MagentoLoginActivity login = AccountSteps.loginScreen();
        login.findViewById(R.id.imvForgotPassword).performClick();
        waitFor("the forgot password form", () -> fragment(login, MagentoForgotPasswordFragmentV2.class) != null);
        View form = fragment(login, MagentoForgotPasswordFragmentV2.class).getView();

        ((EditText) form.findViewById(R.id.edtEmail)).setText("jane");
        form.findViewById(R.id.btnSubmit).performClick();
        // A malformed address gets a validation message worded differently from the login form's.
        waitFor("the e-mail rule", () -> TestServer.message(login).contains("Please enter a valid e-mail address."));

        ((EditText) form.findViewById(R.id.edtEmail)).setText("jane@example.com");
        form.findViewById(R.id.btnSubmit).performClick();
        // The confirmation names the address the reset was sent to.
        waitFor("the confirmation", () -> TestServer.message(login).contains("jane@example.com"));
    }

    @Test
    public void logsOut() throws Exception {
        MyAccountActivity account = AccountSteps.account();
        account.findViewById(R.id.tvLogOut).performClick();
        // TestServer.idle() runs between the tap and fetching the latest dialog.
        TestServer.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestServer.shownText(confirm.getWindow().getDecorView()).contains("Do you want to log out?"));
        // Confirming with Yes must finish the account screen.
        confirm.findViewById(R.id.tvYes).performClick();
        waitFor("leaving the account screen", account::isFinishing);

        // Opening My account again from the next screen must lead to the shop login, so the
        // customer is no longer signed in.
        TestApp.next().findViewById(R.id.viewMyAccountWrapper).performClick();
        TestApp.next(MagentoLoginActivity.class);
    }

    /**
     * Returns the fragment tagged with the type's class name, or null if none is attached yet,
     * which lets waitFor poll it. The cast is unchecked and relies on the code adding each
     * fragment with its own class name as the tag.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }
}
