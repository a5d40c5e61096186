/*
 * Tests the contact screen's enquiry form under Robolectric: sending a filled form, refusing a
 * malformed e-mail address, and reporting a stopped server. contactForm opens the screen from the
 * side menu and waits for the form's intro text before returning it. dialogShows polls every shown
 * dialog for a given text because another dialog can be open at the same time. Outcomes are read
 * from the form's fields, the e-mail field's error, the shown dialogs and the test server's stored
 * enquiries.
 */
package com.galririo.threesixty.ecom.services;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EnquiryTest {

    private static Activity contactForm() throws Exception {
        Activity form = SideMenu.open(TestApp.registered(), "Contact");
        // The form shows after loading, so its intro text marks the point at which fields can be
        // typed into.
        TestServer.waitFor("the enquiry form", () ->
                TestServer.shownText(form.getWindow().getDecorView()).contains("Send us a message."));
        return form;
    }

    /** Waits for a shown dialog with this text (the shake guide may be showing too). */
    static void dialogShows(String text) throws Exception {
        // Package-visible, so other tests in this package can wait on dialogs the same way.
        TestServer.waitFor("a dialog showing " + text, () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // isShowing skips dialogs that are no longer on screen; only their window's shown
                // text is searched.
                if (dialog.isShowing() && TestServer.shownText(dialog.getWindow().getDecorView()).contains(text)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    @Test
    public void enquiryIsSentAndAcknowledged() throws Exception {
        Activity form = contactForm();
        // Submit stays disabled until all four fields have text.
        assertFalse(form.findViewById(R.id.imvSubmit).isEnabled());
        type(form, R.id.edtYourName, "Jane Doe");
        type(form, R.id.edtContactNumber, "+31611111111");
        type(form, R.id.edtEmailAddress, "jane@example.com");
        type(form, R.id.edtMessage, "Do you ship to Belgium?");
        assertTrue(form.findViewById(R.id.imvSubmit).isEnabled());
        form.findViewById(R.id.imvSubmit).performClick();

        dialogShows("Thanks, we will answer soon.");
        // Checked after the dialog shows, so sending has finished and exactly one request was
        // stored.
        assertEquals(1, TestServer.server().stored("enquiries").size());
        JsonObject stored = TestServer.server().stored("enquiries").get(0).getAsJsonObject();
        assertTrue(stored.toString(), stored.toString().contains("Do you ship to Belgium?"));
        // "Question" is never typed, so its presence shows the form adds that value to the
        // request.
        assertTrue(stored.toString(), stored.toString().contains("Question"));
        // The form is emptied for the next enquiry.
        assertEquals("", ((EditText) form.findViewById(R.id.edtMessage)).getText().toString());
    }

    @Test
    public void malformedEmailIsRefusedAndNothingIsSent() throws Exception {
        Activity form = contactForm();
        type(form, R.id.edtYourName, "Jane Doe");
        type(form, R.id.edtContactNumber, "+31611111111");
        type(form, R.id.edtEmailAddress, "jane-at-example");
        type(form, R.id.edtMessage, "Hello");
        form.findViewById(R.id.imvSubmit).performClick();
        // Idles instead of waiting for a dialog because nothing should show. The error sits on the
        // e-mail field's TextInputLayout rather than on the EditText.
        TestServer.idle();
        assertEquals("Please enter a valid e-mail address.",
                String.valueOf(((TextInputLayout) form.findViewById(R.id.textInputLayoutEmailAddress)).getError()));
        // The refused form stores no enquiry.
        assertEquals(0, TestServer.server().stored("enquiries").size());
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        Activity form = contactForm();
        type(form, R.id.edtYourName, "Jane Doe");
        type(form, R.id.edtContactNumber, "+31611111111");
        type(form, R.id.edtEmailAddress, "jane@example.com");
        type(form, R.id.edtMessage, "Hello");
        // The server is stopped only after the form has loaded, so only the submit meets it.
        TestServer.server().stop();
        form.findViewById(R.id.imvSubmit).performClick();
        dialogShows("Something went wrong. Please try again.");
        // What the user typed is kept for another try.
        assertEquals("Hello", ((EditText) form.findViewById(R.id.edtMessage)).getText().toString());
    }
}
