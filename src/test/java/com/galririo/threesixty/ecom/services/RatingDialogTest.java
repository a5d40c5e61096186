/*
 * Tests when the rating dialog asks and what its buttons do, by backdating the first launch in the
 * dialog's shared preferences and then moving between side-menu screens. aWeekLaterUntilAsked
 * opens up to four screens and stops as soon as ratingDialog finds an open AlertDialog containing
 * the question. One test presses the positive button and expects a market intent, then no further
 * dialog. The other presses the neutral button and expects five more screen opens with no dialog.
 */
package com.galririo.threesixty.ecom.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rating dialog, which screens show once the app has been used for a week. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    /**
     * Matched as a substring of the dialog's shown text.
     */
    private static final String QUESTION = "would you mind taking a moment to rate it?";

    /**
     * The app was first started more than a week ago; screens are opened until the dialog asks
     * (on the fifth start of a screen). Returns the screen that shows it.
     */
    private static Activity aWeekLaterUntilAsked() throws Exception {
        Activity screen = TestApp.registered();
        SideMenu.settle();
        RuntimeEnvironment.getApplication().getSharedPreferences("easy_rating_dialog", Context.MODE_PRIVATE).edit()
                .putLong("first_launch", System.currentTimeMillis() - 8 * 24 * 3600 * 1000L).commit();
        // Alternates About us (i = 0, 2) and Contact (i = 1, 3), so each pass opens a different
        // screen, and stops early once the dialog shows.
        for (int i = 0; i < 4 && ratingDialog() == null; i++) {
            screen = SideMenu.open(screen, i % 2 == 0 ? "About us" : "Contact");
            SideMenu.settle();
        }
        assertTrue(ratingDialog() != null);
        return screen;
    }

    /**
     * Returns the first open AlertDialog whose text contains the question, or null when none is
     * showing.
     */
    private static AlertDialog ratingDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog
                    && TestServer.shownText(dialog.getWindow().getDecorView()).contains(QUESTION)) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void rateOpensTheStoreAndIsNotAskedAgain() throws Exception {
        Activity screen = aWeekLaterUntilAsked();
        AlertDialog rating = ratingDialog();
        // Clears earlier starts so the next started activity is the one the rate button launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestServer.click(rating.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The store intent's data is the market details URI with the app's package name.
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());

        SideMenu.open(screen, "Home");
        SideMenu.settle();
        // Opening another screen after rating shows no dialog.
        assertNull(ratingDialog());
    }

    @Test
    public void laterWaitsAnotherWeek() throws Exception {
        Activity screen = aWeekLaterUntilAsked();
        TestServer.click(ratingDialog().getButton(DialogInterface.BUTTON_NEUTRAL));
        // Five further screen opens after Later all show no dialog.
        for (String entry : new String[]{"Home", "Contact", "About us", "Home", "Contact"}) {
            screen = SideMenu.open(screen, entry);
            SideMenu.settle();
            assertNull(ratingDialog());
        }
    }
}
