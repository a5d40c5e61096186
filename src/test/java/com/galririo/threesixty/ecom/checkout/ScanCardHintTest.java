/*
 * Robolectric tests check that a showcase hint appears over the card-scan icon once a card payment
 * web page has finished loading, and that tapping the icon hides it. One path goes through the
 * full checkout: sign-in, shipping, then a saved-card payment method added to the seed data. The
 * other path reaches an Adyen card details page. Both paths end in one shared check. The seed
 * override is cleared after each test so later server starts see the sample data.
 */
package com.galririo.threesixty.ecom.checkout;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.navigation.SeedVariant;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.galririo.threesixty.ecom.checkout.CheckoutSteps.click;
import static com.galririo.threesixty.ecom.checkout.CheckoutSteps.shown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 25: the showcase hint that points at the card scanner on card payment pages. */
@RunWith(RobolectricTestRunner.class)
public class ScanCardHintTest {

    /**
     * Clears the seed override after each test so the extra payment method does not reach servers
     * started by later tests.
     */
    @After
    public void sampleData() {
        SeedVariant.reset();
    }

    /** The hint is shown over the scan icon; tapping the icon hides it. */
    private static void hintPointsAtAndHidesOnTap(ShoppingCartActivity cart, int scanIcon) {
        // Runs one second of main-looper time, so posted and delayed work, such as the hint being
        // added, has run before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ShowcaseView hint = CheckoutSteps.find(cart.getWindow().getDecorView(), ShowcaseView.class);
        // The null check makes a missing hint fail the assertion rather than throw.
        assertTrue(hint != null && hint.isShowing());
        View scan = cart.findViewById(scanIcon);
        assertTrue(scan.isShown());
        // Only the x position is compared. For an icon at x 300 and 48 wide, the showcase x must
        // lie strictly between 300 and 348.
        int[] at = new int[2];
        scan.getLocationInWindow(at);
        assertTrue(hint.getShowcaseX() + " not over " + at[0], hint.getShowcaseX() > at[0]
                && hint.getShowcaseX() < at[0] + scan.getWidth());

        TestServer.click(scan);
        // Idles again so the hide set off by the tap can run before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(hint.isShowing());
    }

    @Test
    public void magentoCardPaymentPageShowsTheHint() throws Exception {
        // Adds a card-type payment method to the seed data. This has to happen before
        // checkOutCart, because the override only serves the next started server.
        SeedVariant.use(seed -> seed.getAsJsonArray("paymentMethods").add(JsonParser.parseString(
                "{\"key\": \"ccsave\", \"title\": \"Credit card (saved)\", \"type\": \"card\"}")));
        final ShoppingCartActivity cart = CheckoutSteps.checkOutCart(TestApp.registered());
        CheckoutSteps.logInToCheckOut();
        TestServer.waitFor("the checkout", () -> shown(cart).contains("Choose a shipping method"));
        cart.findViewById(R.id.tvShippingMethod).performClick();
        TestServer.waitFor("the shipping methods", () -> shown(cart).contains("€4.95"));
        click(cart.getWindow().getDecorView(), "Flat rate");
        // The total includes the shipping fee, so this wait confirms the flat rate was applied
        // before the payment step.
        TestServer.waitFor("the shipping fee in the total", () -> shown(cart).contains("Grand total €44.85"));
        cart.findViewById(R.id.tvPaymentMethod).performClick();
        TestServer.waitFor("the payment methods", () -> shown(cart).contains("Credit card (saved)"));
        click(cart.getWindow().getDecorView(), "Credit card (saved)");
        cart.findViewById(R.id.btnPlaceOrder).performClick();
        // Lets the order placement finish so the payment web page exists when it is looked up.
        TestServer.idle();

        WebView web = CheckoutSteps.find(cart.getWindow().getDecorView(), WebView.class);
        // Robolectric's WebView shadow records URLs without loading them, so the client's
        // page-finished callback is called by hand with the last loaded URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // The saved-card page uses imvScanCard, while the Adyen details page uses
        // imvScanCardInRight.
        hintPointsAtAndHidesOnTap(cart, R.id.imvScanCard);
    }

    @Test
    public void adyenCardDetailsPageShowsTheHint() throws Exception {
        // The empty lambda leaves the payment methods as the sample data has them.
        ShoppingCartActivity cart = PaymentChoiceTest.checkoutFor(payments -> { });
        PaymentChoiceTest.payWith(cart, "Adyen");
        WebView web = PaymentChoiceTest.paymentPage(cart);
        // The shopper picks a card on Adyen's page, which goes on to its card details page.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://test.adyen.com/hpp/details.shtml?brandCode=visa");
        hintPointsAtAndHidesOnTap(cart, R.id.imvScanCardInRight);
    }
}
