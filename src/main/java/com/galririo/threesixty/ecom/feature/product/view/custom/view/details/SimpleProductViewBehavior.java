/*
 * Marker contract that adds nothing to the base product-details view behavior.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

public interface SimpleProductViewBehavior extends BaseProductDetailsViewBehavior {
}
