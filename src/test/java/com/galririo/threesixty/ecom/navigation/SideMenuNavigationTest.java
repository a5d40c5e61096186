/*
 * Robolectric tests check the side menu. They cover opening each module of the sample app,
 * choosing the screen already shown, and action entries that show dialogs or start outside
 * intents. Each module test chains selections: the screen opened by one entry is the screen the
 * next entry is chosen from. Action entries are added to the seed data through SeedVariant, and
 * the after-test reset removes them for later tests.
 */
package com.galririo.threesixty.ecom.navigation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.location.view.LocationsActivity;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SideMenuNavigationTest {

    /** The sample app's title bar colour. */
    private static final int TITLE_BAR = 0xFF1E88E5;
    /**
     * Opaque white, the expected colour of each module's title text.
     */
    private static final int TITLE_TEXT = 0xFFFFFFFF;

    /**
     * Clears any seed override so entries added by one test do not appear in the next test's
     * server.
     */
    @After
    public void sampleData() {
        SeedVariant.reset();
    }

    /** Every module of the sample app opens from the side menu, in the app's title bar colour. */
    @Test
    public void sideMenuOpensEachModuleInTheThemeColours() throws Exception {
        Activity screen = TestApp.registered();
        assertTrue(screen instanceof HomeModuleActivityV15);

        // The order matters. Each entry is chosen on the screen the previous one opened, and
        // Website comes last so the final assertion can read its URL. Website is also the only
        // entry that leaves the screen it was chosen on open.
        Object[][] entries = {
                {"Shop", ProductCatalogueActivity.class},
                {"Home v1.0", HomeModuleActivity.class},
                {"About us", AboutUsActivity.class},
                {"Contact", CustomerEnquiryActivity.class},
                {"Stores", LocationsActivity.class},
                {"Photo catalogue", PhotoCatalogueActivity.class},
                {"Price list", TextCatalogueActivity.class},
                {"Barber", BarberBookingActivity.class},
                {"Home", HomeModuleActivityV15.class},
                {"Website", SimpleWebActivity.class},
        };
        for (Object[] entry : entries) {
            SideMenu.select(screen, (String) entry[0]);
            // A module screen replaces the one it was opened from; a web page opens over it.
            assertEquals((String) entry[0], entry[1] != SimpleWebActivity.class, screen.isFinishing());
            // The newly started screen becomes the one the next entry is chosen from.
            screen = TestApp.next((Class<? extends Activity>) entry[1]);
            // The v15 home screen's title bar turns see-through over its slide show once the slides load.
            final int titleBar = screen instanceof HomeModuleActivityV15 ? 0 : TITLE_BAR;
            // A final copy is needed because the lambda cannot capture the reassigned loop
            // variable.
            final Activity shown = screen;
            // This is a wait rather than an assertion because the background colour may change
            // after the screen loads, such as the v15 slides turning it transparent.
            TestServer.waitFor(entry[0] + "'s title bar colour", () ->
                    ((ColorDrawable) shown.findViewById(R.id.tbMain).getBackground()).getColor() == titleBar);
            // The entry name is the assertion message, so a failure shows which module had the
            // wrong text colour.
            assertEquals((String) entry[0], TITLE_TEXT,
                    ((TextView) screen.findViewById(R.id.tvTitle)).getCurrentTextColor());
        }
        // screen is the Website entry's page here, the last one in the table.
        assertEquals("http://127.0.0.1/", screen.getIntent().getStringExtra("web_url"));
    }

    /** Choosing the screen that is shown only closes the menu. */
    @Test
    public void theCurrentModuleOnlyClosesTheMenu() throws Exception {
        Activity home = TestApp.registered();
        // The sample app opens on its v15 home, whose menu entry is "Home".
        SideMenu.select(home, "Home");

        // The entry's tap area holds its name.
        RecyclerView menu = (RecyclerView) home.findViewById(R.id.rcvMenu);
        // Holder 0 is the first entry. The assertion also fails with a null pointer if that holder
        // or its wrapper is missing.
        assertNotNull(menu.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.viewMenuItemWrapper).findViewById(R.id.tvCategoryName));
        // The menu is closed, the home stays, and no activity was started.
        assertFalse(SideMenu.isOpen(home));
        assertFalse(home.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Action entries: a missing e-mail address is refused, a text shows in a dialog, a PDF opens outside. */
    @Test
    public void actionEntriesOfTheSideMenu() throws Exception {
        // Each action is a keyword followed by its argument. "EMAIL " has an empty address, which
        // is why the refusal is expected.
        SeedVariant.use(seed -> {
            SeedVariant.addMenuEntry(seed, "Mail us", "EMAIL ");
            SeedVariant.addMenuEntry(seed, "Hours", "DIALOG Open daily 9-17");
            SeedVariant.addMenuEntry(seed, "Menu card", "WEB 127.0.0.1/menu.pdf");
            SeedVariant.addMenuEntry(seed, "Call us", "CALL +31201234567");
        });
        Activity home = TestApp.registered();

        SideMenu.select(home, "Mail us");
        // The refusal comes as a dialog with a tvMessage view rather than an AlertDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.action_module_message_no_email_address),
                ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        // Dismissed so the next latest-dialog lookup cannot return it again.
        dialog.dismiss();

        SideMenu.select(home, "Hours");
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The text after the DIALOG keyword becomes the alert's message.
        assertEquals("Open daily 9-17", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        ShadowDialog.getLatestDialog().dismiss();

        SideMenu.select(home, "Menu card");
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("http://127.0.0.1/menu.pdf", pdf.getDataString());

        // Telephony is reported before the call entry, which is then expected to start a dial
        // intent, not a call, with the number as given.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        SideMenu.select(home, "Call us");
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+31201234567", call.getDataString());
        // Action entries leave the screen they were chosen on.
        assertFalse(home.isFinishing());
        // Lets any work still posted on the main thread run before the test ends.
        TestServer.idle();
    }
}
