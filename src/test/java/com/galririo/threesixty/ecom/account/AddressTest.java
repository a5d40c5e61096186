/*
 * Drives the account screen's address book in Robolectric and checks both what the screen shows
 * and what the server stored. addressBook opens the list and newAddress opens the form from that
 * list, so they must run in that order. fill types the text fields. pick plays a country or state
 * picker by hand: it captures the started intent, builds the picker, taps a row and feeds the
 * picker's result back to the account activity. serverLogin's response text is then searched to
 * confirm that an add or a delete reached the server.
 */
package com.galririo.threesixty.ecom.account;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ShippingBillingAddressFragmentV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.galririo.threesixty.ecom.account.AccountSteps.serverLogin;
import static com.galririo.threesixty.ecom.account.AccountSteps.shown;
import static com.galririo.threesixty.ecom.account.AccountSteps.waitFor;
import static com.galririo.threesixty.ecom.account.SignInTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: the address book, adding an address with the country and state pickers, deleting. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void addsAnAddressWithTheCountryAndStatePickers() throws Exception {
        // The seeded customer has one address, Canal Road 10, and waiting for it proves the list
        // has loaded before anything is compared against it.
        MyAccountActivity account = AccountSteps.account();
        View list = addressBook(account);
        waitFor("Jane's address", () -> TestServer.shownText(list).contains("Canal Road 10"));

        View form = newAddress(account);
        pick(account, form.findViewById(R.id.edtCountry), SelectCountryForAddressActivity.class, "United States");
        waitFor("the country", () -> ((TextView) form.findViewById(R.id.edtCountry)).getText().toString().equals("United States"));
        // The state picker is opened only after the state field stops being focusable, which the
        // test treats as the sign that the chosen country's states have arrived.
        waitFor("the country's states", () -> !form.findViewById(R.id.edtState).isFocusable());
        pick(account, form.findViewById(R.id.edtState), SelectStateForAddressActivity.class, "California");
        waitFor("the state", () -> ((TextView) form.findViewById(R.id.edtState)).getText().toString().equals("California"));
        fill(form, "Broadway 1", "Los Angeles", "90001");
        // With country and state picked, the four fields from fill are enough to turn the create
        // button on.
        assertTrue(form.findViewById(R.id.create_address_button).isEnabled());
        form.findViewById(R.id.create_address_button).performClick();

        // The create request is asynchronous, so the list is polled until the new street appears.
        waitFor("the new address in the list", () -> TestServer.shownText(list).contains("Broadway 1"));
        // The state picker sends the state's region id; the list shows the state's name.
        assertTrue(TestServer.shownText(list), TestServer.shownText(list).contains("Los Angeles, California, 90001"));
        // Checking the login response as well as the list shows the address was stored on the
        // server with country code US, not only drawn on screen.
        String server = serverLogin("jane@example.com", "jane1234");
        assertTrue(server.contains("\"street\":\"Broadway 1\"") && server.contains("\"country_id\":\"US\""));
    }

    @Test
    public void needsEveryRequiredFieldAndTheStateOfAUsAddress() throws Exception {
        MyAccountActivity account = AccountSteps.account();
        addressBook(account);
        View form = newAddress(account);
        View create = form.findViewById(R.id.create_address_button);
        // An empty city leaves one required field blank, so the button must stay off.
        fill(form, "Broadway 1", "", "90001");
        assertFalse(create.isEnabled());
        ((EditText) form.findViewById(R.id.edtCitySuburb)).setText("Amsterdam");
        // With no country chosen yet, the four filled fields are enough and the button turns on.
        assertTrue(create.isEnabled());

        pick(account, form.findViewById(R.id.edtCountry), SelectCountryForAddressActivity.class, "United States");
        waitFor("the country", () -> ((TextView) form.findViewById(R.id.edtCountry)).getText().toString().equals("United States"));
        // Choosing United States turns the button off again, because a US address also needs a
        // state and none has been picked.
        assertFalse(create.isEnabled());
    }

    @Test
    public void deletesAnAddress() throws Exception {
        MyAccountActivity account = AccountSteps.account();
        View list = addressBook(account);
        waitFor("Jane's address", () -> TestServer.shownText(list).contains("Canal Road 10"));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        // Row 0 is the only row at this point, because the seeded list holds just Canal Road 10.
        rows.getChildAt(0).findViewById(R.id.delete_address_imv).performClick();

        // Deleting the only address leaves zero rows, so the wait ends only after the list has
        // refreshed.
        waitFor("the empty list", () -> rows.getChildCount() == 0);
        assertFalse(serverLogin("jane@example.com", "jane1234").contains("Canal Road 10"));
    }

    @Test
    public void countrySearchFindsAgainAfterTheWordChanges() throws Exception {
        MyAccountActivity account = AccountSteps.account();
        addressBook(account);
        View form = newAddress(account);
        TestServer.idle();
        form.findViewById(R.id.edtCountry).performClick();
        // A one-element array lets the lambda both poll for the started picker and keep it, since
        // a lambda cannot assign a local variable.
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor("the picker", () -> (started[0] = shadowOf(account).getNextStartedActivityForResult()) != null);
        // Robolectric records the started activity but does not launch it, so the picker is built
        // here from the captured intent.
        Activity picker = Robolectric.buildActivity(SelectCountryForAddressActivity.class, started[0].intent).setup().visible().get();
        RecyclerView rows = (RecyclerView) picker.findViewById(R.id.recycler_view);
        waitFor("the picker's rows", () -> rows.getChildCount() > 0);

        EditText search = (EditText) picker.findViewById(R.id.edtSearch);
        // "Netherx" matches no country. Changing it to "Nether" must filter the full list again
        // rather than the empty result, so Netherlands reappears.
        search.setText("Netherx");
        search.setText("Nether");
        TestServer.idle();
        assertTrue(TestServer.shownText(rows), TestServer.shownText(rows).contains("Netherlands"));
    }

    /**
     * Taps the address book entry and waits until the fragment, looked up by its class-name tag,
     * exists and is visible. Callers keep the returned root view and poll it as rows arrive.
     */
    private static View addressBook(MyAccountActivity account) throws Exception {
        account.findViewById(R.id.tvAddressBook).performClick();
        waitFor("the address book", () -> fragment(account, ShippingBillingAddressFragmentV2.class) != null
                && fragment(account, ShippingBillingAddressFragmentV2.class).isVisible());
        return fragment(account, ShippingBillingAddressFragmentV2.class).getView();
    }

    /**
     * Reads the list fragment, so addressBook must have run first. The final wait for a prefilled
     * first name makes sure the customer data has loaded before the test types over the form.
     */
    private static View newAddress(MyAccountActivity account) throws Exception {
        fragment(account, ShippingBillingAddressFragmentV2.class).getView()
                .findViewById(R.id.add_new_address_button).performClick();
        waitFor("the address form", () -> fragment(account, CreateAddressFragmentV2.class) != null
                && fragment(account, CreateAddressFragmentV2.class).isVisible());
        View form = fragment(account, CreateAddressFragmentV2.class).getView();
        waitFor("the customer's name", () -> ((EditText) form.findViewById(R.id.edtFirstName)).length() > 0);
        return form;
    }

    /**
     * The phone number is always the same. An empty string may be passed for a field to test the
     * required-field rule.
     */
    private static void fill(View form, String street, String city, String postcode) {
        ((EditText) form.findViewById(R.id.edtPhone)).setText("+15550100");
        ((EditText) form.findViewById(R.id.edtAddress)).setText(street);
        ((EditText) form.findViewById(R.id.edtCitySuburb)).setText(city);
        ((EditText) form.findViewById(R.id.edtPostZipCode)).setText(postcode);
    }

    /** Taps a picker field, picks the row showing the text and hands the picker's result back. */
    private static void pick(MyAccountActivity account, View field, Class<? extends Activity> pickerType, String row) throws Exception {
        // Each pick call starts with TestServer.idle(), before the tap that opens the picker.
        TestServer.idle();
        field.performClick();
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor("the picker", () -> (started[0] = shadowOf(account).getNextStartedActivityForResult()) != null);
        ShadowActivity.IntentForResult request = started[0];
        // Fails at once if the tap opened a different activity from the picker the caller expects.
        assertEquals(pickerType.getName(), request.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(pickerType, request.intent).setup().visible().get();
        RecyclerView rows = (RecyclerView) picker.findViewById(R.id.recycler_view);
        waitFor("the picker's rows", () -> rows.getChildCount() > 0);
        View chosen = null;
        // Only rows the RecyclerView has laid out are searched. A row further down the list is not
        // found, and the assertion below then prints the shown rows.
        for (int i = 0; i < rows.getChildCount() && chosen == null; i++) {
            View title = rows.getChildAt(i).findViewById(R.id.country_title_text_view);
            if (((TextView) title).getText().toString().equals(row)) chosen = title;
        }
        assertTrue("no row " + row + " in " + TestServer.shownText(rows), chosen != null);
        chosen.performClick();
        // Tapping a row must finish the picker, otherwise no result would be set to hand back.
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and data to the account activity for the original
        // request intent, as the system would on return. The form then fills the field from that
        // result.
        shadowOf(account).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestServer.idle();
    }
}
