/*
 * Carries the same settings as ModuleMetaCatalogueData (string categories, view type, cart and
 * price flags, root category, navigation type and default layout) for a module's meta-data slot as
 * a GalriRioType. Here displayStockEnabled is an int, read with getDisplayStockEnabled rather than
 * an is-getter.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class ModuleMetaTextCatalogueData implements GalriRioType {

    /**
     * The categories are names only, as strings, and the field is null until set.
     */
    private List<String> categories;

    private String viewtype;

    private boolean shoppingcartenabled;

    private boolean enabledisplayprice;

    /**
     * Because of the underscore, the accessors are getRoot_category and setRoot_category.
     */
    private ModuleMetaCategoryData root_category;

    private int navigationtype;

    private int defaultLayout;

    /**
     * This holds an int that defaults to 0, and this class gives no meaning to particular values.
     */
    private int displayStockEnabled;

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

    public int getDisplayStockEnabled() {
        return displayStockEnabled;
    }

    public void setDisplayStockEnabled(int displayStockEnabled) {
        this.displayStockEnabled = displayStockEnabled;
    }
}
