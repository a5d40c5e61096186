package com.galririo.threesixty.ecom.services;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.baberbooking.view.NewAppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BarberBookingTest {

    private static String title(Activity wizard) {
        return ((TextView) wizard.findViewById(R.id.title_text)).getText().toString();
    }

    /** Waits for the step whose rows have this id and returns its shown rows, one text per line. */
    private static String step(Activity wizard, int rowId) throws Exception {
        TestServer.waitFor("the step's rows", () -> !rowsOf(wizard, rowId).isEmpty());
        SideMenu.settle();
        return rowsOf(wizard, rowId);
    }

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
        step(wizard, rowId);
        ViewPager pager = (ViewPager) wizard.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View row = pager.getChildAt(i).findViewById(rowId);
            if (row != null) {
                row.performClick();
                wizard.findViewById(R.id.right_image).performClick();
                SideMenu.settle();
                return;
            }
        }
        throw new AssertionError("No row on this step");
    }

    @Test
    public void treatmentBarberDateAndTimeLeadToContactDetails() throws Exception {
        Activity booking = SideMenu.open(TestApp.registered(), "Barber");
        assertTrue(booking instanceof BarberBookingActivity);
        SideMenu.settle();
        booking.findViewById(R.id.empty_text).performClick();
        NewAppointmentActivity wizard = TestApp.next(NewAppointmentActivity.class);
        SideMenu.settle();

        assertEquals("1. Select Treatment", title(wizard));
        assertEquals(View.INVISIBLE, wizard.findViewById(R.id.left_image).getVisibility());
        assertEquals("Haircut\n30\n25.00\nBeard trim\n15\n12.50\n", step(wizard, R.id.treatment_layout));
        choose(wizard, R.id.treatment_layout);

        assertEquals("2. Select Barber", title(wizard));
        // Both barbers do haircuts.
        assertEquals("Sam\nAlex\n", step(wizard, R.id.barber_layout));
        choose(wizard, R.id.barber_layout);

        assertEquals("3. Select Date", title(wizard));
        String dates = step(wizard, R.id.date_layout);
        assertTrue(dates, dates.matches("(?s)[A-Z][a-z]+\n[A-Z][a-z]+day, \\d\\d [A-Z][a-z]+ \\d{4}\n.*"));
        choose(wizard, R.id.date_layout);

        assertEquals("4. Select Time", title(wizard));
        // Haircuts take 30 minutes, so the free times of the opening hours go in 30-minute steps.
        assertTrue(step(wizard, R.id.time_layout).startsWith("09:00\n09:30\n10:00\n"));
        choose(wizard, R.id.time_layout);

        assertEquals("5. Select Contact", title(wizard));
        assertEquals(View.INVISIBLE, wizard.findViewById(R.id.right_image).getVisibility());
        assertTrue(wizard.findViewById(R.id.first_name_edt).isShown());
        // The password fields only show when an account is to be made.
        assertEquals(View.GONE, wizard.findViewById(R.id.password_layout).getVisibility());
        ((android.widget.CheckBox) wizard.findViewById(R.id.is_create_account_check)).setChecked(true);
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.password_layout).getVisibility());
    }
}
