/*
 * Drives the local cart through CartSteps. Each test adds products from the shop and opens the
 * cart, then waits on the cart's shown text until the expected items or totals appear. It then
 * changes a quantity, deletes a row or opens an item. Waits poll the shown text because the cart
 * updates after the tap returns, and the assertions that follow read the settled screen.
 */
package com.galririo.threesixty.ecom.cart;

import android.app.Activity;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.galririo.threesixty.ecom.cart.CartTestData.shown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 10: the local shopping cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class LocalCartTest {

    @Test
    public void showsTheAddedItemsChangesAQuantityAndRemovesAnItem() throws Exception {
        Activity shop = CartSteps.shop();
        CartSteps.addToCart(shop, "White T-shirt", 1);
        CartSteps.addToCart(shop, "Blue T-shirt", 2);
        final Activity cart = CartSteps.openCart(shop);
        TestServer.waitFor("both items", () -> shown(cart).contains("White T-shirt") && shown(cart).contains("Blue T-shirt"));
        // €37.95 is one white shirt plus two blue ones.
        assertTrue(shown(cart), shown(cart).contains("€37.95"));

        CartSteps.tapQuantity(CartSteps.row(cart, "White T-shirt"), true);
        TestServer.waitFor("the new total", () -> shown(cart).contains("€57.90"));
        // The total rose by €19.95, the price of one white shirt, so the white row now reads 2 ×
        // €19.95 = €39.90. The blue shirts are then (€37.95 − €19.95) / 2 = €9.00 each.
        assertTrue(shown(cart), shown(cart).contains("€39.90"));

        CartSteps.row(cart, "Blue T-shirt").findViewById(R.id.delete_imv).performClick();
        // With the blue shirts gone, the cart total equals the white row's €39.90; the trailing
        // newline pins the amount to the end of a shown line.
        TestServer.waitFor("the total without the blue shirt", () -> !shown(cart).contains("Blue T-shirt")
                && shown(cart).contains("€39.90\n"));
        assertTrue(shown(cart), shown(cart).contains("White T-shirt"));
    }

    @Test
    public void decreasingTheLastUnitRemovesTheItemAndShowsTheEmptyCart() throws Exception {
        Activity shop = CartSteps.shop();
        CartSteps.addToCart(shop, "White T-shirt", 1);
        final Activity cart = CartSteps.openCart(shop);
        TestServer.waitFor("the item", () -> shown(cart).contains("White T-shirt"));

        // Decreasing from a quantity of 1 leaves no zero row: the item goes, the empty state
        // replaces the list and the checkout button is hidden.
        CartSteps.tapQuantity(CartSteps.row(cart, "White T-shirt"), false);
        TestServer.waitFor("the empty cart", () -> shown(cart).contains("Your cart is empty."));
        assertFalse(cart.findViewById(R.id.btnCheckOut).isShown());
    }

    @Test
    public void aCartItemOpenedInThePriceListClosesOnBack() throws Exception {
        Activity shop = CartSteps.shop();
        CartSteps.addToCart(shop, "White T-shirt", 1);
        final Activity cart = CartSteps.openCart(shop);
        TestServer.waitFor("the item", () -> shown(cart).contains("White T-shirt"));
        // Tapping the row's content starts a details activity whose intent carries the item as a
        // Serializable under shopping_cart_item.
        CartSteps.row(cart, "White T-shirt").findViewById(R.id.boxContent).performClick();
        // The item the row hands to the details, opened in the price list as the home screen does.
        ShoppingCartItemModel item = (ShoppingCartItemModel) TestApp.next().getIntent().getSerializableExtra("shopping_cart_item");
        cart.startActivity(TextCatalogueActivity.getCallingIntent(cart, item));
        // TestApp.next takes the launch just started, so the details under test are the price-list
        // screen, not the cart's own details.
        final Activity details = TestApp.next(TextCatalogueActivity.class);
        TestServer.waitFor("the details", () -> shown(details).contains("White T-shirt"));

        // Back must finish this screen; idle runs the queued work before isFinishing is read.
        details.onBackPressed();
        TestServer.idle();
        assertTrue(details.isFinishing());
    }
}
