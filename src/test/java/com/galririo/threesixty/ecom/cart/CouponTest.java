/*
 * Drives one shopper through an online cart's checkout summary to check coupon handling from start
 * to finish. The shopper logs in on the second registered app, adds one white T-shirt and checks
 * out. The coupon field is then used three times: an unknown code must be refused with a message,
 * a known code must lower the total, and the cancel icon must restore it.
 */
package com.galririo.threesixty.ecom.cart;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.galririo.threesixty.ecom.cart.CartSteps.waitFor;
import static com.galririo.threesixty.ecom.cart.CartTestData.shown;
import static org.junit.Assert.assertTrue;

/** Job 11: a coupon on the online (Magento) cart, applied and removed in the checkout summary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CouponTest {

    /**
     * Sends the code as the keyboard's Done key would, through the field's editor action.
     */
    private static void enterCoupon(Activity cart, String code) {
        EditText field = (EditText) cart.findViewById(R.id.edtCouponCode);
        field.setText(code);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void appliesACouponRefusesAnUnknownOneAndRemovesIt() throws Exception {
        Activity shop = CartSteps.shopAsCustomer(1, "301");
        CartSteps.addToCart(shop, "White T-shirt", 1);
        final Activity cart = CartSteps.openCart(shop);
        TestServer.waitFor("the item", () -> shown(cart).contains("White T-shirt"));
        TestServer.click(cart.findViewById(R.id.btnCheckOut));
        waitFor("the checkout summary", () -> cart.findViewById(R.id.edtCouponCode) != null
                && cart.findViewById(R.id.edtCouponCode).isShown());

        enterCoupon(cart, "NOSUCHCODE");
        waitFor("the refusal", () -> TestServer.message(cart).contains("The coupon code \"NOSUCHCODE\" is not valid."));

        enterCoupon(cart, "FIVEOFF");
        // One T-shirt at €19.95 less the €5.00 of FIVEOFF gives €14.95.
        waitFor("the discounted total", () -> shown(cart).contains("Grand total €14.95"));
        assertTrue(shown(cart), shown(cart).contains("FIVEOFF\n-€5.00"));

        TestServer.click(cart.findViewById(R.id.imageCancelCoupon));
        // Removing the coupon brings back €19.95 and shows the empty coupon field again.
        waitFor("the full total", () -> shown(cart).contains("Grand total €19.95"));
        assertTrue(cart.findViewById(R.id.edtCouponCode).isShown());
        assertTrue(TestServer.message(cart).contains("Coupon removed."));
    }
}
