/*
 * Robolectric tests for the app's payment options other than PayPal: a Braintree card payment,
 * Adyen's hosted page, an IcePay page and NAB's card form. checkoutFor seeds the app's
 * paymentSetting through a PaymentEdit, reaches pick-up checkout and chooses "Main store"; payWith
 * then places the order and picks an option. Each test plays the gateway's side. Braintree's
 * screen hands back a result; web gateways have their page URL read from the WebView and their
 * result URL fetched and reported to the WebViewClient. NAB's form post is captured by the
 * PostingWebView shadow and re-sent over HTTP. Results are checked on screen and in the server's
 * "payments" store.
 */
package com.galririo.threesixty.ecom.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;
import android.widget.EditText;

import com.braintreepayments.api.BraintreePaymentActivity;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectPickupAddressDialogFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.OrderCompletedFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.GalririoPaymentSelectionDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.OrderMethodsSelectionDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.galririo.threesixty.ecom.checkout.CheckoutSteps.click;
import static com.galririo.threesixty.ecom.checkout.CheckoutSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 12: the payment choices of the app's own ordering besides PayPal (GalririoCheckoutTest), each
 * through its stand-in or the gateway's pages answered by the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaymentChoiceTest.PostingWebView.class)
public class PaymentChoiceTest {

    /** Robolectric's WebView does not keep what is posted to it; this one keeps the last post. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * These hold the last post's URL and body. They stay null until the app calls postUrl and
         * are read directly by the NAB test.
         */
        String postedUrl;
        byte[] postedData;

        /**
         * This shadow replaces WebView.postUrl, so nothing is loaded at all and the call is only
         * recorded.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    /**
     * The edit receives only the paymentSetting object within the seed's appMetadata.
     */
    interface PaymentEdit {
        void edit(JsonObject paymentSetting);
    }

    /** The customer's checkout for pick-up at the main store, with the payment settings changed by the edit. */
    static ShoppingCartActivity checkoutFor(PaymentEdit edit) throws Exception {
        Activity home = CheckoutSteps.registeredWith(app -> {
            app.addProperty("applicationType", 0);
            // applicationType is set first, then the caller changes the payment settings. The seed
            // must already contain appMetadata.paymentSetting, or the calls on the missing object
            // throw.
            edit.edit(app.getAsJsonObject("appMetadata").getAsJsonObject("paymentSetting"));
        });
        final ShoppingCartActivity cart = CheckoutSteps.checkOutCart(home);
        CheckoutSteps.logInToCheckOut();
        Dialog methods = CheckoutSteps.dialog(OrderMethodsSelectionDialog.class);
        click(methods.getWindow().getDecorView(), "Pick-up");
        TestServer.waitFor("the checkout with the customer's details", () ->
                shown(cart).contains("jane@example.com") && shown(cart).contains("Canal Road 10"));
        // The pick-up store is chosen here, so every test's checkout is ready to submit when this
        // returns.
        cart.findViewById(R.id.pAddressLayout).performClick();
        // Idling commits the picker's fragment before it is looked up by its class-name tag.
        TestServer.idle();
        DialogFragment pickup = (DialogFragment) cart.getSupportFragmentManager()
                .findFragmentByTag(SelectPickupAddressDialogFragment.class.getName());
        click(pickup.getDialog().getWindow().getDecorView(), "Main store");
        return cart;
    }

    /** Submits the order and picks the payment option in the app's dialog. */
    static void payWith(ShoppingCartActivity cart, String option) throws Exception {
        cart.findViewById(R.id.btnPlaceOrder).performClick();
        Dialog payment = CheckoutSteps.dialog(GalririoPaymentSelectionDialog.class);
        click(payment.getWindow().getDecorView(), option);
    }

    /** Plays the Braintree drop-in that the checkout started and hands its answer back. */
    private static void answerBraintree(ShoppingCartActivity cart) throws Exception {
        ShadowActivity shadow = shadowOf(cart);
        // Each poll peeks at the oldest remaining started-for-result request. A request for
        // another screen is removed, and the poll returns false so that the next poll checks the
        // one after it. The wait ends once Braintree's request is at the head of the queue, and it
        // keeps waiting while nothing has been started.
        TestServer.waitFor("the Braintree screen", () -> {
            ShadowActivity.IntentForResult next = shadow.peekNextStartedActivityForResult();
            if (next != null && !next.intent.getComponent().getClassName().equals(BraintreePaymentActivity.class.getName())) {
                shadow.getNextStartedActivityForResult();
                return false;
            }
            return next != null;
        });
        // This removes the Braintree request that the wait left at the head of the queue.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // Building the activity from the cart's own intent and running its setup gives the result
        // that was prepared with setTestResult.
        Activity braintree = Robolectric.buildActivity(BraintreePaymentActivity.class, request).setup().get();
        shadow.receiveResult(request, shadowOf(braintree).getResultCode(), shadowOf(braintree).getResultIntent());
        TestServer.idle();
    }

