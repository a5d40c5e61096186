/*
 * Opens each kind of product in the sample shop's details screen and checks what a shopper sees
 * and can do there. Each test starts from a freshly registered app and taps one product title in
 * the list. It then reads the price box's shown text line by line and adds the product to the
 * cart, where the badge count confirms the add. Quantity tests drive the + and - boxes with raw
 * touch events, and the wish-list test follows the login screen back to the details.
 */
package com.galririo.threesixty.ecom.catalog;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Product details of each product type: options, price display, quantity, add to cart and wish list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProductDetailsTest {

    /**
     * The details appear inside the same shop activity, so the wait looks there for the Add to
     * cart button instead of for a new screen; the title must match a shown row's text exactly.
     */
    private static Activity details(String product) throws Exception {
        final Activity shop = CatalogSteps.shop();
        CatalogSteps.clickText(shop.findViewById(R.id.rcvProduct), product);
        TestServer.waitFor("the details of " + product, () -> shop.findViewById(R.id.btnShoppingCart) != null
                && shop.findViewById(R.id.btnShoppingCart).isShown());
        return shop;
    }

    /**
     * The expected strings below, such as "Base price\n€19.95\n", show each shown line ending in a
     * newline.
     */
    private static String price(Activity shop) {
        return TestServer.shownText(shop.findViewById(R.id.boxPriceBuilder));
    }

    /**
     * The count is compared against the badge's whole text, so "1" does not match "10".
     */
    private static void addToCart(final Activity shop, final String count) throws Exception {
        TestServer.click(shop.findViewById(R.id.btnShoppingCart));
        TestServer.waitFor("the cart count " + count, () -> count.contentEquals(
                ((android.widget.TextView) shop.findViewById(R.id.tvCount)).getText()));
    }

    @Test
    public void simpleProductWithItsPrintTextIsAddedToTheCart() throws Exception {
        Activity shop = details("White T-shirt");
        assertEquals("Base price\n€19.95\n", price(shop));

        ((EditText) shop.findViewById(R.id.edtContent)).setText("Hello");
        TestServer.idle();
        // The print text "Hello" adds €3.00, so €19.95 becomes €22.95.
        assertEquals("Base price\n€22.95\n", price(shop));
        addToCart(shop, "1");
        assertTrue(TestServer.message(shop), TestServer.message(shop).contains("Added to your cart."));
    }

    /**
     * A press and a release 50 ms apart at point (1, 1), then the main looper is idled so the
     * quantity change is shown before the test reads it.
     */
    private static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        TestServer.idle();
    }

    @Test
    public void quantityStepsByOneNeverGoesBelowOneAndGoesIntoTheCart() throws Exception {
        Activity shop = details("Blue T-shirt");
        View bar = shop.findViewById(R.id.boxQuantityNShoppingCart);
        EditText quantity = (EditText) bar.findViewById(R.id.tvQuantity);

        // At 1 the minus box leaves the quantity at 1, and a typed 0 is put back to 1 when Done is
        // pressed.
        tap(bar.findViewById(R.id.boxDecrease));
        assertEquals("1", quantity.getText().toString());
        quantity.setText("0");
        quantity.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals("1", quantity.getText().toString());
        // Four taps on plus from 1 give 5, which also brings in the tier price line: €17.00 each
        // instead of €18.00, about 5.6% off, shown rounded as 6%.
        for (int i = 0; i < 4; i++) {
            tap(bar.findViewById(R.id.boxIncrease));
        }
        assertEquals("5", quantity.getText().toString());
        assertEquals("Base price\n€18.00\nBuy 5 for €17.00 each and save 6%\n", price(shop));
        addToCart(shop, "5");
    }

    @Test
    public void aScrollStartingOnThePlusBoxLeavesTheQuantity() throws Exception {
        Activity shop = details("Blue T-shirt");
        View bar = shop.findViewById(R.id.boxQuantityNShoppingCart);
        View plus = bar.findViewById(R.id.boxIncrease);
        long now = android.os.SystemClock.uptimeMillis();
        // A press that ends in ACTION_CANCEL, as when a parent takes the gesture for a scroll,
        // must not count as a tap, so the quantity stays 1.
        plus.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        plus.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_CANCEL, 1, 1, 0));
        TestServer.idle();

        assertEquals("1", ((EditText) bar.findViewById(R.id.tvQuantity)).getText().toString());
        addToCart(shop, "1");
    }

    @Test
    public void configurableProductNeedsASizeAndShowsThePriceOfTheChosenOne() throws Exception {
        Activity shop = details("Hoodie");

        // Add to cart with no size chosen is refused with a prompt.
        TestServer.click(shop.findViewById(R.id.btnShoppingCart));
        assertTrue(TestServer.message(shop), TestServer.message(shop).contains("Please select Size"));

        // The placeholder, S and L: size M is out of stock and not offered.
        Spinner sizes = (Spinner) shop.findViewById(R.id.spnOption);
        assertEquals(3, sizes.getCount());
        // Index 2 is L, after the placeholder and S; its row shows the +€3.00 surcharge and the
        // base price becomes €52.00.
        sizes.setSelection(2);
        TestServer.idle();
        assertEquals("+€3.00\nL\n", TestServer.shownText(sizes));
        assertEquals("Base price\n€52.00\n", price(shop));
        addToCart(shop, "1");
    }

    @Test
    public void simpleConfigurableProductTakesThePriceOfTheChosenColour() throws Exception {
        Activity shop = details("Cap");

        ((Spinner) shop.findViewById(R.id.spnOption)).setSelection(2);
        TestServer.idle();
        assertEquals("Base price\n€14.00\n", price(shop));
        addToCart(shop, "1");
    }

    @Test
    public void groupedProductAddsEachItemWithItsQuantity() throws Exception {
        Activity shop = details("Shirt pack");

        // With no choices to make, one tap of Add to cart brings the badge to 2, not 1.
        addToCart(shop, "2");
    }

    @Test
    public void bundleProductPricesTheChosenSelections() throws Exception {
        Activity shop = details("Gift box");
        assertEquals("Base price\n€19.95\n", price(shop));

        // Each pick is found by its exact shown text under the builder box and tapped through its
        // nearest clickable parent; together the two picks move the price from €19.95 to €30.00.
        CatalogSteps.clickText(shop.findViewById(R.id.boxProductViewBuilder), "Blue T-shirt");
        CatalogSteps.clickText(shop.findViewById(R.id.boxProductViewBuilder), "1 x Cap red");
        assertEquals("Base price\n€30.00\n", price(shop));
        addToCart(shop, "1");
    }

    @Test
    public void addingToTheWishListAsksAShopperToLogInFirst() throws Exception {
        Activity shop = details("Blue T-shirt");

        // A shopper who is not logged in is sent to the login screen, which the test fills with
        // the sample customer's email and password.
        TestServer.click(shop.findViewById(R.id.imvAddToWishList));
        MagentoLoginActivity login = TestApp.next(MagentoLoginActivity.class);
        ((EditText) login.findViewById(R.id.edtEmail)).setText("jane@example.com");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("jane1234");
        login.findViewById(R.id.btnLogin).performClick();
        TestServer.waitFor("the login", login::isFinishing);
        // Login hands back on a delay, so 600 ms of main-looper time are run before polling for
        // the wish list.
        CatalogSteps.pass(600);
        final FragmentManager fragments = ((AppCompatActivity) shop).getSupportFragmentManager();
        // The wish list opens only once the server has taken the product.
        TestServer.waitFor("the wish list", () -> {
            // The fragment is looked up with its class name as the tag, and it counts only once
            // its view exists and is shown.
            Fragment wishList = fragments.findFragmentByTag(WishListFragmentV2.class.getName());
            return wishList != null && wishList.getView() != null && wishList.getView().isShown();
        });
    }
}
