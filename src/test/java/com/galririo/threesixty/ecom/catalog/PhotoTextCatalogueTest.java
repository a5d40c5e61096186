/*
 * Robolectric tests that drive the photo catalogue and the price list from the side menu and check
 * what each screen shows. Each test except the last starts from a registered app's home screen and
 * moves between screens through SideMenu, TestApp and CatalogSteps. Server data arrives
 * asynchronously, so the tests poll with TestServer.waitFor until the expected text appears rather
 * than asserting at once. The expected strings show that TestServer.shownText puts a newline after
 * each visible text. The h1600dp qualifier makes every test's screen 1600dp tall.
 */
package com.galririo.threesixty.ecom.catalog;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.base.activity.TestActivity;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.SelectTextCatalogueFragment;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.navigation.SideMenu;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The photo catalogue and the text catalogue (price list) modules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PhotoTextCatalogueTest {

    @Test
    public void photoCatalogueShowsItsCategoryAndThenItsProducts() throws Exception {
        // The photo catalogue is reached the way a user would reach it, through the side menu of a
        // registered app's home screen.
        Activity home = TestApp.registered();
        SideMenu.select(home, "Photo catalogue");
        final Activity photo = TestApp.next(PhotoCatalogueActivity.class);
        // The category list loads asynchronously, so the test waits until the category and its
        // product count, "Shirts(2)", appear in the list. The two shirts checked below account for
        // that count.
        TestServer.waitFor("the categories", () -> TestServer.shownText(photo.findViewById(R.id.rcvProduct)).contains("Shirts(2)"));

        // Tapping the category loads its products into fragment_container. The test waits for the
        // last product listed, not the first, before it reads the text.
        CatalogSteps.clickText(photo.findViewById(R.id.rcvProduct), "Shirts(2)");
        TestServer.waitFor("the shirts", () -> TestServer.shownText(photo.findViewById(R.id.fragment_container))
                .contains("White T-shirt"));
        String shown = TestServer.shownText(photo.findViewById(R.id.fragment_container));
        // "All" and then "Shirts" must appear as consecutive texts, with the opened category shown
        // under "All".
        assertTrue(shown, shown.contains("All\nShirts\n"));
        // The Blue T-shirt row shows two prices, €21.50 and then €18.00, while the White T-shirt
        // row shows one. The test therefore pins the layout for both kinds of row.
        assertTrue(shown, shown.contains("Blue T-shirt\nIn stock\n€21.50\n€18.00\nBlue cotton shirt.\n"));
        assertTrue(shown, shown.contains("White T-shirt\nIn stock\n€19.95\nPlain cotton shirt.\n"));
    }

    @Test
    public void photoCatalogueSearchFromItsTitleBarShowsTheFoundProducts() throws Exception {
        Activity home = TestApp.registered();
        SideMenu.select(home, "Photo catalogue");
        final Activity photo = TestApp.next(PhotoCatalogueActivity.class);
        TestServer.waitFor("the categories", () -> TestServer.shownText(photo.findViewById(R.id.rcvProduct)).contains("Shirts(2)"));

        View search = photo.findViewById(R.id.actionBarSearchView);
        // The title bar's search box is opened by its icon before any text is typed into it.
        TestServer.click(search.findViewById(R.id.imvSearch));
        EditText box = (EditText) search.findViewById(R.id.edtSearch);
        box.setText("shirt");
        // setText alone does not submit the search. Calling onEditorAction with IME_ACTION_SEARCH
        // plays the keyboard's search key, which starts the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor("the results", () -> TestServer.shownText(photo.findViewById(R.id.rcvProductSearch))
                .contains("White T-shirt"));
        // assertEquals compares the whole results list, so it also pins the order, Blue before
        // White, and rules out any extra result.
        assertEquals("Blue T-shirt\nIn stock\n€21.50\n€18.00\nBlue cotton shirt.\n"
                        + "White T-shirt\nIn stock\n€19.95\nPlain cotton shirt.\n",
                TestServer.shownText(photo.findViewById(R.id.rcvProductSearch)));
    }

    @Test
    public void photoCatalogueOpenedAtACategoryItNoLongerHasStillSorts() throws Exception {
        Activity home = TestApp.registered();
        // The screen is started directly from getCallingIntent with a category id, bypassing the
        // side menu. The test's name says the catalogue no longer has that category.
        home.startActivity(PhotoCatalogueActivity.getCallingIntent(home, "107", "Photo catalogue", 99));
        final Activity photo = TestApp.next(PhotoCatalogueActivity.class);
        // The null check comes first because the action buttons may not be inflated yet. Both
        // checks must pass before the tap.
        TestServer.waitFor("the catalogue", () -> photo.findViewById(R.id.photo_catalog_action_buttons) != null
                && photo.findViewById(R.id.photo_catalog_action_buttons).isShown());
        // Draining pending work first means the tap lands on a screen that has finished loading.
        TestServer.idle();

        TestServer.click(photo.findViewById(R.id.photo_catalog_action_buttons));
        // The sort choices open as a plain Dialog, so the most recent dialog Robolectric recorded
        // is the one to search for "Lowest price first".
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CatalogSteps.clickText(dialog, "Lowest price first");
        TestServer.idle();
        // The test passes only if the catalogue did not start finishing after it sorted a category
        // it does not have.
        assertFalse(photo.isFinishing());
    }

    @Test
    public void priceListOpensAChosenCategory() throws Exception {
        Activity home = TestApp.registered();
        SideMenu.select(home, "Price list");
        final Activity text = TestApp.next(TextCatalogueActivity.class);
        // Before a category is chosen, the price list shows "No products found.", which marks that
        // the screen has loaded.
        TestServer.waitFor("the price list", () -> TestServer.shownText(text.findViewById(R.id.fragment_container))
                .contains("No products found."));

        TestServer.click(text.findViewById(R.id.imvShowCategories));
        Fragment select = null;
        // The loop keeps the last DialogFragment among the screen's fragments. If there is none,
        // select stays null and the casts below throw.
        for (Fragment fragment : ((AppCompatActivity) text).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                select = fragment;
            }
        }
        // The module's root and, indented below it, its category.
        assertEquals("Price list\n   Services\n",
                TestServer.shownText(((DialogFragment) select).getDialog().getWindow().getDecorView()));
        // The label includes its three-space indent, because clickText matches the text exactly as
        // it is shown.
        CatalogSteps.clickText(((DialogFragment) select).getDialog().getWindow().getDecorView(), "   Services");
        TestServer.waitFor("the services", () -> TestServer.shownText(text.findViewById(R.id.fragment_container))
                .contains("Gift wrapping"));
        String shown = TestServer.shownText(text.findViewById(R.id.fragment_container));
        // The header repeats the picker's indented label after "Category:", and the chosen
        // category's first product follows it.
        assertTrue(shown, shown.startsWith("Category:    Services\nGift wrapping\n"));
    }

    @Test
    public void categoryPickerRecreatedByTheSystemCloses() throws Exception {
        // Hosted by the bare test screen: the price list's own screen cannot be recreated yet.
        ActivityController<TestActivity> host = Robolectric.buildActivity(TestActivity.class).setup().visible();
        // A one-category list is enough to give the picker something to show. The callback does
        // nothing, because only the picker's survival is checked.
        PhotoCategoryModel shirts = new PhotoCategoryModel();
        shirts.setName("Shirts");
        new SelectTextCatalogueFragment().show(host.get().getSupportFragmentManager(), null,
                Collections.singletonList(shirts), 0, category -> { });
        TestServer.idle();

        // recreate destroys and rebuilds the activity as a configuration change does, and the
        // fragment manager restores the fragments it held.
        host.recreate();
        TestServer.idle();
        // The loop only fails if a restored SelectTextCatalogueFragment remains. If no fragments
        // are restored at all, it passes.
        for (Fragment fragment : host.get().getSupportFragmentManager().getFragments()) {
            // Recreated without its categories and callback, the picker showed an empty list.
            assertFalse(fragment instanceof SelectTextCatalogueFragment);
        }
    }
}
