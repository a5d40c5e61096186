/*
 * Drives the barber appointment wizard under Robolectric. It starts from the side menu's "Barber"
 * screen and runs through five pages: treatment, barber, date, time and contact details. Private
 * helpers find the view pager page that holds a given row id, wait for its rows, read their shown
 * text, or tap a row and then the next arrow. timeStep and contactStep chain these helpers to
 * reach the later pages. The tests check page titles, arrows, offered rows, the appointment the
 * test server stores after Done, barbers clearing when a treatment has none, and the contact
 * form's refusals.
 */
package com.galririo.threesixty.ecom.services;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.baberbooking.view.NewAppointmentActivity;
import com.galririo.threesixty.ecom.navigation.SeedVariant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BarberBookingTest {

    /**
     * Reads the wizard's page heading, such as "1. Select Treatment", as plain text.
     */
    private static String title(Activity wizard) {
        return ((TextView) wizard.findViewById(R.id.title_text)).getText().toString();
    }

    /** Waits for the step whose rows have this id and returns its shown rows, one text per line. */
    private static String step(Activity wizard, int rowId) throws Exception {
        // Waits first because a page's rows load after the page appears. Reading straight away
        // could return "" and compare an expected list against an empty step.
        TestServer.waitFor("the step's rows", () -> !rowsOf(wizard, rowId).isEmpty());
        // Settles after the rows show so that the text returned below matches the finished layout.
        SideMenu.settle();
        return rowsOf(wizard, rowId);
    }

    /**
     * Scans the pages the pager currently holds and returns the shown text of the first page that
     * contains a view with rowId. It returns "" when no held page has such a row; step treats that
     * as not loaded yet, and the colour test treats it as no barbers.
     */
    private static String rowsOf(Activity wizard, int rowId) {
        ViewPager pager = (ViewPager) wizard.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(rowId) != null) {
                return TestServer.shownText(pager.getChildAt(i));
            }
        }
        return "";
    }

    /** Taps the first row of that step, then the next arrow. */
    private static void choose(Activity wizard, int rowId) throws Exception {
        // Called only for its wait; the returned text is dropped.
        step(wizard, rowId);
        ViewPager pager = (ViewPager) wizard.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // findViewById returns the first matching view in the page, so the first row of the
            // step is the one tapped.
            View row = pager.getChildAt(i).findViewById(rowId);
            if (row != null) {
                row.performClick();
                // After the row is selected, the right arrow moves the pager to the following
                // step.
                wizard.findViewById(R.id.right_image).performClick();
                SideMenu.settle();
                return;
            }
        }
        // Reached when no held page has this row, meaning the wizard is not on the step the caller
        // expected.
        throw new AssertionError("No row on this step");
    }

    @Test
    public void treatmentBarberDateAndTimeLeadToContactDetails() throws Exception {
        Activity booking = SideMenu.open(TestApp.registered(), "Barber");
        assertTrue(booking instanceof BarberBookingActivity);
        SideMenu.settle();
        // The booking screen's empty text starts a new appointment, and the wizard is the next
        // activity started.
        booking.findViewById(R.id.empty_text).performClick();
        NewAppointmentActivity wizard = TestApp.next(NewAppointmentActivity.class);
        SideMenu.settle();

        assertEquals("1. Select Treatment", title(wizard));
        // The back arrow is hidden on the first page because there is no earlier step.
        assertEquals(View.INVISIBLE, wizard.findViewById(R.id.left_image).getVisibility());
        // Each treatment shows three lines: name, duration in minutes and price. The two
        // treatments therefore give six lines.
        assertEquals("Haircut\n30\n25.00\nBeard trim\n15\n12.50\n", step(wizard, R.id.treatment_layout));
        choose(wizard, R.id.treatment_layout);

        assertEquals("2. Select Barber", title(wizard));
        // Both barbers do haircuts.
        assertEquals("Sam\nAlex\n", step(wizard, R.id.barber_layout));
        choose(wizard, R.id.barber_layout);

        assertEquals("3. Select Date", title(wizard));
        String dates = step(wizard, R.id.date_layout);
        // The first line must be one capitalised word. The second must be a weekday with a
        // two-digit day, a month name and a four-digit year. (?s) lets .* span the remaining
        // lines.
        assertTrue(dates, dates.matches("(?s)[A-Z][a-z]+\n[A-Z][a-z]+day, \\d\\d [A-Z][a-z]+ \\d{4}\n.*"));
        choose(wizard, R.id.date_layout);

        assertEquals("4. Select Time", title(wizard));
        // Haircuts take 30 minutes, so the free times of the opening hours go in 30-minute steps.
        assertTrue(step(wizard, R.id.time_layout).startsWith("09:00\n09:30\n10:00\n"));
        choose(wizard, R.id.time_layout);

        assertEquals("5. Select Contact", title(wizard));
        // The last page hides the next arrow, and Done takes its place as the way forward.
        assertEquals(View.INVISIBLE, wizard.findViewById(R.id.right_image).getVisibility());
        assertTrue(wizard.findViewById(R.id.first_name_edt).isShown());
        // The password fields only show when an account is to be made.
        assertEquals(View.GONE, wizard.findViewById(R.id.password_layout).getVisibility());
        ((android.widget.CheckBox) wizard.findViewById(R.id.is_create_account_check)).setChecked(true);
        // setChecked alone, with no settle, is enough to make the password fields visible.
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.password_layout).getVisibility());
    }

    /** Starts a new appointment from the booking screen and picks the first treatment, barber and date. */
    private static NewAppointmentActivity timeStep(Activity booking) throws Exception {
        // Opens the wizard as in the first test, then takes the first row of steps one to three.
        // The wizard stops on the time page with the first treatment, barber and date chosen.
        booking.findViewById(R.id.empty_text).performClick();
        NewAppointmentActivity wizard = TestApp.next(NewAppointmentActivity.class);
        SideMenu.settle();
        choose(wizard, R.id.treatment_layout);
        choose(wizard, R.id.barber_layout);
        choose(wizard, R.id.date_layout);
        return wizard;
    }

    /** Then takes the first time, which leads to the contact details. */
    private static NewAppointmentActivity contactStep(Activity booking) throws Exception {
        NewAppointmentActivity wizard = timeStep(booking);
        // After the first time is chosen, waits until the country code spinner has an adapter. The
        // Done press in later tests reads the phone's country code from it.
        choose(wizard, R.id.time_layout);
        // The country codes for the phone numbers load in the background.
        TestServer.waitFor("the country codes",
                () -> ((Spinner) wizard.findViewById(R.id.phone_digit_spi)).getAdapter() != null);
        return wizard;
    }

    /**
     * Opens the barber screen from a registered home screen and lets it settle before tests use
     * it.
     */
    private static Activity bookingScreen() throws Exception {
        Activity booking = SideMenu.open(TestApp.registered(), "Barber");
        SideMenu.settle();
        return booking;
    }

    private static void type(Activity wizard, int id, String text) {
        ((EditText) wizard.findViewById(id)).setText(text);
    }

    /**
     * Returns null when the field shows no error. An expected message then fails against the wrong
     * field.
     */
    private static String error(Activity wizard, int id) {
        CharSequence error = ((EditText) wizard.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void doneBooksTheSlotWhichIsThenNoLongerOffered() throws Exception {
        Activity booking = bookingScreen();
        NewAppointmentActivity wizard = contactStep(booking);
        type(wizard, R.id.first_name_edt, "Jane");
        type(wizard, R.id.last_name_edt, "Doe");
        type(wizard, R.id.mobile_edt, "612345678");
        type(wizard, R.id.comment_edt, "Short on the sides");
        TestServer.click(wizard.findViewById(R.id.done_btn));

        // Storing happens after the click returns, so the test waits for exactly one stored
        // appointment before reading it.
        TestServer.waitFor("the appointment", () -> TestServer.server().stored("appointments").size() == 1);
        JsonObject appointment = TestServer.server().stored("appointments").get(0).getAsJsonObject();
        // The stored name is the first and last name joined by one space.
        assertEquals("Jane Doe", appointment.get("name").getAsString());
        // Haircut with Sam at the first free time of the chosen day.
        assertEquals("B1", appointment.get("barberId").getAsString());
        // Both ids are those of the first row on their steps, which is what choose taps.
        assertEquals("T1", appointment.get("treatmentId").getAsString());
        // Only the time is checked because the date part is whichever day was offered first when
        // the test runs.
        assertTrue(appointment.get("startDate").getAsString().endsWith("T09:00:00"));
        // A country code precedes the typed number, so only the end is compared here; the phone
        // test checks the whole value.
        assertTrue(appointment.get("phone").getAsString().endsWith("612345678"));
        assertEquals("Short on the sides", appointment.get("comment").getAsString());

        // A new appointment for a haircut with Sam on that day no longer offers the booked time.
        NewAppointmentActivity again = timeStep(booking);
        // With 09:00 booked, the list now starts one 30-minute step later.
        assertTrue(step(again, R.id.time_layout).startsWith("09:30\n10:00\n"));
    }

    @Test
    public void barbersOfAnEarlierTreatmentGoWhenTheNextHasNone() throws Exception {
        // Appends a third treatment, T3 Colour, to the seed before the app is started. It becomes
        // the row at index 2.
        SeedVariant.use(seed -> {
            JsonObject colour = new JsonObject();
            colour.addProperty("id", "T3");
            colour.addProperty("name", "Colour");
            colour.addProperty("duration", "45");
            colour.addProperty("price", "40.00");
            seed.getAsJsonObject("barberBooking").getAsJsonArray("treatments").add(colour);
        });
        try {
            bookingScreen().findViewById(R.id.empty_text).performClick();
            NewAppointmentActivity wizard = TestApp.next(NewAppointmentActivity.class);
            SideMenu.settle();
            step(wizard, R.id.treatment_layout);
            // tapRow is used instead of choose so the wizard stays on the treatment page and a
            // second treatment can be tapped. The barber rows are read from the neighbouring page
            // the pager already holds.
            tapRow(wizard, R.id.treatment_layout, 0);
            assertEquals("Sam\nAlex\n", step(wizard, R.id.barber_layout));

            // No barber does colouring.
            tapRow(wizard, R.id.treatment_layout, 2);
            // After the colour tap, the barber page must lose every row, so rowsOf finds no
            // barber_layout and returns "".
            TestServer.waitFor("no barbers", () -> rowsOf(wizard, R.id.barber_layout).isEmpty());
        } finally {
            // Reset in finally so the extra treatment cannot reach later tests, even when an
            // assertion fails.
            SeedVariant.reset();
        }
    }

    /** Taps the row at this index of the step whose rows have this id. */
    private static void tapRow(Activity wizard, int rowId, int index) {
        ViewPager pager = (ViewPager) wizard.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(rowId) != null) {
                // Rows are children of the step's recycler view, so the index counts only the rows
                // currently laid out.
                RecyclerView list = (RecyclerView) pager.getChildAt(i).findViewById(R.id.recycler_view);
                list.getChildAt(index).findViewById(rowId).performClick();
                SideMenu.settle();
                return;
            }
        }
        throw new AssertionError("No row on this step");
    }

    @Test
    public void phoneNumberIsBookedWithTheDefaultCountrysCode() throws Exception {
        NewAppointmentActivity wizard = contactStep(bookingScreen());
        type(wizard, R.id.first_name_edt, "Jane");
        type(wizard, R.id.last_name_edt, "Doe");
        type(wizard, R.id.mobile_edt, "612345678");
        // The country spinner is left untouched, so Done uses its preselected entry.
        TestServer.click(wizard.findViewById(R.id.done_btn));

        TestServer.waitFor("the appointment", () -> TestServer.server().stored("appointments").size() == 1);
        // The Netherlands (31) is the preselected country of the phone number.
        assertEquals("31612345678",
                TestServer.server().stored("appointments").get(0).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void contactFormRefusesMissingFieldsAndUnequalPasswords() throws Exception {
        NewAppointmentActivity wizard = contactStep(bookingScreen());
        // Every empty field gets the same message, so each check also names the field that must
        // carry it.
        String required = "Please fill in all required fields.";
        View done = wizard.findViewById(R.id.done_btn);

        // Each Done press puts the error on the first empty required field. Fields are therefore
        // filled one at a time in the order first name, last name, mobile.
        TestServer.click(done);
        assertEquals(required, error(wizard, R.id.first_name_edt));
        type(wizard, R.id.first_name_edt, "Jane");
        TestServer.click(done);
        assertEquals(required, error(wizard, R.id.last_name_edt));
        type(wizard, R.id.last_name_edt, "Doe");
        TestServer.click(done);
        assertEquals(required, error(wizard, R.id.mobile_edt));
        type(wizard, R.id.mobile_edt, "612345678");

        // Making an account needs the e-mail address and the same password twice.
        ((CheckBox) wizard.findViewById(R.id.is_create_account_check)).setChecked(true);
        TestServer.click(done);
        assertEquals(required, error(wizard, R.id.email_edt));
        type(wizard, R.id.email_edt, "jane@example.com");
        TestServer.click(done);
        assertEquals(required, error(wizard, R.id.password_edt));
        type(wizard, R.id.password_edt, "secret12");
        TestServer.click(done);
        assertEquals(required, error(wizard, R.id.repeat_password_edt));
        // A password differing only in its last character gets past the required check and trips
        // the match check instead.
        type(wizard, R.id.repeat_password_edt, "secret13");
        TestServer.click(done);
        assertEquals("The two passwords do not match.", error(wizard, R.id.repeat_password_edt));
        type(wizard, R.id.repeat_password_edt, "secret12");

        // Booking for someone else needs that person's name, mobile and e-mail address.
        ((CheckBox) wizard.findViewById(R.id.is_appointment_for_check)).setChecked(true);
        TestServer.click(done);
        assertEquals(required, error(wizard, R.id.app_first_name_edt));
        type(wizard, R.id.app_first_name_edt, "Tom");
        type(wizard, R.id.app_last_name_edt, "Doe");
        type(wizard, R.id.app_mobile_edt, "698765432");
        TestServer.click(done);
        assertEquals(required, error(wizard, R.id.app_email_edt));
        // None of the refused presses stored anything.
        assertEquals(0, TestServer.server().stored("appointments").size());
    }
}
