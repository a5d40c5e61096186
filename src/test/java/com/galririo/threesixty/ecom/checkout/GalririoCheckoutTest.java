/*
 * Robolectric tests for checkout in an app seeded as applicationType 0, from the cart through the
 * order method, pick-up store, payment and the order's later views. checkoutFor registers the app
 * with an optional edit of its seed JSON, checks out the cart, logs in and picks an order method.
 * It then waits until the customer's saved details are shown. submitForPickUp chooses a store and
 * places the order, and answerPayPal replays the PayPal screen's result into the cart. Tests that
 * inspect the new order read the size of TestServer's "productOrders" store before submitting,
 * then read the element at that index.
 */
package com.galririo.threesixty.ecom.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectPickupAddressDialogFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.OrderCompletedFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.GalririoPaymentSelectionDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.ContactDetailDialogFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.OrderMethodsSelectionDialog;
import com.galririo.threesixty.ecom.navigation.SideMenu;
import com.galririo.threesixty.ecom.view.custom.datetime.DateTimePickerDialog;
import com.google.gson.JsonObject;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ProofOfPayment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.galririo.threesixty.ecom.checkout.CheckoutSteps.click;
import static com.galririo.threesixty.ecom.checkout.CheckoutSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: checkout on the app's own ordering (the sample app run as an ordering app, type 0). */
@RunWith(RobolectricTestRunner.class)
public class GalririoCheckoutTest {

    /** Logs in from checkout and chooses the order method in the app's dialog. */
    private static ShoppingCartActivity checkoutFor(String method, CheckoutSteps.SeedEdit edit) throws Exception {
        // applicationType is set before the caller's edit runs, so an edit can still change it.
        Activity home = CheckoutSteps.registeredWith(app -> {
            app.addProperty("applicationType", 0);
            edit.edit(app);
        });
        final ShoppingCartActivity cart = CheckoutSteps.checkOutCart(home);
        CheckoutSteps.logInToCheckOut();
        Dialog methods = CheckoutSteps.dialog(OrderMethodsSelectionDialog.class);
        click(methods.getWindow().getDecorView(), method);
        // The test waits for both the email and the address, because the customer's details fill
        // in asynchronously and one can appear before the other.
        TestServer.waitFor("the checkout with the customer's details", () ->
                shown(cart).contains("jane@example.com") && shown(cart).contains("Canal Road 10"));
        return cart;
    }

    /** Picks the shop's pick-up address and submits; returns the payment choice dialog. */
    private static Dialog submitForPickUp(ShoppingCartActivity cart) throws Exception {
        // Most tests pick up at "Main store". The full-flow test passes its own store to the
        // overload below.
        return submitForPickUp(cart, "Main store");
    }

    private static Dialog submitForPickUp(ShoppingCartActivity cart, String store) throws Exception {
        cart.findViewById(R.id.pAddressLayout).performClick();
        // Idling lets the picker's fragment transaction commit. Without it, findFragmentByTag
        // finds nothing and the cast result is null.
        TestServer.idle();
        DialogFragment pickup = (DialogFragment) cart.getSupportFragmentManager()
                .findFragmentByTag(SelectPickupAddressDialogFragment.class.getName());
        click(pickup.getDialog().getWindow().getDecorView(), store);
        // Placing the order opens the payment choice dialog. The caller picks the option from the
        // dialog returned here.
        cart.findViewById(R.id.btnPlaceOrder).performClick();
        return CheckoutSteps.dialog(GalririoPaymentSelectionDialog.class);
    }

    /** Plays the PayPal screen that the checkout started and hands its answer back. */
    private static void answerPayPal(ShoppingCartActivity cart) {
        ShadowActivity shadow = shadowOf(cart);
        Intent request = shadow.getNextStartedActivity();
        // getNextStartedActivity removes started intents in the order they were started, so the
        // loop discards any earlier screens until it reaches PayPal's PaymentActivity.
        while (!request.getComponent().getClassName().equals(PaymentActivity.class.getName())) {
            request = shadow.getNextStartedActivity();
        }
        // PaymentActivity is built from the exact intent the cart sent and runs through setup.
        // Whatever result it then holds is taken as PayPal's answer.
        Activity payPal = Robolectric.buildActivity(PaymentActivity.class, request).setup().get();
        // receiveResult delivers that code and data to the cart's onActivityResult for this
        // request, as if PayPal had returned.
        shadow.receiveResult(request, shadowOf(payPal).getResultCode(), shadowOf(payPal).getResultIntent());
        TestServer.idle();
    }

    /** Logs in as the sample owner and registers the own-ordering app; returns its first screen. */
    private static Activity ownApp() throws Exception {
        Activity start = TestServer.launch().get();
        ((EditText) start.findViewById(R.id.edtEmail)).setText("owner@example.com");
        ((EditText) start.findViewById(R.id.edtPassword)).setText("owner123");
        TestServer.click(start.findViewById(R.id.btnLogin));
        // The app list fills asynchronously. The test waits until it has at least one row and then
        // opens the first row.
        TestServer.waitFor("the owner's app list", () -> start.findViewById(R.id.rcvAppList) != null
                && ((RecyclerView) start.findViewById(R.id.rcvAppList)).getChildCount() > 0);
        TestServer.click(((RecyclerView) start.findViewById(R.id.rcvAppList)).getChildAt(0));
        return TestApp.next();
    }

