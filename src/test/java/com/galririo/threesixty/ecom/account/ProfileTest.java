/*
 * Checks the account details flow: editing the profile and changing the password, including the
 * refusals of each form. editProfile opens the profile form and waits for its data, and
 * changePassword goes through that form to reach the password form. After each refusal the
 * server's login response is checked, which shows the stored first name or password did not
 * change.
 */
package com.galririo.threesixty.ecom.account;

import android.view.View;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.GalriRioChangePasswordFragmentUI15;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galririo.threesixty.ecom.account.AccountSteps.serverLogin;
import static com.galririo.threesixty.ecom.account.AccountSteps.shown;
import static com.galririo.threesixty.ecom.account.AccountSteps.waitFor;
import static com.galririo.threesixty.ecom.account.SignInTest.fragment;
import static org.junit.Assert.assertTrue;

/** Job 16: the account details, editing the profile and changing the password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void editsTheProfile() throws Exception {
        MyAccountActivity account = AccountSteps.account();
        View form = editProfile(account);
        // The form opens prefilled with the customer's e-mail.
        assertTrue(((EditText) form.findViewById(R.id.edtEditProfileEmail)).getText().toString().equals("jane@example.com"));
        ((EditText) form.findViewById(R.id.edtEditProfileFirstName)).setText("Janet");
        form.findViewById(R.id.btnEditProfileSaveChange).performClick();

        waitFor("the saved message", () -> TestServer.message(account).contains("Your profile has been updated."));
        // After the save, the account screen shows the new first name together with the unchanged
        // last name.
        waitFor("the new name on the account screen", () -> shown(account).contains("Janet Doe"));
        assertTrue(serverLogin("jane@example.com", "jane1234").contains("\"firstName\":\"Janet\""));
    }

    @Test
    public void refusesAnEmptyNameAndAWrongEmail() throws Exception {
        MyAccountActivity account = AccountSteps.account();
        View form = editProfile(account);
        ((EditText) form.findViewById(R.id.edtEditProfileEmail)).setText("jane-at-example");
        form.findViewById(R.id.btnEditProfileSaveChange).performClick();
        waitFor("the e-mail rule", () -> TestServer.message(account).contains("The e-mail address is not correct."));

        ((EditText) form.findViewById(R.id.edtEditProfileEmail)).setText("jane@example.com");
        ((EditText) form.findViewById(R.id.edtEditProfileFirstName)).setText("");
        // TestServer.idle() runs between attempts, before the next tap, so the two messages do not
        // overlap.
        TestServer.idle();
        form.findViewById(R.id.btnEditProfileSaveChange).performClick();
        waitFor("the missing name", () -> TestServer.message(account).contains("Please fill in all required fields."));
        // The stored first name is still Jane, so neither refused save reached the server.
        assertTrue(serverLogin("jane@example.com", "jane1234").contains("\"firstName\":\"Jane\""));
    }

    @Test
    public void changesThePassword() throws Exception {
        MyAccountActivity account = AccountSteps.account();
        View form = changePassword(account);
        ((EditText) form.findViewById(R.id.current_password_edt)).setText("jane1234");
        ((EditText) form.findViewById(R.id.new_password_edt)).setText("secret99");
        ((EditText) form.findViewById(R.id.repeat_new_password_edt)).setText("secret99");
        form.findViewById(R.id.change_password_txt).performClick();

        waitFor("the changed message", () -> TestServer.message(account).contains("Your password has been changed."));
        // Logging in on the server with the new password proves the change was stored there, not
        // just acknowledged on screen.
        assertTrue(serverLogin("jane@example.com", "secret99").contains("You are logged in."));
    }

    @Test
    public void refusesAShortOrUnrepeatedPasswordAndAWrongCurrentOne() throws Exception {
        MyAccountActivity account = AccountSteps.account();
        View form = changePassword(account);
        ((EditText) form.findViewById(R.id.current_password_edt)).setText("jane1234");
        ((EditText) form.findViewById(R.id.new_password_edt)).setText("abc");
        form.findViewById(R.id.change_password_txt).performClick();
        waitFor("the length rule", () -> TestServer.message(account).contains("at least 6 characters"));

        ((EditText) form.findViewById(R.id.new_password_edt)).setText("secret99");
        ((EditText) form.findViewById(R.id.repeat_new_password_edt)).setText("secret98");
        TestServer.idle();
        form.findViewById(R.id.change_password_txt).performClick();
        waitFor("the mismatch", () -> TestServer.message(account).contains("The passwords do not match."));

        ((EditText) form.findViewById(R.id.current_password_edt)).setText("wrong-one");
        ((EditText) form.findViewById(R.id.repeat_new_password_edt)).setText("secret99");
        TestServer.idle();
        form.findViewById(R.id.change_password_txt).performClick();
        waitFor("the server's refusal", () -> TestServer.message(account).contains("The current password is not correct."));
        // The old password still logs in, so no refused attempt changed it.
        assertTrue(serverLogin("jane@example.com", "jane1234").contains("You are logged in."));
    }

    private static View editProfile(MyAccountActivity account) throws Exception {
        account.findViewById(R.id.tvEditProfile).performClick();
        waitFor("the profile form", () -> fragment(account, EditProfileFragmentV2.class) != null
                && fragment(account, EditProfileFragmentV2.class).isVisible());
        View form = fragment(account, EditProfileFragmentV2.class).getView();
        // The wait for a prefilled first name ensures the customer data has loaded before the test
        // reads or overwrites the fields.
        waitFor("the customer's details", () -> ((EditText) form.findViewById(R.id.edtEditProfileFirstName)).length() > 0);
        return form;
    }

    /**
     * The password form is reached only through the profile form, so this opens the profile form
     * first.
     */
    private static View changePassword(MyAccountActivity account) throws Exception {
        View profile = editProfile(account);
        // The link the customer taps shows its words.
        assertTrue(TestServer.shownText(profile).contains("Change password"));
        profile.findViewById(R.id.tvChangePassword).performClick();
        waitFor("the password form", () -> fragment(account, GalriRioChangePasswordFragmentUI15.class) != null
                && fragment(account, GalriRioChangePasswordFragmentUI15.class).isVisible());
        return fragment(account, GalriRioChangePasswordFragmentUI15.class).getView();
    }
}
