/*
 * Runs the app's checkout against the test server, from a cart of two white T-shirts or a chosen
 * hoodie, to a placed or refused order. Most tests share one path: check out, log in as the sample
 * customer, wait for the default address, pick Flat rate shipping and a payment method, then tap
 * Place order. Place order loads a payment page into a web view. Loading that page through
 * TestServer.openPage completes or declines the payment, and the tests then check the thank-you
 * dialog, toasts, the stored orders and the account's order history.
 */
package com.galririo.threesixty.ecom.checkout;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PriceViewDialog;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.navigation.SideMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.galririo.threesixty.ecom.checkout.CheckoutSteps.click;
import static com.galririo.threesixty.ecom.checkout.CheckoutSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: the Magento checkout of the sample (Magento) app. */
@RunWith(RobolectricTestRunner.class)
public class MagentoCheckoutTest {

    /** Logs in from checkout, gets the default address, picks shipping and payment, ready to order. */
    private static ShoppingCartActivity readyToPlaceOrder(String payment) throws Exception {
        // Two T-shirts at €19.95 make €39.90, and Flat rate's €4.95 brings the grand total to
        // €44.85.
        final ShoppingCartActivity cart = CheckoutSteps.checkOutCart(TestApp.registered());
        CheckoutSteps.logInToCheckOut();
        TestServer.waitFor("the default addresses on the checkout", () ->
                shown(cart).contains("Canal Road 10") && shown(cart).contains("Choose a shipping method"));
        // Place order starts disabled; it is checked again after the payment pick.
        assertFalse("Place order before a payment method", cart.findViewById(R.id.btnPlaceOrder).isEnabled());
        chooseShippingAndPayment(cart, "€44.85", payment);
        return cart;
    }

    /** Picks Flat rate shipping, which makes the grand total this, and then the payment method. */
    private static void chooseShippingAndPayment(ShoppingCartActivity cart, String grandTotal, String payment) throws Exception {
        cart.findViewById(R.id.tvShippingMethod).performClick();
        // The shipping list counts as loaded once the €4.95 fee shows; the Flat rate row is then
        // found by contained text and clicked.
        TestServer.waitFor("the shipping methods", () -> shown(cart).contains("€4.95"));
        click(cart.getWindow().getDecorView(), "Flat rate");
        TestServer.waitFor("the shipping fee in the total", () -> shown(cart).contains("Grand total " + grandTotal));

        // Payment is picked only after the new total shows, and the list is awaited by its "Check
        // / money order" entry even when another method is picked.
        cart.findViewById(R.id.tvPaymentMethod).performClick();
        TestServer.waitFor("the payment methods", () -> shown(cart).contains("Check / money order"));
        click(cart.getWindow().getDecorView(), payment);
        assertTrue(cart.findViewById(R.id.btnPlaceOrder).isEnabled());
    }

    /** Taps Place order; the payment page opens in the checkout's web view. */
    private static WebView placeOrder(ShoppingCartActivity cart) {
        cart.findViewById(R.id.btnPlaceOrder).performClick();
        TestServer.idle();
        // The payment page opens in a web view inside the checkout screen, found here as the first
        // WebView in the window.
        return CheckoutSteps.find(cart.getWindow().getDecorView(), WebView.class);
    }

    /**
     * The thank-you page is a dialog fragment registered under its class name, and this returns
     * null while it is not shown.
     */
    private static DialogFragment thankYou(ShoppingCartActivity cart) {
        return (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag(ThankYouPageFragmentV2.class.getName());
    }

    @Test
    public void placesTheOrderThroughTheWebPaymentAndShowsTheThankYouPage() throws Exception {
        ShoppingCartActivity cart = readyToPlaceOrder("Check / money order");
        WebView web = placeOrder(cart);
        // Robolectric's shadow records the last URL the web view was asked to load; its ending
        // names the checkmo payment method.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/webcheckout/APP-DEMO-1/DEV-1003?method=checkmo"));
        String page = TestServer.openPage(web, url);
        // With (?s) the pattern spans lines and the whole page is replaced by the order_id value;
        // if the field is missing, the page is left as it was and the startsWith check fails.
        String orderId = page.replaceAll("(?s).*\"order_id\":\"([^\"]+)\".*", "$1");

        DialogFragment thankYou = thankYou(cart);
        String text = TestServer.shownText(thankYou.getDialog().getWindow().getDecorView());
        assertTrue(text, text.contains(orderId) && orderId.startsWith("1000000"));
        // The order is placed, so the page of the same cart now has nothing left to pay.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Your cart is empty"));
        }
        // The order is Jane's: the thank-you page's order details open her order history, which lists it.
        TestServer.click(thankYou.getDialog().findViewById(R.id.viewOrderDetailButton));
        MyAccountActivity account = TestApp.next(MyAccountActivity.class);
        TestServer.waitFor("the order in Jane's order history", () -> shown(account).contains(orderId));
    }

    @Test
    public void aCouponLowersTheTotalAndRemovingItRestoresIt() throws Exception {
        final ShoppingCartActivity cart = CheckoutSteps.checkOutCart(TestApp.registered());
        CheckoutSteps.logInToCheckOut();
        // Two T-shirts make €39.90, and FIVEOFF takes €5.00 off, giving €34.90.
        TestServer.waitFor("the checkout's total", () -> shown(cart).contains("Grand total €39.90"));
        EditText code = (EditText) cart.findViewById(R.id.edtCouponCode);
        code.setText("FIVEOFF");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.waitFor("the discounted total", () -> shown(cart).contains("Grand total €34.90"));
        // Tapping the total line opens the price breakdown dialog, whose text names the discount
        // with its code.
        click(cart.getWindow().getDecorView(), "Grand total €34.90");
        assertTrue(TestServer.shownText(CheckoutSteps.dialog(PriceViewDialog.class).getWindow().getDecorView())
                .contains("Discount (FIVEOFF)"));
        TestServer.click(cart.findViewById(R.id.imageCancelCoupon));
        TestServer.waitFor("the full total", () -> shown(cart).contains("Grand total €39.90"));
    }

