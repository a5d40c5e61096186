/*
 * Contract shared by the product-details views, letting a caller drive quantity, visibility
 * settings, option lists and error highlighting without knowing the product type.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;

import java.util.List;

public interface BaseProductDetailsViewBehavior {
    void renderQuantity(int quantity);

    int getQuantity();

    void renderSettings(boolean showQuantity, boolean showAddToCart);

    void renderOptions(List<SimpleOptionModel> optionList, OptionSelectedCallback callback);

    // validation
    int highlightErrorView(Object object);

    void clearHighlightView();
}
