package com.galririo.threesixty.ecom.catalog;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.navigation.SideMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps a shopper takes through the catalogue screens. */
final class CatalogSteps {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private CatalogSteps() {
    }

    /** Registers the sample app and picks Shop in the side menu. */
    static Activity shop() throws Exception {
        Activity home = TestApp.registered();
        SideMenu.select(home, "Shop");
        final Activity shop = TestApp.next(ProductCatalogueActivity.class);
        waitForProducts(shop);
        return shop;
    }

    /** Waits until the product list shows products and no loading is going on. */
    static void waitForProducts(final Activity activity) throws Exception {
        // Both conditions must hold: rows alone can be the old list while a reload is still under
        // way, so the wait also requires viewBlocked to be not visible.
        TestServer.waitFor("the product list", () -> !titles(activity).isEmpty()
                && activity.findViewById(R.id.viewBlocked).getVisibility() != View.VISIBLE);
    }

    /** The titles of the products in the list, top to bottom. */
    static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rcvProduct);
        // A missing or hidden list gives an empty result, so waitForProducts keeps waiting instead
        // of failing.
        if (list == null || !list.isShown()) {
            return titles;
        }
        // Only the laid-out child rows are read, not every adapter item, so rows scrolled off
        // screen are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** Taps the shown view that carries this text (or its nearest clickable parent). */
    static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No shown \"" + text + "\" in\n" + TestServer.shownText(root));
        }
        View target = view;
        // Climbs to the nearest clickable ancestor; if none exists up to the root, the found view
        // itself is clicked.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        TestServer.click(target.isClickable() ? target : view);
    }

    /**
     * Depth-first search in child order, returning the first shown view whose text equals the
     * given text exactly; hidden subtrees are skipped whole.
     */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets time pass on the main looper, for the screens' delayed steps. */
    static void pass(long millis) {
        // Advances the paused main looper's clock so that posted delayed work becomes due and
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
