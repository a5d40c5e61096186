/*
 * Adds to the base details contract two calls: one renders the whole associated-attribute list
 * with a selection callback, the other redraws one attribute's values by index with an
 * out-of-stock flag.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;

import java.util.List;

public interface ConfigurableProductViewBehavior extends BaseProductDetailsViewBehavior {
    void renderAttributeList(List<AssociatedAttributeModel> attributeList, OptionSelectedCallback callback);

    void renderAttribute(int index, List<AttributeValueModel> attributeValueList, boolean outOfStock);
}
