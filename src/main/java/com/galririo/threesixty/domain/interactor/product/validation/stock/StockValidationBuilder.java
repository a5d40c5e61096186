/*
 * Maps a product type string, ignoring case, to its stock rule, and creates a new rule instance on
 * each call.
 */
package com.galririo.threesixty.domain.interactor.product.validation.stock;

public class StockValidationBuilder {

    public static StockValidation build(String productType) {
        if ("simple".equalsIgnoreCase(productType)) {
            return new SimpleProductStockRule();
        } else if ("bundle".equalsIgnoreCase(productType)) {
            return new BundleProductStockRule();
        } else if ("grouped".equalsIgnoreCase(productType)) {
            return new GroupedProductStockRule();
        } else if ("configurable".equalsIgnoreCase(productType)) {
            return new ConfigurableProductStockRule();
        } else if ("configurable_scp".equalsIgnoreCase(productType)) {
            return new SCProductStockRule();
        } else {
            // Unknown types and null fall back to the simple rule. equalsIgnoreCase returns false
            // for a null argument, so a null type does not throw.
            return new SimpleProductStockRule();
        }
    }
}
