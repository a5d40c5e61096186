/*
 * Brings a checkout test to the state it needs: a registered app, optionally from an edited server
 * seed, a cart filled through the repositories, the check-out tap and the login that checkout asks
 * for. The other helpers read screens: a window's shown text, the latest dialog of a type, and two
 * depth-first view searches, one by contained text and one by view class.
 */
package com.galririo.threesixty.ecom.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The steps a shopper takes up to the checkout screens, through the app's own screens. */
final class CheckoutSteps {

    private CheckoutSteps() {
    }

    /** The sample seed with its app changed by the given edit, used by the next server start. */
    interface SeedEdit {
        void edit(JsonObject app);
    }

    /**
     * Reads the seed relative to the working directory, edits only the first entry of its "apps"
     * array, and writes the result to a temp file that lasts until the JVM exits.
     */
    static Activity registeredWith(SeedEdit edit) throws Exception {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/stubserver/seed.json")), StandardCharsets.UTF_8);
        JsonObject db = new JsonParser().parse(seed).getAsJsonObject();
        edit.edit(db.getAsJsonArray("apps").get(0).getAsJsonObject());
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), db.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set only around registration and cleared in the finally block, so a
        // failed registration does not leave later server starts on the edited seed.
        System.setProperty("galririo.server.seed", file.getPath());
        try {
            return TestApp.registered();
        } finally {
            System.clearProperty("galririo.server.seed");
        }
    }

    /** Opens the cart with two white T-shirts in it and presses its check-out button. */
    static ShoppingCartActivity checkOutCart(Activity home) throws Exception {
        // Product "1001" goes in with quantity 2 before the cart screen is built, so the cart
        // loads with it.
        CartSetup.putInCart("1001", 2);
        // The cart screen is built directly instead of being reached through the shop, and it is
        // made visible so that the isShown checks in the wait work.
        final ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(home)).setup().visible().get();
        TestServer.waitFor("the cart", () -> cart.findViewById(R.id.btnCheckOut).isShown());
        // Check-out opens the login screen, which logInToCheckOut then takes as the next activity,
        // so the two must be called in this order.
        cart.findViewById(R.id.btnCheckOut).performClick();
        return cart;
    }

    /** Logs in as the sample customer on the login screen that checkout opened. */
    static void logInToCheckOut() throws Exception {
        final Activity login = TestApp.next();
        ((EditText) login.findViewById(R.id.edtEmail)).setText("jane@example.com");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("jane1234");
        login.findViewById(R.id.btnLogin).performClick();
        TestServer.waitFor("the login to finish", login::isFinishing);
        // The login screen hands back to checkout after its own 500 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static String shown(Activity activity) {
        return TestServer.shownText(activity.getWindow().getDecorView());
    }

    /**
     * Waits for the latest dialog to be of the type; on a timeout the AssertionError is rethrown
     * with the latest dialog and its shown text, or null when there is none.
     */
    static <T extends Dialog> T dialog(final Class<T> type) throws Exception {
        try {
            TestServer.waitFor("a " + type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()));
        } catch (AssertionError e) {
            Dialog latest = ShadowDialog.getLatestDialog();
            throw new AssertionError(e.getMessage() + "; the latest dialog is " + latest
                    + (latest == null ? "" : ":\n" + TestServer.shownText(latest.getWindow().getDecorView())));
        }
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Clicks the shown row (the nearest clickable view) that holds the text. */
    static void click(View root, String text) throws Exception {
        // Waits until the text shows, then searches again for the view to click; with no clickable
        // ancestor, the topmost parent reached gets the click.
        TestServer.waitFor("a row showing \"" + text + "\"", () -> find(root, text) != null);
        View view = find(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestServer.idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Matching is by contained text, so "Flat rate" also finds a longer line that includes it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last to first, so among siblings the one drawn later, on top,
            // is found first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches depth-first in child order and, unlike the text search, does not skip hidden views;
     * it returns null when no view of the type exists.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
