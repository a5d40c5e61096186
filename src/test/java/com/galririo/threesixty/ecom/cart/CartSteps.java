package com.galririo.threesixty.ecom.cart;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.navigation.Navigator;

import java.util.concurrent.Callable;

import static com.galririo.threesixty.ecom.cart.CartTestData.shown;

/** The user's steps the cart and wish-list tests share: shop, product details, cart icon. */
final class CartSteps {

    private CartSteps() {
    }

    /** Like TestServer.waitFor, but lets the app's delayed posts (postDelayed) run too. */
    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        TestServer.waitForDelayed(what, condition);
    }

    /** Registers the sample app and opens its Shop module as the side menu does. */
    static Activity shop() throws Exception {
        Activity home = TestApp.registered();
        // Opens the Shop module of the registered app directly, as a side-menu tap would.
        new Navigator().navigate(home, "ECOMMERCE_CATALOG", null, "101", "Shop");
        final Activity shop = TestApp.next();
        TestServer.waitFor("the product list", () -> shown(shop).contains("White T-shirt"));
        return shop;
    }

    /** Registers the developer's second sample app, the one with the online cart, which opens on its Shop. */
    static Activity onlineCartShop() throws Exception {
        // App-list row 1 is the second sample app.
        final Activity shop = TestApp.registered(1);
        TestServer.waitFor("the product list", () -> shown(shop).contains("White T-shirt"));
        return shop;
    }

    /** Registers the sample app, logs the shop's customer in from the side menu's My account and opens the Shop. */
    static Activity shopAsCustomer() throws Exception {
        // Row 0 is the first sample app.
        return shopAsCustomer(0, "101");
    }

    /** The same in the app of this app-list row, opening its shop module. */
    static Activity shopAsCustomer(int appRow, String shopModule) throws Exception {
        Activity home = TestApp.registered(appRow);
        home.findViewById(R.id.viewMyAccountWrapper).performClick();
        // My account with no logged-in customer opens the login screen.
        final Activity login = TestApp.next();
        ((EditText) login.findViewById(R.id.edtEmail)).setText("jane@example.com");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("jane1234");
        login.findViewById(R.id.btnLogin).performClick();
        // The login screen finishes once the customer is accepted.
        waitFor("the login", login::isFinishing);
        final Activity account = TestApp.next();
        waitFor("the account", () -> shown(account).contains("Jane Doe"));
        // Navigates from the home screen, not from the account screen.
        new Navigator().navigate(home, "ECOMMERCE_CATALOG", null, shopModule, "Shop");
        final Activity shop = TestApp.next();
        waitFor("the product list", () -> shown(shop).contains("White T-shirt"));
        return shop;
    }

    /** Taps the product in the shop's list and waits for its details. */
    static void openProduct(final Activity shop, String title) throws Exception {
        RecyclerView list = (RecyclerView) shop.findViewById(R.id.rcvProduct);
        // Only rows laid out on screen are children. The tests' 1400dp-high screen gives room for
        // more of them.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestServer.shownText(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).performClick();
                break;
            }
        }
        // If no row showed the title, nothing was tapped and this wait fails instead.
        TestServer.waitFor("the product details", () -> shop.findViewById(R.id.btnShoppingCart) != null
                && shop.findViewById(R.id.btnShoppingCart).isShown());
    }

    /** Opens the product, taps Add to cart and waits for the cart badge to show the new count. */
    static void addToCart(final Activity shop, String title, final int count) throws Exception {
        openProduct(shop, title);
        shop.findViewById(R.id.btnShoppingCart).performClick();
        // The badge counts the whole cart, so a second product expects 2, not 1.
        TestServer.waitFor("the cart badge " + count, () -> cartBadge(shop).equals(String.valueOf(count)));
        // Goes back from the details to the product list so the next step can tap another product.
        shop.onBackPressed();
        TestServer.idle();
    }

    static String cartBadge(Activity shop) {
        TextView badge = (TextView) shop.findViewById(R.id.tvCount);
        // A hidden badge reads as "", so an empty cart never matches a count.
        return badge.isShown() ? badge.getText().toString() : "";
    }

    /** Taps the cart icon of the shop's toolbar and returns the cart screen. */
    static Activity openCart(Activity shop) throws Exception {
        shop.findViewById(R.id.imvShoppingCart).performClick();
        return TestApp.next();
    }

    /** The cart row showing the product. */
    static View row(Activity cart, String title) {
        RecyclerView list = (RecyclerView) cart.findViewById(R.id.rcvShoppingCart);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestServer.shownText(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        // Fails at once. Callers wait for the cart's text before asking for a row.
        throw new AssertionError("No cart row shows " + title);
    }

    /** Taps the row's quantity field, then its + (or -) box, as a finger does: only a box with a size can be hit. */
    static void tapQuantity(View row, boolean increase) {
        // The field is focused first, as a finger tapping it would. Idling lets the focus change
        // lay out before the box is checked.
        row.findViewById(R.id.tvQuantity).requestFocus();
        TestServer.idle();
        View box = row.findViewById(increase ? R.id.boxIncrease : R.id.boxDecrease);
        // tap sends events straight to the box and skips the parent's hit test, so a hidden or
        // zero-sized box must fail here.
        if (!box.isShown() || box.getWidth() == 0 || box.getHeight() == 0) {
            throw new AssertionError("The quantity box cannot be seen or tapped");
        }
        tap(box);
    }

    /** Taps the shown view that carries exactly this text (or its nearest clickable parent). */
    static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No shown \"" + text + "\" in\n" + TestServer.shownText(root));
        }
        // Climbs to the nearest clickable view. With no clickable ancestor, the topmost view is
        // clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        TestServer.click(view);
    }

    /**
     * Searches depth-first in child order, returns the first match and skips hidden views with all
     * their children. contentEquals compares characters, so styled text matches and leading spaces
     * count.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events are at (1, 1) in the view's own coordinates, inside any box larger than one
        // pixel. The up event comes 10 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
