/*
 * Holds deprecated text catalogue settings of the same kind as PhotoCatalogueBiz: price, cart and
 * stock toggles, a navigation type, a root category, a default layout, category strings and
 * products. Most field names are all lowercase or contain an underscore, and the accessors repeat
 * them as they are, for example isEnabledisplayprice and getRoot_category. It offers a no-argument
 * constructor as well as the BaseModuleBiz one. All toggles default to false, and setters store
 * values unchecked.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;

import java.util.List;

/**
 * The compiler warns wherever this class is used, but the class still works normally.
 */
@Deprecated
public class TextCatalogueBiz extends BaseModuleBiz {

    private boolean enabledisplayprice;
    private boolean shoppingcartenabled;
    private boolean displayStockEnabled;
    private int navigationtype;
    /**
     * The accessors are getRoot_category and setRoot_category, so JavaBeans-style mapping sees
     * this as the property root_category.
     */
    private PhotoCategoryBiz root_category;
    private int defaultLayout;
    private List<String> categories;
    private List<ProductBiz> productBizs;

    /**
     * Allows building without a BaseModuleBiz. The implicit super() runs BaseModuleBiz's
     * no-argument constructor, so nothing is passed to the base class.
     */
    public TextCatalogueBiz() {

    }

    public TextCatalogueBiz(final BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

    public boolean isEnabledisplayprice() {
        return enabledisplayprice;
    }

    public void setEnabledisplayprice(boolean enabledisplayprice) {
        this.enabledisplayprice = enabledisplayprice;
    }

    public boolean isShoppingcartenabled() {
        return shoppingcartenabled;
    }

    public void setShoppingcartenabled(boolean shoppingcartenabled) {
        this.shoppingcartenabled = shoppingcartenabled;
    }

    public int getNavigationtype() {
        return navigationtype;
    }

    public void setNavigationtype(int navigationtype) {
        this.navigationtype = navigationtype;
    }

    public PhotoCategoryBiz getRoot_category() {
        return root_category;
    }

    public void setRoot_category(PhotoCategoryBiz root_category) {
        this.root_category = root_category;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<ProductBiz> getProductBizs() {
        return productBizs;
    }

    public void setProductBizs(List<ProductBiz> productBizs) {
        this.productBizs = productBizs;
    }

    public boolean isDisplayStockEnabled() {
        return displayStockEnabled;
    }

    public void setDisplayStockEnabled(final boolean displayStockEnabled) {
        this.displayStockEnabled = displayStockEnabled;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(final int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }
}
