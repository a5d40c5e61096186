/*
 * Mirrors the configurable contract for SCAttributeModel lists: one call renders all attributes
 * with a callback, another redraws one attribute's options by index with a stock flag.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.List;

public interface SCProductViewBehavior extends BaseProductDetailsViewBehavior {
    void renderSCAttributeList(List<SCAttributeModel> attributeList, OptionSelectedCallback callback);

    void renderSCAttribute(int index, List<SCOptionModel> optionList, boolean outOfStock);
}
