/*
 * Lists the calls an attribute component handles: storing its model, showing a title, filling its
 * values, and restoring values that are already marked selected.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;

import java.util.List;

/**
 * View behaviors for Attribute component
 */
public interface AttributeViewBehavior {

    void setData(AssociatedAttributeModel attrModel);

    void renderTitle(String title);

    void renderData(List<AttributeValueModel> data);

    void renderDefaultOptions();

}
