/*
 * Drives both wish lists: the server-side list of a logged-in customer, filled from a product's
 * heart, and the local list reached from the price list's row menu. Helpers find a wish-list row
 * by its shown title, add a product with or without a chosen option, and find the details fragment
 * a tap adds. Tests move rows to the cart, delete them and change quantities and options. They
 * then check the rows, the cart badge, the messages and the JSON the test server stored under
 * wishlists. Each step waits on a condition because the screens update after the tap returns.
 */
package com.galririo.threesixty.ecom.cart;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.navigation.SideMenu;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import static com.galririo.threesixty.ecom.cart.CartSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 14: the Magento (v2) wish list of a logged-in customer, and the local wish list of the price list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class WishListTest {

    /**
     * Returns the first attached row whose shown text contains the title, or null when the list is
     * absent or no row matches. A RecyclerView only has children for laid-out rows, so a row must
     * fit on screen to be found; the class's 1400 dp height gives the list that room.
     */
    static View wishRow(Activity shop, String title) {
        RecyclerView list = (RecyclerView) shop.findViewById(R.id.rcvWishList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (TestServer.shownText(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the product and taps its wish-list heart; the app then shows the wish list. */
    static void addToWishList(final Activity shop, final String title) throws Exception {
        CartSteps.openProduct(shop, title);
        shop.findViewById(R.id.imvAddToWishList).performClick();
        waitFor("the wish list with " + title, () -> wishRow(shop, title) != null);
    }

    @Test
    public void addsItemsMovesOneToTheCartAndRemovesOne() throws Exception {
        final Activity shop = CartSteps.shopAsCustomer();
        addToWishList(shop, "White T-shirt");
        // Two backs leave the wish list and the product before the next product is opened; idle
        // lets those steps settle.
        shop.onBackPressed();
        shop.onBackPressed();
        TestServer.idle();
        addToWishList(shop, "Blue T-shirt");
        // The second add must not drop the first row.
        assertNotNull("the white shirt is still listed", wishRow(shop, "White T-shirt"));

        wishRow(shop, "White T-shirt").findViewById(R.id.imvAddToCart).performClick();
        waitFor("the white shirt in the cart", () -> CartSteps.cartBadge(shop).equals("1"));
        assertTrue(TestServer.message(shop).contains("Added to your cart."));

        wishRow(shop, "Blue T-shirt").findViewById(R.id.layout_delete).performClick();
        waitFor("the list without the blue shirt", () -> wishRow(shop, "Blue T-shirt") == null);
        assertNotNull(wishRow(shop, "White T-shirt"));

        // Once the list has loaded again, the row's + box raises the quantity the shop keeps.
        final View list = (View) shop.findViewById(R.id.rcvWishList).getParent().getParent();
        // The wait first reaches two levels up from the list to the container that also holds
        // viewProcessing. It then waits for that progress view to hide before the quantity tap.
        waitFor("the reloaded list", () -> !list.findViewById(R.id.viewProcessing).isShown());
        CartSteps.tapQuantity(wishRow(shop, "White T-shirt"), true);
        // Reads the server's stored JSON: the first wish list, its first item, and that item's
        // qty. The white shirt was added first and the blue one is gone, so item 0 is the white
        // shirt.
        waitFor("the new quantity", () -> TestServer.server().stored("wishlists").get(0).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().get("qty").getAsInt() == 2);
    }

    @Test
    public void aRaisedQuantityStaysInItsRowWhenAnotherItemGoesIntoTheCart() throws Exception {
        final Activity shop = CartSteps.shopAsCustomer();
        addToWishList(shop, "White T-shirt");
        shop.onBackPressed();
        shop.onBackPressed();
        TestServer.idle();
        addToWishList(shop, "Blue T-shirt");
        final View list = (View) shop.findViewById(R.id.rcvWishList).getParent().getParent();
        waitFor("the loaded list", () -> !list.findViewById(R.id.viewProcessing).isShown());
        CartSteps.tapQuantity(wishRow(shop, "White T-shirt"), true);
        waitFor("the new quantity", () -> TestServer.server().stored("wishlists").get(0).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().get("qty").getAsInt() == 2);

        // Moving the blue shirt to the cart must leave the white row showing the raised quantity
        // of 2.
        wishRow(shop, "Blue T-shirt").findViewById(R.id.imvAddToCart).performClick();
        waitFor("the blue shirt in the cart", () -> CartSteps.cartBadge(shop).equals("1"));
        assertEquals("2", ((TextView) wishRow(shop, "White T-shirt").findViewById(R.id.tvQuantity)).getText().toString());
    }

    /** Taps the wish-list row and returns the item's details screen that opens, once it shows the option. */
    static View openDetails(final Activity shop, String title, final int option) throws Exception {
        // Snapshots the fragments into its own list before the tap, so newDetails can tell the
        // newly added details fragment from ones already there.
        final List<Fragment> before = new ArrayList<>(fragments(shop));
        TestServer.click(wishRow(shop, title).findViewById(R.id.layoutWishListItem));
        return newDetails(shop, before, option);
    }

    /**
     * Waits until a fragment absent from before has a view containing the option view, and until
     * that option view is shown; it returns the fragment's root view. The one-element array
     * carries the result out of the lambda, which can only capture effectively final locals. If
     * several new fragments match, the last one in the manager's list wins.
     */
    static View newDetails(Activity shop, final List<Fragment> before, final int option) throws Exception {
        final View[] details = new View[1];
        waitFor("the item's details", () -> {
            for (Fragment f : fragments(shop)) {
                if (f != null && !before.contains(f) && f.getView() != null
                        && f.getView().findViewById(option) != null) {
                    details[0] = f.getView();
                }
            }
            return details[0] != null && details[0].findViewById(option).isShown();
        });
        return details[0];
    }

    static List<Fragment> fragments(Activity shop) {
        // The support manager's current fragments; newDetails skips null entries in this list.
        return ((FragmentActivity) shop).getSupportFragmentManager().getFragments();
    }

    @Test
    public void updatedOptionsShowInTheRowAndWhenTheItemIsReopened() throws Exception {
        final Activity shop = CartSteps.shopAsCustomer();
        addToWishList(shop, "White T-shirt");
        // A fresh row offers to add a note before any option is set.
        assertTrue(TestServer.shownText(wishRow(shop, "White T-shirt")).contains("Add a note"));

        // edtContent is the print-text field; tapping the heart in the details saves the text onto
        // the existing row.
        View details = openDetails(shop, "White T-shirt", R.id.edtContent);
        ((EditText) details.findViewById(R.id.edtContent)).setText("Hello");
        TestServer.click(details.findViewById(R.id.imvAddToWishList));
        // The row may be missing while the list updates, hence the null check before its text is
        // read; the price moves to €22.95 once the print text is saved.
        waitFor("the row with the print text's price", () -> wishRow(shop, "White T-shirt") != null
                && TestServer.shownText(wishRow(shop, "White T-shirt")).contains("€22.95"));
        assertTrue(TestServer.shownText(wishRow(shop, "White T-shirt")).contains("Print text: Hello"));

        // Reopening the row must bring back the saved text.
        details = openDetails(shop, "White T-shirt", R.id.edtContent);
        assertEquals("Hello", ((EditText) details.findViewById(R.id.edtContent)).getText().toString());
    }

    /** Opens the product, picks the option value at this place and taps the wish-list heart. */
    static View addChosen(final Activity shop, final String title, int value) throws Exception {
        CartSteps.openProduct(shop, title);
        ((Spinner) shop.findViewById(R.id.spnOption)).setSelection(value);
        TestServer.idle();
        shop.findViewById(R.id.imvAddToWishList).performClick();
        waitFor("the wish list with " + title, () -> wishRow(shop, title) != null);
        return wishRow(shop, title);
    }

    @Test
    public void aConfiguredItemShowsItsSizeOnceReopensWithItAndGoesIntoTheCart() throws Exception {
        final Activity shop = CartSteps.shopAsCustomer();
        // Position 2 of the Hoodie's option is size L; the row shows the configured price €52.00
        // and the size once.
        View row = addChosen(shop, "Hoodie", 2);
        assertTrue(TestServer.shownText(row), TestServer.shownText(row).contains("Price as configured\n€52.00\nSize: L\n"));

        // The snapshot is taken before the cart tap, because the details fragment only opens after
        // the dialog's View button.
        final List<Fragment> before = new ArrayList<>(fragments(shop));
        TestServer.click(row.findViewById(R.id.imvAddToCart));
        // Adding a configured row to the cart first shows a dialog, and its View button opens the
        // item's details.
        CartSteps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "View");
        View details = newDetails(shop, before, R.id.spnOption);
        // The details spinner keeps L, shown with its +€3.00 price change.
        assertEquals("+€3.00\nL\n", TestServer.shownText(details.findViewById(R.id.spnOption)));
        TestServer.click(details.findViewById(R.id.btnShoppingCart));
        waitFor("the hoodie in the cart", () -> CartSteps.cartBadge(shop).equals("1"));
        final Activity cart = CartSteps.openCart(shop);
        waitFor("the cart's hoodie", () -> CartTestData.shown(cart).contains("Hoodie"));
        // The cart row carries the size as a Size label with the value L.
        assertTrue(TestServer.shownText(CartSteps.row(cart, "Hoodie")).contains("Size\nL\n"));
    }

    @Test
    public void aSimpleConfigurableItemKeepsItsColourAndItsPrice() throws Exception {
        final Activity shop = CartSteps.shopAsCustomer();
        // Position 2 of the Cap's option is the colour Black, and the row keeps its configured
        // price of €14.00.
        View row = addChosen(shop, "Cap", 2);
        assertTrue(TestServer.shownText(row), TestServer.shownText(row).contains("Price as configured\n€14.00\nColour: Black\n"));
        JsonObject item = TestServer.server().stored("wishlists").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        // The stored selection keeps the chosen value under superAttribute; its key and value are
        // compared exactly as the server stored them.
        assertEquals("22", item.getAsJsonObject("selection").getAsJsonObject("superAttribute").get("92").getAsString());
    }

    /** Opens the row's option menu in the text catalogue and picks the item. */
    static String pickFromMenu(Activity text, int item) {
        TestServer.click(text.findViewById(R.id.imvOption));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The title is read before the action runs because it reflects the current state: Add
        // before the item is listed, Remove once it is.
        String title = menu.getMenu().findItem(item).getTitle().toString();
        menu.getMenu().performIdentifierAction(item, 0);
        return title;
    }

    @Test
    public void theLocalWishListOfThePriceListAddsMovesToTheCartAndRemoves() throws Exception {
        Activity home = TestApp.registered();
        SideMenu.select(home, "Price list");
        final Activity text = TestApp.next();
        // The price list opens from the side menu and stays empty until a category is picked.
        TestServer.waitFor("the price list", () -> CartTestData.shown(text).contains("No products found."));
        TestServer.click(text.findViewById(R.id.imvShowCategories));
        // The category picker is a DialogFragment; its Services entry is matched by its exact
        // shown text, leading spaces included.
        for (Fragment fragment : fragments(text)) {
            if (fragment instanceof DialogFragment) {
                CartSteps.clickText(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), "   Services");
            }
        }
        waitFor("the services", () -> CartTestData.shown(text).contains("Gift wrapping"));

        assertEquals("Add to wish list", pickFromMenu(text, R.id.itemWishList));
        // The counter beside the wish-list icon becomes 1.
        waitFor("the wish-list count", () -> ((TextView) text.findViewById(R.id.tvWishListCount)).getText().toString().equals("1"));
        assertTrue(TestServer.message(text).contains("Added to your wish list."));
        TestServer.click(text.findViewById(R.id.imvWishList));
        waitFor("the wish list", () -> text.findViewById(R.id.rcvWishList) != null
                && TestServer.shownText(text.findViewById(R.id.rcvWishList)).contains("Gift wrapping\n€2.50"));

        // Tapping the only row opens the item's details with a cart button.
        TestServer.click(((RecyclerView) text.findViewById(R.id.rcvWishList)).getChildAt(0));
        waitFor("the item's details", () -> text.findViewById(R.id.btnShoppingCart) != null
                && text.findViewById(R.id.btnShoppingCart).isShown());
        TestServer.click(text.findViewById(R.id.btnShoppingCart));
        waitFor("the item in the cart", () -> TestServer.message(text).contains("Added to your cart."));

        // Two backs return from the details and the wish list to the price list, where the row
        // menu now offers removal.
        text.onBackPressed();
        text.onBackPressed();
        TestServer.idle();
        assertEquals("Remove from wish list", pickFromMenu(text, R.id.itemWishList));
        waitFor("the removal", () -> TestServer.message(text).contains("Removed from your wish list."));
        TestServer.click(text.findViewById(R.id.imvWishList));
        // The wish list still opens and shows its list view, now without the gift wrapping row.
        waitFor("the empty wish list", () -> text.findViewById(R.id.rcvWishList) != null
                && text.findViewById(R.id.rcvWishList).isShown());
        assertFalse(TestServer.shownText(text.findViewById(R.id.rcvWishList)).contains("Gift wrapping"));
    }
}