    /** Taps Add to cart on the shown product and waits for the cart badge to show the count. */
    private static void addToCart(Activity shop, String count) throws Exception {
        TestServer.click(shop.findViewById(R.id.btnShoppingCart));
        // The badge's getText returns a CharSequence, so the count is compared as text with
        // contentEquals.
        TestServer.waitFor("the cart count " + count, () -> count.contentEquals(((TextView) shop.findViewById(R.id.tvCount)).getText()));
    }

    @Test
    public void ordersFromTheOwnShopForPickUpPaysWithPayPalAndEveryPageShowsTheCheckoutsTotal() throws Exception {
        Activity home = ownApp();
        SideMenu.select(home, "Shop");
        Activity shop = TestApp.next(ProductCatalogueActivity.class);
        // A White T-shirt with a print text (+€3.00), and five Blue T-shirts at their tier price.
        click(shop.getWindow().getDecorView(), "White T-shirt");
        // The print text field only appears once the White T-shirt's details have opened.
        TestServer.waitFor("the print text", () -> shop.findViewById(R.id.edtContent) != null);
        ((EditText) shop.findViewById(R.id.edtContent)).setText("Hello");
        addToCart(shop, "1");
        // Going back returns to the product list so that the second product can be found by its
        // name.
        shop.onBackPressed();
        click(shop.getWindow().getDecorView(), "Blue T-shirt");
        TestServer.waitFor("the Blue T-shirt's details", () -> shown(shop).contains("Product details\n") && shown(shop).contains("Blue T-shirt"));
        EditText quantity = (EditText) shop.findViewById(R.id.boxQuantityNShoppingCart).findViewById(R.id.tvQuantity);
        quantity.setText("5");
        // The done action on the keyboard is what applies the typed quantity of 5 before the
        // product is added.
        quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The expected badge is 6: one White T-shirt plus five Blue T-shirts.
        addToCart(shop, "6");
        shop.findViewById(R.id.imvShoppingCart).performClick();
        ShoppingCartActivity cart = TestApp.next(ShoppingCartActivity.class);
        TestServer.waitFor("the cart", () -> cart.findViewById(R.id.btnCheckOut).isShown());
        // The print text and its surcharge must appear on the cart line for the White T-shirt.
        assertTrue(shown(cart), shown(cart).contains("Print text\nHello\n+€3.00\n"));
        cart.findViewById(R.id.btnCheckOut).performClick();
        CheckoutSteps.logInToCheckOut();
        click(CheckoutSteps.dialog(OrderMethodsSelectionDialog.class).getWindow().getDecorView(), "Pick-up");
        TestServer.waitFor("the checkout with the customer's details", () -> shown(cart).contains("jane@example.com"));
        // The same total is checked here, again on the thank-you page, in the stored order and in
        // the order list.
        assertTrue(shown(cart), shown(cart).contains("Total\n€107.95"));
        cart.findViewById(R.id.timeLayout).performClick();
        // Confirming the picker's default choice sets a pick-up time before submitting.
        TestServer.click(CheckoutSteps.dialog(DateTimePickerDialog.class).findViewById(R.id.tvDone));
        // The new order is expected at this index of the store once it has been added.
        int before = TestServer.server().stored("productOrders").size();
        Dialog payment = submitForPickUp(cart, "Own store");
        String options = TestServer.shownText(payment.getWindow().getDecorView());
        // Both PayPal and card payment must be offered for this app.
        assertTrue(options, options.contains("PayPal") && options.contains("Credit card"));

        // The confirmation is prepared before the PayPal option is tapped, so the PaymentActivity
        // built in answerPayPal can return it.
        PaymentActivity.setTestResult(new PaymentConfirmation("sandbox",
                new ProofOfPayment("PAY-1", "approved", "2024-01-01T00:00:00+0000", "sale")));
        click(payment.getWindow().getDecorView(), "PayPal");
        answerPayPal(cart);

        TestServer.waitFor("the thank-you page", () ->
                cart.getSupportFragmentManager().findFragmentByTag(OrderCompletedFragment.class.getName()) != null);
        String page = TestServer.shownText(cart.getSupportFragmentManager()
                .findFragmentByTag(OrderCompletedFragment.class.getName()).getView());
        // The page must show the order number, "View products(2)" with the total, the chosen store
        // and the paid status.
        assertTrue(page, page.contains("Thank you for your order.") && page.contains("O-10002")
                && page.contains("View products(2)\n€107.95") && page.contains("Own store") && page.contains("Paid"));
        // The stored totalPrice is a double, so it is compared with a tolerance of 0.001.
        assertEquals(107.95, TestServer.server().stored("productOrders").get(before).getAsJsonObject()
                .get("totalPrice").getAsDouble(), 0.001);
        // Expanding the ordered products shows each line, including the print text label of the
        // White T-shirt.
        TestServer.click(cart.findViewById(R.id.orderedProductLayout));
        assertTrue(shown(cart), shown(cart).contains("White T-shirt\nPlain cotton shirt.\n") && shown(cart).contains("Print text : "));

        // My account's order list, from the shop's side menu.
        shop.findViewById(R.id.viewMyAccountWrapper).performClick();
        // The account screen started from the shop's side menu. The test waits for the customer's
        // name as a sign that it has loaded.
        MyAccountActivity account = TestApp.next(MyAccountActivity.class);
        TestServer.waitFor("the account", () -> shown(account).contains("Jane Doe"));
        account.findViewById(R.id.tvMyOrder).performClick();
        // The order list must be open and must show the new order's total.
        TestServer.waitFor("the new order in the list", () -> account.getSupportFragmentManager()
                .findFragmentByTag(MyOrderListFragmentV2.class.getName()) != null && shown(account).contains("€107.95"));
    }

