/*
 * Extends the configurable product with one more product reference and reports its own type
 * string, so it keeps both inherited lists but can still be told apart.
 */
package com.galririo.threesixty.ecom.model.product.configurable;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

public class LpProductModel extends ConfigurableProductModel {

    /**
     * Typed as the common base, so it can hold any product kind; null until set.
     */
    private ProductBaseModel finalProduct;

    @Override
    public String getType() {
        return "configurable_lp";
    }

    public ProductBaseModel getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(ProductBaseModel finalProduct) {
        this.finalProduct = finalProduct;
    }
}
