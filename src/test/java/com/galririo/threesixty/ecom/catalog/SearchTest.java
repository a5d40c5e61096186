/*
 * Robolectric tests of catalogue search in its two forms. With the server's search suggestions
 * switched on in the seed, the search bar opens a full suggestion screen with products, matching
 * categories and recent keywords. Without them, it opens a dialog that goes straight to results.
 * Every screen is a support fragment found by its class name as tag, and the tests wait on the
 * fragment's shown text before asserting exact strings. The @After reset keeps one test's seed
 * change out of the next.
 */
package com.galririo.threesixty.ecom.catalog;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.navigation.SeedVariant;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search from the catalogue: suggestions while typing, the results, recent searches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SearchTest {

    private static View fragment(Activity activity, Class<?> type) {
        // Null when no fragment has that tag; a fragment whose view is not created yet also gives
        // null.
        Fragment fragment = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(type.getName());
        return fragment == null ? null : fragment.getView();
    }

    private static View openSearch(final Activity shop) throws Exception {
        // Tapping the search bar opens the suggestion screen only when the seed enables
        // suggestions; otherwise searchDialog applies.
        TestServer.click(shop.findViewById(R.id.boxSearchBar));
        TestServer.waitFor("the search screen", () -> fragment(shop, GlobalSearchWithSuggestionFragment.class) != null);
        return fragment(shop, GlobalSearchWithSuggestionFragment.class);
    }

    @After
    public void sampleData() {
        // withSuggestions changes the shared seed, so it is reset after every test, whether the
        // test passed or not.
        SeedVariant.reset();
    }

    /** The sample app with the server's search suggestions switched on. */
    private static void withSuggestions() throws Exception {
        SeedVariant.use(seed -> {
            JsonObject ecomm = new JsonObject();
            JsonArray apis = new JsonArray();
            apis.add("searchSuggestion");
            ecomm.add("supportApis", apis);
            // Sets apps[0].appMetadata.ecommSettings to {"supportApis": ["searchSuggestion"]}.
            // JsonObject.add replaces any ecommSettings already there. The seed must have a first
            // app with appMetadata, or this lambda throws.
            seed.getAsJsonArray("apps").get(0).getAsJsonObject().getAsJsonObject("appMetadata").add("ecommSettings", ecomm);
        });
    }

    @Test
    public void typingSuggestsSearchingShowsResultsAndTheKeywordIsRecent() throws Exception {
        withSuggestions();
        final Activity shop = CatalogSteps.shop();
        final View search = openSearch(shop);
        // Before any search the recent list is empty and says so.
        assertEquals("Search\nNo recent searches\n", TestServer.shownText(search));

        EditText box = (EditText) search.findViewById(R.id.edtSearch);
        box.setText("shirt");
        // 600 ms pass after typing before the suggestions are waited for.
        CatalogSteps.pass(600);
        // Product suggestions come from the server, matching categories from the app: wait for both.
        TestServer.waitFor("suggestions", () -> TestServer.shownText(search.findViewById(R.id.rvProduct)).contains("Shirt pack")
                && TestServer.shownText(search.findViewById(R.id.rvProduct)).contains("Matching categories"));
        // The server's products come first in that list, then the app's matching categories under
        // their heading.
        assertEquals("White T-shirt\nBlue T-shirt\nShirt pack\nMatching categories\nShirts\n",
                TestServer.shownText(search.findViewById(R.id.rvProduct)));

        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor("the results", () -> fragment(shop, GlobalSearchResultFragment.class) != null
                && TestServer.shownText(fragment(shop, GlobalSearchResultFragment.class)).contains("Shirt pack"));
        // The Blue T-shirt shows two prices, €21.50 and €18.00. The pack shows "Starting at" its
        // lowest price.
        assertEquals("White T-shirt\n€19.95\nBlue T-shirt\n€21.50\n€18.00\nShirt pack\nStarting at\n€18.00\n",
                TestServer.shownText(fragment(shop, GlobalSearchResultFragment.class)));

        shop.onBackPressed();
        shop.onBackPressed();
        // Two backs return to the screen with the search bar, and 600 ms pass before it is tapped
        // again.
        CatalogSteps.pass(600);
        final View again = openSearch(shop);
        CatalogSteps.pass(600);
        TestServer.waitFor("the recent keywords", () -> TestServer.shownText(again).contains("Most recent"));
        // The keyword searched above is now listed as the most recent one.
        assertEquals("Search\nMost recent\nshirt\n", TestServer.shownText(again));
    }

    @Test
    public void backOnTheSearchBoxGoesBackToTheResults() throws Exception {
        withSuggestions();
        final Activity shop = CatalogSteps.shop();
        EditText box = (EditText) openSearch(shop).findViewById(R.id.edtSearch);
        box.setText("cap");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor("the results", () -> fragment(shop, GlobalSearchResultFragment.class) != null
                && TestServer.shownText(fragment(shop, GlobalSearchResultFragment.class)).contains("Cap"));

        // Opening search again puts the suggestion screen over the results it came from.
        box = (EditText) openSearch(shop).findViewById(R.id.edtSearch);
        // Sending back through the pre-IME path lets the search box see the key before a keyboard
        // would take it; a down and an up make one press.
        box.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        box.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        CatalogSteps.pass(600);

        View results = fragment(shop, GlobalSearchResultFragment.class);
        // The results fragment must not only exist but be visible again.
        assertTrue(results != null && results.isShown());
        assertEquals("Cap\n€12.00\n", TestServer.shownText(results));
    }

    private static View searchDialog(final Activity shop) throws Exception {
        TestServer.click(shop.findViewById(R.id.boxSearchBar));
        final FragmentManager fragments = ((AppCompatActivity) shop).getSupportFragmentManager();
        TestServer.waitFor("the search dialog", () ->
                fragments.findFragmentByTag(GlobalSearchFragment.class.getName()) != null);
        // Without suggestions, the search UI is a dialog fragment, so the search box is found in
        // its dialog's window and not in the activity.
        return ((DialogFragment) fragments.findFragmentByTag(GlobalSearchFragment.class.getName()))
                .getDialog().getWindow().getDecorView();
    }

    private static View results(final Activity shop) throws Exception {
        TestServer.waitFor("the results", () -> fragment(shop, GlobalSearchResultFragment.class) != null
                && fragment(shop, GlobalSearchResultFragment.class).findViewById(R.id.viewProcessing).getVisibility() != View.VISIBLE
                && TestServer.shownText(fragment(shop, GlobalSearchResultFragment.class)).length() > 0);
        return fragment(shop, GlobalSearchResultFragment.class);
    }

    @Test
    public void withoutSuggestionsTheSearchDialogFindsProducts() throws Exception {
        final Activity shop = CatalogSteps.shop();
        EditText box = (EditText) searchDialog(shop).findViewById(R.id.edtSearch);
        box.setText("cap");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("Cap\n€12.00\n", TestServer.shownText(results(shop)));
        // The keyword searched for is also shown in the activity.
        assertEquals("cap", ((android.widget.TextView) shop.findViewById(R.id.tvSearchKeyword)).getText().toString());
    }

    @Test
    public void aSearchWithoutMatchesSaysNoProductsWereFound() throws Exception {
        final Activity shop = CatalogSteps.shop();
        EditText box = (EditText) searchDialog(shop).findViewById(R.id.edtSearch);
        box.setText("umbrella");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // A keyword with no match shows this single line instead of an empty list.
        assertEquals("No products found.\n", TestServer.shownText(results(shop)));
    }
}