    @Test
    public void aOnePageCheckoutShowsNoShippingOrPaymentChoice() throws Exception {
        // The first app's seed gets checkoutType 3 under its appMetadata settings before the
        // server starts; with it, the test expects no shipping or payment pickers and an enabled
        // Place order right after login.
        Activity home = CheckoutSteps.registeredWith(app -> app.getAsJsonObject("appMetadata")
                .getAsJsonObject("magentoSettings").addProperty("checkoutType", 3));
        final ShoppingCartActivity cart = CheckoutSteps.checkOutCart(home);
        CheckoutSteps.logInToCheckOut();
        TestServer.waitFor("the addresses without shipping and payment choices", () ->
                shown(cart).contains("Canal Road 10") && !cart.findViewById(R.id.tvShippingMethod).isShown()
                        && !cart.findViewById(R.id.tvPaymentMethod).isShown());
        assertTrue(cart.findViewById(R.id.btnPlaceOrder).isEnabled());
    }

    @Test
    public void aPayPalPaymentNobodyTookPlacesNoOrder() throws Exception {
        ShoppingCartActivity cart = readyToPlaceOrder("PayPal");
        WebView web = placeOrder(cart);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page of this payment method declines: a toast says so, no thank-you dialog appears,
        // and the server still stores a single order.
        assertTrue(url, url.endsWith("?method=paypal_express"));
        TestServer.openPage(web, url);
        assertEquals("The payment was declined.", ShadowToast.getTextOfLatestToast());
        assertNull(cart.getSupportFragmentManager().findFragmentByTag(ThankYouPageFragmentV2.class.getName()));
        assertEquals(1, TestServer.server().stored("orders").size());
    }

    @Test
    public void aCancelledPayPalPageClosesTheWebPaymentWithTheCancelledMessage() throws Exception {
        ShoppingCartActivity cart = readyToPlaceOrder("Check / money order");
        WebView web = placeOrder(cart);
        // Calls the web view's client directly, as if a cancel page had finished loading; the app
        // is then expected to show its cancelled message and remove the web payment fragment.
        shadowOf(web).getWebViewClient().onPageFinished(web,
                "http://127.0.0.1/paypal/express/cancel");
        TestServer.idle();

        assertEquals(cart.getString(R.string.checkout_message_payment_cancelled), ShadowToast.getTextOfLatestToast());
        assertNull(cart.getSupportFragmentManager().findFragmentByTag(MagentoWebPaymentFragmentV2.class.getName()));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aHoodieOfAChosenSizeIsOrderedAtItsPriceAndItsOrderShowsTheSizeAndThePaymentMethod() throws Exception {
        // The size L hoodie costs €52.00, and Flat rate's €4.95 brings the total to €56.95.
        Activity home = TestApp.registered();
        SideMenu.select(home, "Shop");
        final Activity shop = TestApp.next();
        TestServer.waitFor("the product list", () -> shown(shop).contains("Hoodie"));
        click(shop.findViewById(R.id.rcvProduct), "Hoodie");
        TestServer.waitFor("the sizes", () -> shop.findViewById(R.id.spnOption) != null);
        ((Spinner) shop.findViewById(R.id.spnOption)).setSelection(2);
        TestServer.idle();
        shop.findViewById(R.id.btnShoppingCart).performClick();
        // Add to cart must bring the badge to exactly "1" before the cart icon is tapped.
        TestServer.waitFor("the cart count", () -> "1".contentEquals(((TextView) shop.findViewById(R.id.tvCount)).getText()));

        shop.findViewById(R.id.imvShoppingCart).performClick();
        // Here the cart is reached through the shop's toolbar icon, not built directly as
        // checkOutCart does.
        final ShoppingCartActivity cart = TestApp.next(ShoppingCartActivity.class);
        TestServer.waitFor("the cart", () -> cart.findViewById(R.id.btnCheckOut).isShown());
        cart.findViewById(R.id.btnCheckOut).performClick();
        CheckoutSteps.logInToCheckOut();
        TestServer.waitFor("the checkout of the size L hoodie", () ->
                shown(cart).contains("Canal Road 10") && shown(cart).contains("Grand total €52.00")
                        && shown(cart).contains("Choose a shipping method"));

        chooseShippingAndPayment(cart, "€56.95", "Check / money order");
        WebView web = placeOrder(cart);
        // Loading the page places the order, and the thank-you dialog's order details button then
        // opens the account's order history.
        TestServer.openPage(web, shadowOf(web).getLastLoadedUrl());
        TestServer.click(thankYou(cart).getDialog().findViewById(R.id.viewOrderDetailButton));
        MyAccountActivity account = TestApp.next(MyAccountActivity.class);
        // The order row is clicked by contained text, and its details must list the item with its
        // size and the payment method.
        click(account.getWindow().getDecorView(), "100000002");
        TestServer.waitFor("the order's details", () -> shown(account).contains("Flat rate"));
        String details = shown(account);
        assertTrue(details, details.contains("1 x Hoodie") && details.contains("Size : L") && details.contains("Check / money order"));
    }
}
