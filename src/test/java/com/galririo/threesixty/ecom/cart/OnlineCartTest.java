package com.galririo.threesixty.ecom.cart;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.galririo.threesixty.ecom.cart.CartTestData.shown;
import static org.junit.Assert.assertTrue;

/** Job 11: the online (Magento) cart the server keeps, in the sample developer's second app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class OnlineCartTest {

    @Test
    public void countsTheServersCartChangesAQuantityAndRemovesAnItem() throws Exception {
        Activity shop = CartSteps.onlineCartShop();
        CartSteps.addToCart(shop, "White T-shirt", 1);
        CartSteps.addToCart(shop, "Blue T-shirt", 2);
        final Activity cart = CartSteps.openCart(shop);
        TestServer.waitFor("both items", () -> shown(cart).contains("White T-shirt") && shown(cart).contains("Blue T-shirt"));
        assertTrue(shown(cart), shown(cart).contains("€37.95"));

        CartSteps.tapQuantity(CartSteps.row(cart, "White T-shirt"), true);
        TestServer.waitFor("the new total", () -> shown(cart).contains("€57.90"));

        CartSteps.row(cart, "Blue T-shirt").findViewById(R.id.delete_imv).performClick();
        TestServer.waitFor("the cart without the blue shirt", () -> !shown(cart).contains("Blue T-shirt")
                && shown(cart).contains("€39.90\n"));
    }

    @Test
    public void aConfiguredItemsRowShowsTheChosenSize() throws Exception {
        final Activity shop = CartSteps.onlineCartShop();
        CartSteps.openProduct(shop, "Hoodie");
        ((Spinner) shop.findViewById(R.id.spnOption)).setSelection(2);
        TestServer.idle();
        shop.findViewById(R.id.btnShoppingCart).performClick();
        TestServer.waitFor("the cart badge 1", () -> CartSteps.cartBadge(shop).equals("1"));
        final Activity cart = CartSteps.openCart(shop);
        TestServer.waitFor("the hoodie", () -> shown(cart).contains("Hoodie"));
        String row = TestServer.shownText(CartSteps.row(cart, "Hoodie"));
        assertTrue(row, row.contains("Hoodie\n€52.00\nSize\nL\n"));
    }

    @Test
    public void showsTheServersRefusalOfAQuantityOverTheStock() throws Exception {
        Activity shop = CartSteps.onlineCartShop();
        CartSteps.addToCart(shop, "Blue T-shirt", 1);
        final Activity cart = CartSteps.openCart(shop);
        TestServer.waitFor("the item", () -> shown(cart).contains("Blue T-shirt"));

        EditText quantity = (EditText) CartSteps.row(cart, "Blue T-shirt").findViewById(R.id.tvQuantity);
        quantity.requestFocus();
        quantity.setText("500");
        quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.waitFor("the refusal", () -> TestServer.message(cart)
                .contains("The requested quantity is not available."));
        assertTrue(shown(cart), shown(cart).contains("€18.00"));
    }
}