    /** The web payment screen's WebView once the app has loaded the gateway's page into it. */
    static WebView paymentPage(ShoppingCartActivity cart) throws Exception {
        // The WebView must exist, be shown and have had a URL loaded, because getLastLoadedUrl
        // stays null until the app calls loadUrl.
        TestServer.waitFor("the payment page", () -> {
            WebView web = CheckoutSteps.find(cart.getWindow().getDecorView(), WebView.class);
            return web != null && web.isShown() && shadowOf(web).getLastLoadedUrl() != null;
        });
        // The WebView is looked up again because the lambda's local variable cannot be returned
        // from the wait.
        return CheckoutSteps.find(cart.getWindow().getDecorView(), WebView.class);
    }

    /** The gateway sends the browser to the URL: the server's page is fetched and the app's WebView told. */
    private static String browseTo(WebView web, String url) throws Exception {
        // The result URL is fetched from the server first, so the server records the payment's
        // outcome before the app is told.
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The app's WebViewClient then sees the navigation the way a browser redirect would
            // show it, and idling lets the app act on it.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
            TestServer.idle();
            return html;
        }
    }

    private static String thankYouPage(ShoppingCartActivity cart) throws Exception {
        TestServer.waitFor("the thank-you page", () ->
                cart.getSupportFragmentManager().findFragmentByTag(OrderCompletedFragment.class.getName()) != null);
        return shown(cart);
    }

    /** What the server holds about the payment by the gateway. */
    private static JsonObject payment(String gateway) {
        JsonObject found = null;
        // The loop keeps the last payment for the gateway that has an orderId. If none matches,
        // null is returned and the callers' get throws.
        for (JsonElement e : TestServer.server().stored("payments")) {
            if (gateway.equals(e.getAsJsonObject().get("gateway").getAsString()) && e.getAsJsonObject().has("orderId")) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    @Test
    public void paysByCardThroughBraintree() throws Exception {
        ShoppingCartActivity cart = checkoutFor(payments -> { });
        payWith(cart, "Credit card");
        // The result is set after the option is chosen but before answerBraintree builds the
        // activity that returns it.
        BraintreePaymentActivity.setTestResult(new PaymentMethodNonce("fake-valid-nonce"));
        answerBraintree(cart);

        String page = thankYouPage(cart);
        assertTrue(page, page.contains("Thank you for your order.") && page.contains("Credit card"));
        JsonObject payment = payment("braintree");
        assertEquals("PAID", payment.get("status").getAsString());
        // The order id the server stored with the payment must be the one shown on the thank-you
        // page.
        assertTrue(page, page.contains(payment.get("orderId").getAsString()));
    }

    @Test
    public void aCardBraintreeDeclinesShowsTheServersMessageAndNoThankYouPage() throws Exception {
        ShoppingCartActivity cart = checkoutFor(payments -> { });
        payWith(cart, "Credit card");
        // The same flow as the card test, except that Braintree returns a different nonce and the
        // server is expected to decline it.
        BraintreePaymentActivity.setTestResult(new PaymentMethodNonce("fake-processor-declined-visa-nonce"));
        answerBraintree(cart);

        // The decline is reported in a MessageDialog carrying the server's text, and the payment
        // is stored as DECLINED.
        MessageDialog message = CheckoutSteps.dialog(MessageDialog.class);
        String text = TestServer.shownText(message.getWindow().getDecorView());
        assertTrue(text, text.contains("The payment was declined."));
        assertNull(cart.getSupportFragmentManager().findFragmentByTag(OrderCompletedFragment.class.getName()));
        assertEquals("DECLINED", payment("braintree").get("status").getAsString());
    }

    @Test
    public void paysOnAdyensPageWhoseResultMarksTheOrderPaid() throws Exception {
        ShoppingCartActivity cart = checkoutFor(payments -> { });
        payWith(cart, "Adyen");
        WebView web = paymentPage(cart);
        // The app loads Adyen's hosted payment page. The test checks the host, path, currency and
        // amount in its query.
        Uri hpp = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("live.adyen.com", hpp.getHost());
        assertEquals("/hpp/select.shtml", hpp.getPath());
        // The merchantReference from the page URL is carried into the result URL below, so the
        // server can match the result to this payment.
        String reference = hpp.getQueryParameter("merchantReference");
        assertEquals("EUR", hpp.getQueryParameter("currencyCode"));
        assertEquals("3990", hpp.getQueryParameter("paymentAmount"));

        // AUTHORISED with the same reference plays Adyen sending the browser back to the server's
        // result page after a successful payment.
        browseTo(web, TestServer.server().getBaseUrl()
                + "/mobileweb/pspnotify/adyen/result?authResult=AUTHORISED&merchantReference=" + reference);

        String page = thankYouPage(cart);
        assertTrue(page, page.contains("Thank you for your order.") && page.contains("Adyen") && page.contains("Paid"));
        assertEquals("PAID", payment("adyen").get("status").getAsString());
    }

    @Test
    public void aCancelledIcePayPageClosesWithTheCancelledMessage() throws Exception {
        ShoppingCartActivity cart = checkoutFor(payments -> {
            payments.addProperty("icepayEnabled", true);
            // IcePay is enabled with methodName "iDEAL", and the option chosen below uses the same
            // label.
            payments.add("icepaySettings", new JsonParser().parse("{\"methodName\":\"iDEAL\",\"merchantId\":\"12345\"}"));
        });
        payWith(cart, "iDEAL");
        WebView web = paymentPage(cart);
        Uri icePay = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("3990", icePay.getQueryParameter("ic_amount"));

        // The error URL is built from the page's own ic_urlerror parameter, with a cancelled
        // status and the page's ic_reference.
        browseTo(web, icePay.getQueryParameter("ic_urlerror") + "?Status=ERR&StatusCode=Cancelled&Reference="
                + icePay.getQueryParameter("ic_reference"));

        // The app shows the cancelled message as a toast, not as a dialog.
        assertEquals(cart.getString(R.string.checkout_message_payment_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals("CANCELLED", payment("icepay").get("status").getAsString());
        // The fragment list doubles as the failure message, so a leftover IcePayPaymentFragment is
        // named if the assertion fails.
        assertFalse(cart.getSupportFragmentManager().getFragments().toString(),
                cart.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IcePayPaymentFragment));
        assertTrue(cart.findViewById(R.id.btnPlaceOrder).isShown());
    }

    @Test
    public void paysWithTheCardOnNabsForm() throws Exception {
        ShoppingCartActivity cart = checkoutFor(payments -> {
            payments.addProperty("nabEnabled", true);
            // NAB is enabled with methodName "NAB card", which is the label chosen from the
            // payment dialog below.
            payments.add("nabSettings", new JsonParser().parse("{\"methodName\":\"NAB card\"}"));
        });
        payWith(cart, "NAB card");
        // The card form replaces the payment dialog, and its fields exist only once it is shown.
        TestServer.waitFor("the card form", () -> cart.findViewById(R.id.edtCardNumber) != null
                && cart.findViewById(R.id.edtCardNumber).isShown());
        ((EditText) cart.findViewById(R.id.edtCardNumber)).setText("4444 3333 2222 1111");
        ((EditText) cart.findViewById(R.id.edtExpiryMonth)).setText("8");
        ((EditText) cart.findViewById(R.id.edtExpiryYear)).setText("2030");
        ((EditText) cart.findViewById(R.id.edtCvv)).setText("123");
        // approvePayments is called before Pay, so it is in force by the time the posted form
        // reaches the server.
        TestServer.server().approvePayments();
        TestServer.click(cart.findViewById(R.id.btnPay));

        // The browser posts the form to NAB, which sends it on to the result URL.
        WebView web = CheckoutSteps.find(cart.getWindow().getDecorView(), WebView.class);
        // The cast holds because the class's @Config registers PostingWebView as the WebView
        // shadow.
        PostingWebView posting = (PostingWebView) shadowOf(web);
        // The captured form is re-sent to the captured URL as a form post. Redirects are not
        // followed, so the 302 and its Location stay readable.
        HttpURLConnection post = (HttpURLConnection) new URL(posting.postedUrl).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(posting.postedData);
        }
        assertEquals(302, post.getResponseCode());
        String result = post.getHeaderField("Location");
        // The redirect target is reported to the app's WebViewClient as a page starting to load,
        // the way a browser would follow it.
        posting.getWebViewClient().onPageStarted(web, result, null);
        TestServer.idle();

        String page = thankYouPage(cart);
        // The thank-you page must name the NAB option and show the order as paid.
        assertTrue(page, page.contains("NAB card") && page.contains("Paid"));
        assertEquals("PAID", payment("nab").get("status").getAsString());
    }
}
