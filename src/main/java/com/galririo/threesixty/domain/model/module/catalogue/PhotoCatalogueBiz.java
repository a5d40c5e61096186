/*
 * Holds the settings of a photo catalogue module: a navigation type, a root category, category
 * names as strings, a product list, price, cart and stock toggles, a default layout and a product
 * type. It is built from a BaseModuleBiz and filled through setters without checks. All three
 * toggles default to false, unlike the cart and price flags in EcomCatalogueBiz. Lists and objects
 * are stored and returned by reference, so callers share them with this instance.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.melridex.common.product.GalriRioProductType;

import java.util.List;

public class PhotoCatalogueBiz extends BaseModuleBiz {

    /**
     * A plain int with no range check; it is 0 until setNavigationType runs.
     */
    private int navigationType;
    private PhotoCategoryBiz rootCategory;
    /**
     * Categories are plain strings while rootCategory is a PhotoCategoryBiz, and nothing here
     * links the two.
     */
    private List<String> categories;
    private List<ProductBiz> productBizs;
    private boolean priceEnabled;
    private boolean shoppingCartEnabled;
    private boolean stockEnabled;
    private int defaultLayout;
    /**
     * Exposed only through getjMangoProductType and setjMangoProductType. JavaBeans-style mapping
     * therefore sees this as the property jMangoProductType, not galriRioProductType.
     */
    private GalriRioProductType galriRioProductType;

    public PhotoCatalogueBiz(final BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

    public int getNavigationType() {
        return navigationType;
    }

    public void setNavigationType(final int navigationType) {
        this.navigationType = navigationType;
    }

    public PhotoCategoryBiz getRootCategory() {
        return rootCategory;
    }

    public void setRootCategory(final PhotoCategoryBiz rootCategory) {
        this.rootCategory = rootCategory;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(final List<String> categories) {
        this.categories = categories;
    }

    public List<ProductBiz> getProductBizs() {
        return productBizs;
    }

    public void setProductBizs(final List<ProductBiz> productBizs) {
        this.productBizs = productBizs;
    }

    public boolean isPriceEnabled() {
        return priceEnabled;
    }

    public void setPriceEnabled(final boolean priceEnabled) {
        this.priceEnabled = priceEnabled;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(final boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(final boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(final int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public GalriRioProductType getjMangoProductType() {
        return galriRioProductType;
    }

    public void setjMangoProductType(final GalriRioProductType galriRioProductType) {
        this.galriRioProductType = galriRioProductType;
    }
}
