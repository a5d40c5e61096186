package com.galririo.threesixty.ecom.cart;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.galririo.threesixty.ecom.cart.CartSteps.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 14: the Magento (v2) wish list of a logged-in customer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class WishListTest {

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
        shop.onBackPressed();
        shop.onBackPressed();
        TestServer.idle();
        addToWishList(shop, "Blue T-shirt");
        assertNotNull("the white shirt is still listed", wishRow(shop, "White T-shirt"));

        wishRow(shop, "White T-shirt").findViewById(R.id.imvAddToCart).performClick();
        waitFor("the white shirt in the cart", () -> CartSteps.cartBadge(shop).equals("1"));
        assertTrue(TestServer.message(shop).contains("Added to your cart."));

        wishRow(shop, "Blue T-shirt").findViewById(R.id.layout_delete).performClick();
        waitFor("the list without the blue shirt", () -> wishRow(shop, "Blue T-shirt") == null);
        assertNotNull(wishRow(shop, "White T-shirt"));
    }
}
