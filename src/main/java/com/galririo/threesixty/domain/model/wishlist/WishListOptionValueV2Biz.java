/*
 * Holds the chosen value of one wishlist option in several shapes side by side: two
 * option-selection objects, three string-to-string maps and a quantity. Nothing here checks which
 * of them are filled, so a reader must null-check each one before use.
 */
package com.galririo.threesixty.domain.model.wishlist;

import java.util.Map;

public class WishListOptionValueV2Biz {

    /**
     * Unlike the three String maps, this field and simpleOption allow several values per key
     * through ProductOptionBiz selections.
     */
    private ProductOptionBiz bundleOption;
    private Map<String, String> bundleOptionQuantity;
    private Map<String, String> configurableProducts;
    private Map<String, String> groupedProducts;
    /**
     * Defaults to 0 until set; no range is enforced.
     */
    private int qty;
    private ProductOptionBiz simpleOption;

    public ProductOptionBiz getBundleOption() {
        return bundleOption;
    }

    public void setBundleOption(ProductOptionBiz bundleOption) {
        this.bundleOption = bundleOption;
    }

    public Map<String, String> getBundleOptionQuantity() {
        return bundleOptionQuantity;
    }

    public void setBundleOptionQuantity(Map<String, String> bundleOptionQuantity) {
        this.bundleOptionQuantity = bundleOptionQuantity;
    }

    public Map<String, String> getConfigurableProducts() {
        return configurableProducts;
    }

    public void setConfigurableProducts(Map<String, String> configurableProducts) {
        this.configurableProducts = configurableProducts;
    }

    public Map<String, String> getGroupedProducts() {
        return groupedProducts;
    }

    public void setGroupedProducts(Map<String, String> groupedProducts) {
        this.groupedProducts = groupedProducts;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public ProductOptionBiz getSimpleOption() {
        return simpleOption;
    }

    public void setSimpleOption(ProductOptionBiz simpleOption) {
        this.simpleOption = simpleOption;
    }
}
