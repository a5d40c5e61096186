/*
 * Picks the formatter for a product type string, matching case-insensitively; "configurable" and
 * "configurable_lp" share one formatter.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

public class ProductFormatterBuilder {
    public static ProductFormatter build(String productType) {
        if ("simple".equalsIgnoreCase(productType)) {
            return new SimpleFormatter();

        } else if ("configurable".equalsIgnoreCase(productType) ||
                "configurable_lp".equalsIgnoreCase(productType)) {
            return new ConfigurableFormatter();

        } else if ("grouped".equalsIgnoreCase(productType)) {
            return new GroupedFormatter();

        } else if ("bundle".equalsIgnoreCase(productType)) {
            return new BundleFormatter();

        } else if ("configurable_scp".equalsIgnoreCase(productType)) {
            return new SCProductFormatter();
        } else {
            // Unknown types and a null type fall back to the simple formatter, since
            // equalsIgnoreCase returns false for a null argument.
            return new SimpleFormatter();
        }
    }
}
