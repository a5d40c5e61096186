/*
 * Adds to the base details contract one call that renders a grouped item list, taking a mode, a
 * PriceHelper, a formatted-prices flag and the callback for selection changes.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;

import java.util.List;

public interface GroupedProductViewBehavior extends BaseProductDetailsViewBehavior {
    void renderGroupProduct(ProductDetailsBehavior.Mode mode, PriceHelper priceHelper, List<GroupedItemModel> itemList, boolean hasFormatttedPrices, OptionSelectedCallback callback);
}
