/*
 * Drives the product catalogue through CatalogSteps and checks titles and shown text after each
 * change. It covers the root listing, sub-category picks from the expanded strip, the sort dialog,
 * the price filter, the category tree, paging and refresh. Each listing check follows
 * CatalogSteps.waitForProducts, so the list has reloaded first. Tests that need other data edit
 * the seed with SeedVariant.use before opening the shop, and the @After method resets the seed.
 */
package com.galririo.threesixty.ecom.catalog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.TestApp;
import com.galririo.threesixty.ecom.TestServer;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment;
import com.galririo.threesixty.ecom.navigation.SeedVariant;
import com.galririo.threesixty.ecom.navigation.SideMenu;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The e-commerce catalogue: category, sub-categories, sorting, layered navigation, tree, paging, refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CatalogueTest {

    /**
     * Undoes the seed edits of the paging and empty-category tests so later tests see the six
     * default products.
     */
    @After
    public void sampleData() {
        SeedVariant.reset();
    }

    @Test
    public void shopShowsTheRootCategoryItsSubCategoriesAndProducts() throws Exception {
        Activity shop = CatalogSteps.shop();

        // The six seeded products of the root listing, in the default order.
        assertEquals(Arrays.asList("White T-shirt", "Blue T-shirt", "Hoodie", "Cap", "Shirt pack", "Gift box"),
                CatalogSteps.titles(shop));
        TestServer.click(shop.findViewById(R.id.viewActionExpand));
        CatalogSteps.pass(300);
        String shown = TestServer.shownText(shop.findViewById(R.id.fragment_container));
        // Expanding shows the breadcrumb Root followed by its sub-categories Clothing and Gifts.
        assertTrue(shown, shown.startsWith("Root\nClothing\nGifts\n"));

        // Picking Gifts narrows the list to its two products and extends the breadcrumb to Root
        // then Gifts.
        CatalogSteps.clickText(shop.findViewById(R.id.boxSubCategory), "Gifts");
        CatalogSteps.waitForProducts(shop);
        assertEquals(Arrays.asList("Shirt pack", "Gift box"), CatalogSteps.titles(shop));
        shown = TestServer.shownText(shop.findViewById(R.id.rcvProduct));
        assertTrue(shown, shown.contains("Gift box\n€18.00\n€31.95\n"));
        shown = TestServer.shownText(shop.findViewById(R.id.boxCategoryBreadcrumb));
        assertEquals("Root\nGifts\n", shown);
    }

    @Test
    public void sortingByPriceDescendingReordersTheListAndRefreshOrReopeningKeepsIt() throws Exception {
        Activity shop = CatalogSteps.shop();

        TestServer.click(shop.findViewById(R.id.boxSorting));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // In the sort dialog, a field and a direction are chosen before Apply.
        CatalogSteps.clickText(dialog, "Price");
        TestServer.click(dialog.findViewById(R.id.imvDesc));
        TestServer.click(dialog.findViewById(R.id.tvApply));
        CatalogSteps.waitForProducts(shop);
        // Descending price puts the Hoodie first and the Cap last.
        List<String> byPrice = Arrays.asList("Hoodie", "White T-shirt", "Blue T-shirt", "Shirt pack", "Gift box", "Cap");
        assertEquals(byPrice, CatalogSteps.titles(shop));
        assertEquals("Sort by Price\n", TestServer.shownText(shop.findViewById(R.id.boxSorting)));

        ProductCatalogueFragment catalogue = (ProductCatalogueFragment) ((AppCompatActivity) shop)
                .getSupportFragmentManager().findFragmentByTag(ProductCatalogueFragment.class.getName());
        // Calls the swipe-refresh handler directly. The price sort must survive the reload, and
        // the spinner must stop.
        catalogue.onRefresh();
        CatalogSteps.waitForProducts(shop);
        assertFalse(((SwipeRefreshLayout) shop.findViewById(R.id.boxPullToRefresh)).isRefreshing());
        assertEquals(byPrice, CatalogSteps.titles(shop));

        // Going Home and back to Shop starts a new ProductCatalogueActivity. It still shows and
        // applies the price sort, so the choice outlives the activity.
        SideMenu.select(shop, "Home");
        SideMenu.select(TestApp.next(), "Shop");
        Activity again = TestApp.next(ProductCatalogueActivity.class);
        CatalogSteps.waitForProducts(again);
        assertEquals("Sort by Price\n", TestServer.shownText(again.findViewById(R.id.boxSorting)));
        assertEquals(byPrice, CatalogSteps.titles(again));
    }

    @Test
    public void layeredNavigationFiltersByPriceAndClearAllRemovesTheFilter() throws Exception {
        Activity shop = CatalogSteps.shop();

        TestServer.click(shop.findViewById(R.id.imvFilter));
        CatalogSteps.pass(200);
        Dialog filter = ShadowDialog.getLatestDialog();
        CatalogSteps.clickText(filter.getWindow().getDecorView(), "Price");
        // The value label carries its count, 0 - 20 (5), and the filter keeps five of the six
        // products, all but the Hoodie.
        CatalogSteps.clickText(filter.getWindow().getDecorView(), "0 - 20 (5)");
        CatalogSteps.waitForProducts(shop);
        assertEquals(Arrays.asList("White T-shirt", "Blue T-shirt", "Cap", "Shirt pack", "Gift box"),
                CatalogSteps.titles(shop));
        // The dialog's header lists the active filter as Price: followed by its range.
        assertTrue(TestServer.shownText(filter.getWindow().getDecorView()).startsWith("Price:\n0 - 20\n"));

        // Clear all brings back all six products.
        TestServer.click(filter.findViewById(R.id.tvClearAll));
        CatalogSteps.waitForProducts(shop);
        assertEquals(6, CatalogSteps.titles(shop).size());
    }

    @Test
    public void categoryTreeOpensAChosenCategory() throws Exception {
        Activity shop = CatalogSteps.shop();

        TestServer.click(shop.findViewById(R.id.imvCategoryTree));
        CatalogSteps.pass(300);
        Dialog tree = ShadowDialog.getLatestDialog();
        View clothing = CatalogSteps.find(tree.getWindow().getDecorView(), "Clothing");
        // The Clothing row is two parents above its label; its imvAction expands the branch so
        // that Shirts becomes clickable.
        TestServer.click(((View) clothing.getParent().getParent()).findViewById(R.id.imvAction));
        CatalogSteps.clickText(tree.getWindow().getDecorView(), "Shirts");
        CatalogSteps.waitForProducts(shop);
        // Shirts holds both T-shirts and the Shirt pack.
        assertEquals(Arrays.asList("White T-shirt", "Blue T-shirt", "Shirt pack"), CatalogSteps.titles(shop));
    }

    @Test
    public void reachingTheLastProductLoadsTheNextPage() throws Exception {
        // Adds ten simple products, Card 1 to Card 10, priced 2.0 + i (3.00 up to 12.00) and all
        // in category 5, so the shop's list outgrows its first page.
        SeedVariant.use(seed -> {
            JsonArray products = seed.getAsJsonArray("products");
            for (int i = 1; i <= 10; i++) {
                JsonObject product = new JsonObject();
                product.addProperty("id", 2000 + i);
                product.addProperty("sku", "CARD-" + i);
                product.addProperty("type", "simple");
                product.addProperty("title", "Card " + i);
                product.addProperty("price", 2.0 + i);
                product.addProperty("qty", 10);
                JsonArray categories = new JsonArray();
                categories.add(5);
                product.add("categories", categories);
                products.add(product);
            }
        });
        Activity shop = CatalogSteps.shop();

        final RecyclerView list = (RecyclerView) shop.findViewById(R.id.rcvProduct);
        // firstPage is the row count before paging; Card 7's absence shows the cards are split
        // across pages.
        final int firstPage = list.getAdapter().getItemCount();
        assertFalse(CatalogSteps.titles(shop).contains("Card 7"));
        // Scrolling to the last row asks for the next page, which here adds exactly four rows.
        list.scrollToPosition(firstPage - 1);
        TestServer.waitFor("the second page", () -> list.getAdapter().getItemCount() == firstPage + 4);
        // firstPage + 3 is the last new row; scrolling there lays it out so titles can read it,
        // and Card 10 must end the list.
        list.scrollToPosition(firstPage + 3);
        TestServer.idle();
        List<String> titles = CatalogSteps.titles(shop);
        assertEquals("Card 10", titles.get(titles.size() - 1));
    }

    @Test
    public void aCategoryWithoutProductsSaysSo() throws Exception {
        // Adds an Outlet category without products under parent 2; it then appears among the
        // shop's sub-categories beside Clothing and Gifts.
        SeedVariant.use(seed -> {
            JsonObject empty = new JsonObject();
            empty.addProperty("id", 6);
            empty.addProperty("name", "Outlet");
            empty.addProperty("parentId", 2);
            empty.addProperty("image", "");
            empty.addProperty("position", 3);
            seed.getAsJsonArray("categories").add(empty);
        });
        Activity shop = CatalogSteps.shop();
        TestServer.click(shop.findViewById(R.id.viewActionExpand));
        CatalogSteps.pass(300);

        CatalogSteps.clickText(shop.findViewById(R.id.boxSubCategory), "Outlet");
        TestServer.waitFor("the empty list", () -> shop.findViewById(R.id.tvNoProducts).isShown());
        // The list area then holds only the breadcrumb Root, Outlet and the empty message.
        assertEquals("Root\nOutlet\nNo products found.\n", TestServer.shownText(shop.findViewById(R.id.fragment_container)));
    }
}
