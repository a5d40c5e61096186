/*
 * Holds the settings of an e-commerce catalogue module: a category id, a flat category list, a
 * separate category tree, cart and price toggles, and a default layout. It is built from a
 * BaseModuleBiz and then filled through setters that store values unchecked and keep lists by
 * reference.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

public class EcomCatalogueBiz extends BaseModuleBiz {

    private int categoryId;
    private List<CategoryBiz> categories;
    /**
     * This flag and enableDisplayPrice default to true, so the cart and prices stay on unless a
     * setter turns them off. The matching flags in PhotoCatalogueBiz default to false.
     */
    private boolean shoppingCartEnabled = true;
    private boolean enableDisplayPrice = true;
    private int defaultLayout;
    /**
     * Kept apart from categories. Nothing here keeps the two lists in step, so each must be set on
     * its own.
     */
    private List<CategoryBiz> categoryTree;

    public EcomCatalogueBiz(final BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public List<CategoryBiz> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryBiz> categories) {
        this.categories = categories;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public boolean isEnableDisplayPrice() {
        return enableDisplayPrice;
    }

    public void setEnableDisplayPrice(boolean enableDisplayPrice) {
        this.enableDisplayPrice = enableDisplayPrice;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public List<CategoryBiz> getCategoryTree() {
        return categoryTree;
    }

    public void setCategoryTree(final List<CategoryBiz> categoryTree) {
        this.categoryTree = categoryTree;
    }
}
