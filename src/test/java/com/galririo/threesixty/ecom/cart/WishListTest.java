package com.galririo.threesixty.ecom.cart;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.galririo.threesixty.ecom.cart.CartSteps.waitFor;
import static org.junit.Assert.assertEquals;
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

    /** Taps the wish-list row and returns the item's details screen that opens. */
    static View openDetails(final Activity shop) throws Exception {
        final List<Fragment> before = new ArrayList<>(fragments(shop));
        TestServer.click(wishRow(shop, "White T-shirt").findViewById(R.id.layoutWishListItem));
        final View[] details = new View[1];
        waitFor("the item's details", () -> {
            for (Fragment f : fragments(shop)) {
                if (f != null && !before.contains(f) && f.getView() != null
                        && f.getView().findViewById(R.id.edtContent) != null) {
                    details[0] = f.getView();
                }
            }
            return details[0] != null && details[0].findViewById(R.id.edtContent).isShown();
        });
        return details[0];
    }

    static List<Fragment> fragments(Activity shop) {
        return ((FragmentActivity) shop).getSupportFragmentManager().getFragments();
    }

    @Test
    public void updatedOptionsAreShownWhenTheItemIsReopened() throws Exception {
        final Activity shop = CartSteps.shopAsCustomer();
        addToWishList(shop, "White T-shirt");

        View details = openDetails(shop);
        ((EditText) details.findViewById(R.id.edtContent)).setText("Hello");
        TestServer.click(details.findViewById(R.id.imvAddToWishList));
        waitFor("the updated row", () -> TestServer.shownText(wishRow(shop, "White T-shirt")).contains("€22.95"));
        System.out.println("LIST1\n" + CartTestData.shown(shop) + "\nDB " + TestServer.server().stored("wishlists"));

        shop.onBackPressed();
        TestServer.idle();
        shop.onBackPressed();
        TestServer.idle();
        System.out.println("BOX " + shop.findViewById(R.id.boxWishList).isShown());
        System.out.println("BACK\n" + CartTestData.shown(shop));
        TestServer.click(shop.findViewById(R.id.boxWishList));
        try { waitFor("the list", () -> wishRow(shop, "White T-shirt") != null); } catch (AssertionError e) {
            System.out.println("NOLIST\n" + CartTestData.shown(shop) + "\nNEXT " + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()
                + "\nFR " + fragments(shop));
            throw e;
        }
        System.out.println("LIST2\n" + CartTestData.shown(shop));
        details = openDetails(shop);
        System.out.println("DETAILS\n" + TestServer.shownText(details));
        assertEquals("Hello", ((EditText) details.findViewById(R.id.edtContent)).getText().toString());
    }
}
