/*
 * Checks the order history for both kinds of account. A shop account opens its orders from
 * AccountSteps.account(), while an app-own account logs in through OwnAccountTest.logIn and
 * reaches its one-order list through ownOrders. One test replaces the seed data with
 * SeedVariant.use, and sampleData resets it after every test so the change never reaches another
 * test.
 */
package com.galririo.threesixty.ecom.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.OrderCompletedFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2;
import com.galririo.threesixty.ecom.navigation.SeedVariant;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galririo.threesixty.ecom.account.AccountSteps.waitFor;
import static com.galririo.threesixty.ecom.account.SignInTest.fragment;
import static org.junit.Assert.assertTrue;

/** Job 18: the order history (Magento and the app's own), an order's details and its ordered products. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Test
    public void showsTheOrderHistoryAndAnOrdersDetails() throws Exception {
        MyAccountActivity account = AccountSteps.account();
        account.findViewById(R.id.tvMyOrder).performClick();
        waitFor("the order list", () -> fragment(account, MyOrderListFragmentV2.class) != null
                && fragment(account, MyOrderListFragmentV2.class).isVisible());
        View list = fragment(account, MyOrderListFragmentV2.class).getView();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_orders);
        // The seeded shop customer has exactly one order, so one row means the list has fully
        // loaded.
        waitFor("Jane's order", () -> rows.getChildCount() == 1);
        String row = TestServer.shownText(rows.getChildAt(0));
        // The row must show the order number, status and total together.
        assertTrue(row, row.contains("100000001") && row.contains("complete") && row.contains("44.85"));

        rows.getChildAt(0).performClick();
        // The details fragment can exist before its content arrives, so the wait also requires the
        // product name in its text.
        waitFor("the order details", () -> fragment(account, MagentoOrderDetailsFragmentV2.class) != null
                && TestServer.shownText(fragment(account, MagentoOrderDetailsFragmentV2.class).getView()).contains("White T-shirt"));
        String details = TestServer.shownText(fragment(account, MagentoOrderDetailsFragmentV2.class).getView());
        // The details must show the product line with its quantity, the shipping and payment
        // methods, and the address split over street and city lines.
        assertTrue(details, details.contains("2 x White T-shirt") && details.contains("Flat rate")
                && details.contains("Check / money order") && details.contains("Canal Road 10")
                && details.contains("Amsterdam, 1012AB Netherlands"));
    }

    @Test
    public void showsTheAppsOwnOrdersAndTheirOrderedProducts() throws Exception {
        MyAccountActivity account = OwnAccountTest.logIn(AccountSteps.ownLoginScreen(), "jane@example.com", "jane1234");
        RecyclerView rows = ownOrders(account);
        String row = TestServer.shownText(rows.getChildAt(0));
        assertTrue(row, row.contains("Placed") && row.contains("64.80"));

        // The tap goes to order_container inside the row, not to the row's root view.
        rows.getChildAt(0).findViewById(R.id.order_container).performClick();
        waitFor("the order details", () -> fragment(account, OrderCompletedFragment.class) != null
                && fragment(account, OrderCompletedFragment.class).isVisible());
        View details = fragment(account, OrderCompletedFragment.class).getView();
        String shown = TestServer.shownText(details);
        assertTrue(shown, shown.contains("O-10001") && shown.contains("Canal Road 10") && shown.contains("View products(1)"));

        details.findViewById(R.id.orderedProductLayout).performClick();
        waitFor("the ordered products", () -> products(account) != null
                && TestServer.shownText(products(account).getView()).contains("White T-shirt"));
        // The ordered-products screen shows the quantity, 3 x, for the single product counted in
        // View products(1).
        assertTrue(TestServer.shownText(products(account).getView()).contains("3 x"));
    }

    /**
     * Runs after every test, including failed ones, so a seed changed by SeedVariant.use never
     * leaks into the next test.
     */
    @After
    public void sampleData() {
        SeedVariant.reset();
    }

    @Test
    public void listsAnOwnOrderWithoutStatusHistory() throws Exception {
        // Replaces the first order's statusHistory with an empty array. The row must still draw
        // and show the total.
        SeedVariant.use(seed -> seed.getAsJsonArray("productOrders").get(0).getAsJsonObject()
                .add("statusHistory", new JsonArray()));
        MyAccountActivity account = OwnAccountTest.logIn(AccountSteps.ownLoginScreen(), "jane@example.com", "jane1234");
        RecyclerView rows = ownOrders(account);
        String row = TestServer.shownText(rows.getChildAt(0));
        assertTrue(row, row.contains("64.80"));
    }

    /** Jane's own order list, opened from her account; she has one order. */
    private static RecyclerView ownOrders(MyAccountActivity account) throws Exception {
        // Tapping My orders before the customer has loaded would open the list too early, so the
        // test waits for the name first.
        waitFor("the customer", () -> AccountSteps.shown(account).contains("Jane Doe"));
        account.findViewById(R.id.tvMyOrder).performClick();
        // Unlike the shop-account test, this waits only for the fragment to exist. The row count
        // wait below is what proves the list has loaded.
        waitFor("the order list", () -> fragment(account, MyOrderListFragmentV2.class) != null);
        RecyclerView rows = (RecyclerView) fragment(account, MyOrderListFragmentV2.class).getView().findViewById(R.id.rv_orders);
        waitFor("Jane's order", () -> rows.getChildCount() == 1);
        return rows;
    }

    /**
     * Scans every attached fragment instead of looking one up by tag. It returns the first
     * ordered-products fragment that already has a view, or null while none does, so waitFor can
     * keep polling it.
     */
    private static GalririoViewOrderedProductFragment products(MyAccountActivity account) {
        for (android.support.v4.app.Fragment f : account.getSupportFragmentManager().getFragments()) {
            if (f instanceof GalririoViewOrderedProductFragment && f.getView() != null) return (GalririoViewOrderedProductFragment) f;
        }
        return null;
    }
}
