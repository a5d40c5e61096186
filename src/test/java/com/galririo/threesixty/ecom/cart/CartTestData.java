/*
 * Turns an activity's whole window, from its decor view down, into the shown text the cart tests
 * search.
 */
package com.galririo.threesixty.ecom.cart;

import android.app.Activity;

import com.galririo.threesixty.ecom.TestServer;

/** The shown text of a screen. */
final class CartTestData {

    private CartTestData() {
    }

    static String shown(Activity activity) {
        return TestServer.shownText(activity.getWindow().getDecorView());
    }
}
