/*
 * Holds display settings for a catalogue module: category names as strings, a view type string,
 * flags for the shopping cart, price display and stock display, a root category object, and an int
 * navigation type and default layout. It implements GalriRioType so it can fill a module's
 * meta-data slot. All members are fields with getters and setters and no checks.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class ModuleMetaCatalogueData implements GalriRioType {

    /**
     * Categories are kept as bare strings here, unlike the CategoryData lists in
     * ModuleMetaEcomCatalogueData.
     */
    private List<String> categories;

    private String viewtype;

    private boolean shoppingcartenabled;

    private boolean enabledisplayprice;

    /**
     * Because of the underscore, the accessors are getRoot_category and setRoot_category, and any
     * mapping that goes by field name looks for root_category.
     */
    private ModuleMetaCategoryData root_category;

    /**
     * navigationtype and defaultLayout are raw ints with no named constants or range check here,
     * and both default to 0.
     */
    private int navigationtype;

    private int defaultLayout;

    private boolean displayStockEnabled;

    public String getViewtype() {
        return viewtype;
    }

    public void setViewtype(String viewtype) {
        this.viewtype = viewtype;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public boolean isShoppingcartenabled() {
        return shoppingcartenabled;
    }

    public void setShoppingcartenabled(boolean shoppingcartenabled) {
        this.shoppingcartenabled = shoppingcartenabled;
    }

    public boolean isEnabledisplayprice() {
        return enabledisplayprice;
    }

    public void setEnabledisplayprice(boolean enabledisplayprice) {
        this.enabledisplayprice = enabledisplayprice;
    }

    public ModuleMetaCategoryData getRoot_category() {
        return root_category;
    }

    public void setRoot_category(ModuleMetaCategoryData root_category) {
        this.root_category = root_category;
    }

    public int getNavigationtype() {
        return navigationtype;
    }

    public void setNavigationtype(int navigationtype) {
        this.navigationtype = navigationtype;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public boolean isDisplayStockEnabled() {
        return displayStockEnabled;
    }

    public void setDisplayStockEnabled(boolean displayStockEnabled) {
        this.displayStockEnabled = displayStockEnabled;
    }
}
