/*
 * Price-display contract where each method shows one pricing form, such as base, special, tier,
 * from-to or as-low-as, or hides or gates the price.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import java.util.List;

public interface ProductPriceViewBehavior {
    void renderAsLowAs(String price);

    void renderPriceAsConfigured(String price);

    void renderBasePrice(String basePrice);

    void renderSpecialPrice(String regularPrice, String specialPrice);

    void renderLoginToViewPrice();

    void disableDisplayPrice();

    void renderTierPrice(List<String> tierPriceList);

    void renderFromToPrice(String fromPrice, String toPrice);
}