    @Test
    public void aCancelledPayPalPaymentLeavesTheOrderOnTheCheckout() throws Exception {
        // An edit that does nothing keeps the seeded app as it is.
        ShoppingCartActivity cart = checkoutFor("Pick-up", app -> { });
        Dialog payment = submitForPickUp(cart);
        click(payment.getWindow().getDecorView(), "PayPal");
        // Unlike the full-flow test, this test prepares no PayPal result before the PayPal screen
        // is played.
        answerPayPal(cart);

        // No thank-you page may open, and the place-order button must stay visible so that the
        // customer can try again.
        assertNull(cart.getSupportFragmentManager().findFragmentByTag(OrderCompletedFragment.class.getName()));
        assertFalse(shown(cart).contains("Thank you for your order."));
        assertTrue(cart.findViewById(R.id.btnPlaceOrder).isShown());
    }

    @Test
    public void aDoubleTapOnThePickUpAddressShowsTheStoresToChoose() throws Exception {
        ShoppingCartActivity cart = checkoutFor("Pick-up", app -> { });
        // The first tap of a double tap: its dialog is up before the second tap reaches the row.
        TestServer.click(cart.findViewById(R.id.pAddressLayout));
        Dialog payment = submitForPickUp(cart);
        // The chosen store must be shown on the checkout, and the payment dialog must have opened.
        assertTrue(shown(cart), shown(cart).contains("Main store") && payment.isShowing());
    }

    @Test
    public void contactDetailsTypedInTheirDialogGoWithTheOrder() throws Exception {
        ShoppingCartActivity cart = checkoutFor("Pick-up", app -> { });
        cart.findViewById(R.id.contactDetailLayout).performClick();
        // Idling commits the contact dialog's fragment before it is looked up by its class-name
        // tag.
        TestServer.idle();
        Dialog contact = ((DialogFragment) cart.getSupportFragmentManager()
                .findFragmentByTag(ContactDetailDialogFragment.class.getName())).getDialog();
        ((EditText) contact.findViewById(R.id.nameEditText)).setText("John Smith");
        ((EditText) contact.findViewById(R.id.phoneEditText)).setText("+31622222222");
        contact.findViewById(R.id.contactDetailDoneButton).performClick();
        // The checkout must show the typed name before the test submits, so the stored order can
        // be traced back to the dialog.
        TestServer.waitFor("the new contact on the checkout", () -> shown(cart).contains("John Smith"));

        int before = TestServer.server().stored("productOrders").size();
        submitForPickUp(cart);
        // The order is stored without any payment option being chosen. The test waits for it
        // because it reaches the server asynchronously.
        TestServer.waitFor("the order", () -> TestServer.server().stored("productOrders").size() > before);
        JsonObject order = TestServer.server().stored("productOrders").get(before).getAsJsonObject();
        assertEquals("John Smith", order.get("contactName").getAsString());
        assertEquals("+31622222222", order.get("contactNumber").getAsString());
    }

    @Test
    public void aRequiredDeliveryTimeMustBeChosenBeforeSubmitting() throws Exception {
        // The seed's productOrderingSettings gets deliveryTimeRequired set to 0, and no delivery
        // time is picked before the order is placed.
        ShoppingCartActivity cart = checkoutFor("Delivery", app -> app.getAsJsonObject("appMetadata")
                .getAsJsonObject("productOrderingSettings").addProperty("deliveryTimeRequired", 0));
        cart.findViewById(R.id.btnPlaceOrder).performClick();

        MessageDialog message = CheckoutSteps.dialog(MessageDialog.class);
        String text = TestServer.shownText(message.getWindow().getDecorView());
        // The message is compared with the app's own string resource rather than a literal, so the
        // expected text follows the resource.
        assertTrue(text, text.contains(cart.getString(R.string.checkout_message_missing_delivery_time)));
    }
}
