/*
 * Describes a photo catalogue module on top of the inherited module data: navigation and layout
 * codes, a root category plus a flat list of category strings, the products to show, a product
 * type and three feature switches. All fields are plain storage; setters keep the passed
 * references, so later changes to a passed list show through the getters, and nothing keeps
 * rootCategory and categories in step.
 */
package com.galririo.threesixty.ecom.model.photo;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.melridex.common.product.GalriRioProductType;

import java.util.List;

public class PhotoCatalogueModel extends ModuleModel {
    private int navigationType;

    private PhotoCategoryModel rootCategory;

    private List<String> categories;

    private List<ProductBaseModel> productBaseModels;

    private int defaultLayout;

    private GalriRioProductType galriRioProductType;

    /**
     * The three switches below all start false, so price, stock and cart features read as off
     * until each is set explicitly.
     */
    private boolean priceEnabled;

    private boolean stockEnabled;

    private boolean shoppingCartEnabled;

    public boolean isPriceEnabled() {
        return priceEnabled;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        this.priceEnabled = priceEnabled;
    }

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public int getNavigationType() {
        return navigationType;
    }

    public void setNavigationType(int navigationType) {
        this.navigationType = navigationType;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public PhotoCategoryModel getRootCategory() {
        return rootCategory;
    }

    public void setRootCategory(PhotoCategoryModel rootCategory) {
        this.rootCategory = rootCategory;
    }

    public List<ProductBaseModel> getProductBaseModels() {
        return productBaseModels;
    }

    public void setProductBaseModels(List<ProductBaseModel> productBaseModels) {
        this.productBaseModels = productBaseModels;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    /**
     * These accessors use a property name different from the field galriRioProductType, so
     * reflection-based bean tools see the property under the accessor name rather than the field
     * name.
     */
    public GalriRioProductType getjMangoProductType() {
        return galriRioProductType;
    }

    public void setjMangoProductType(GalriRioProductType galriRioProductType) {
        this.galriRioProductType = galriRioProductType;
    }
}
