/*
 * Robolectric tests of the cart that the server keeps: adding shirts, changing a quantity,
 * removing a row, a configured size, a printed shirt through checkout to a placed order, and a
 * refused quantity. Each test builds its shop with CartSteps, acts on views, and then waits with
 * TestServer.waitFor until the screen's shown text reflects the server's answer before asserting.
 * Totals are checked as shown strings, so every expected amount follows from the item prices and
 * option costs traced at each step.
 */
package com.galririo.threesixty.ecom.cart;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.galririo.threesixty.ecom.cart.CartTestData.shown;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // €37.95 is €19.95 for the White T-shirt plus €18.00 for the Blue T-shirt, one of each.
        assertTrue(shown(cart), shown(cart).contains("€37.95"));

        // The true argument raises the white shirt's quantity: 2 x €19.95 + €18.00 = €57.90.
        CartSteps.tapQuantity(CartSteps.row(cart, "White T-shirt"), true);
        TestServer.waitFor("the new total", () -> shown(cart).contains("€57.90"));

        CartSteps.row(cart, "Blue T-shirt").findViewById(R.id.delete_imv).performClick();
        // After removal only two white shirts remain, 2 x €19.95 = €39.90. The trailing newline
        // makes the amount end a shown line.
        TestServer.waitFor("the cart without the blue shirt", () -> !shown(cart).contains("Blue T-shirt")
                && shown(cart).contains("€39.90\n"));
    }

    @Test
    public void aConfiguredItemsRowShowsTheChosenSize() throws Exception {
        final Activity shop = CartSteps.onlineCartShop();
        CartSteps.openProduct(shop, "Hoodie");
        ((Spinner) shop.findViewById(R.id.spnOption)).setSelection(2);
        // A Spinner reports its selection through a posted callback, so this idle runs it before
        // the add-to-cart click.
        TestServer.idle();
        shop.findViewById(R.id.btnShoppingCart).performClick();
        TestServer.waitFor("the cart badge 1", () -> CartSteps.cartBadge(shop).equals("1"));
        final Activity cart = CartSteps.openCart(shop);
        TestServer.waitFor("the hoodie", () -> shown(cart).contains("Hoodie"));
        String row = TestServer.shownText(CartSteps.row(cart, "Hoodie"));
        // The row lists the option's label and value on separate lines, then quantity, "x" and the
        // unit price.
        assertTrue(row, row.contains("Hoodie\nSize\nL\n") && row.contains("1\nx\n€52.00\n"));
    }

    @Test
    public void placesAnOrderOfAPrintedShirtFromTheOnlineCart() throws Exception {
        final Activity shop = CartSteps.shopAsCustomer(1, "301");
        CartSteps.openProduct(shop, "White T-shirt");
        // The print text field only appears once the product's options have loaded, so its lookup
        // waits.
        TestServer.waitFor("the print text", () -> shop.findViewById(R.id.edtContent) != null);
        ((EditText) shop.findViewById(R.id.edtContent)).setText("N2 Rocks");
        TestServer.click(shop.findViewById(R.id.btnShoppingCart));
        TestServer.waitFor("the cart badge 1", () -> CartSteps.cartBadge(shop).equals("1"));
        final ShoppingCartActivity cart = (ShoppingCartActivity) CartSteps.openCart(shop);
        TestServer.waitFor("the shirt", () -> shown(cart).contains("White T-shirt"));
        String row = TestServer.shownText(CartSteps.row(cart, "White T-shirt"));
        // The print option is shown with its own surcharge of €3.00 on top of the shirt.
        assertTrue(row, row.contains("Print text\nN2 Rocks\n+€3.00\n"));

        cart.findViewById(R.id.btnCheckOut).performClick();
        TestServer.waitFor("Jane's address", () -> shown(cart).contains("Canal Road 10"));
        cart.findViewById(R.id.tvShippingMethod).performClick();
        TestServer.waitFor("the shipping methods", () -> shown(cart).contains("Flat rate"));
        CartSteps.clickText(cart.getWindow().getDecorView(), "Flat rate");
        // €27.90 is the shirt €19.95 plus the print €3.00, giving €22.95, plus €4.95 for the flat
        // rate.
        TestServer.waitFor("the grand total", () -> shown(cart).contains("Grand total €27.90"));
        assertTrue(shown(cart), shown(cart).contains("Flat rate(€4.95)"));
        cart.findViewById(R.id.tvPaymentMethod).performClick();
        TestServer.waitFor("the payment methods", () -> shown(cart).contains("Check / money order"));
        CartSteps.clickText(cart.getWindow().getDecorView(), "Check / money order");
        cart.findViewById(R.id.btnPlaceOrder).performClick();
        TestServer.waitFor("the web payment", () -> cart.findViewById(R.id.magento_web_payment) != null);
        WebView web = (WebView) cart.findViewById(R.id.magento_web_payment);
        // The payment web view's last loaded URL is opened through TestServer. The thank-you
        // dialog is only looked up after this step.
        TestServer.openPage(web, shadowOf(web).getLastLoadedUrl());

        DialogFragment thankYou = (DialogFragment) cart.getSupportFragmentManager()
                .findFragmentByTag(ThankYouPageFragmentV2.class.getName());
        String text = TestServer.shownText(thankYou.getDialog().getWindow().getDecorView());
        assertTrue(text, text.contains("Order number: 100000002"));
        TestServer.click(thankYou.getDialog().findViewById(R.id.viewOrderDetailButton));
        // TestApp.next() returns the activity the order details button started.
        final Activity account = TestApp.next();
        TestServer.waitFor("the order in Jane's orders", () -> shown(account).contains("Order #100000002"));
        CartSteps.clickText(account.getWindow().getDecorView(), "Order #100000002");
        TestServer.waitFor("the order's details", () -> shown(account).contains("Flat rate"));
        String details = shown(account);
        // The order's details repeat the print text and €22.95 for the shirt, and the grand total
        // €27.90 with shipping.
        assertTrue(details, details.contains("1 x White T-shirt\nPrint text : N2 Rocks\n€22.95\n") && details.contains("€27.90"));
    }

    @Test
    public void showsTheServersRefusalOfAQuantityOverTheStock() throws Exception {
        Activity shop = CartSteps.onlineCartShop();
        CartSteps.addToCart(shop, "Blue T-shirt", 1);
        final Activity cart = CartSteps.openCart(shop);
        TestServer.waitFor("the item", () -> shown(cart).contains("Blue T-shirt"));

        EditText quantity = (EditText) CartSteps.row(cart, "Blue T-shirt").findViewById(R.id.tvQuantity);
        // The quantity field gets focus, new text and the keyboard's done action, in that order,
        // as a user editing it would.
        quantity.requestFocus();
        quantity.setText("500");
        quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.waitFor("the refusal", () -> TestServer.message(cart)
                .contains("The requested quantity is not available."));
        // The total stays €18.00, a single blue shirt, so the refused quantity did not change the
        // cart.
        assertTrue(shown(cart), shown(cart).contains("€18.00"));
    }
}
