/*
 * Holds a product whose type string is "configurable" and which carries two lists: associated
 * attribute models and associated product models. Both lists are stored and returned by reference,
 * start as null, and are never checked or copied.
 */
package com.galririo.threesixty.ecom.model.product.configurable;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;

import java.util.List;

public class ConfigurableProductModel extends ProductBaseModel {

    private List<AssociatedAttributeModel> associatedAttributes;
    private List<AssociatedProductModel> associatedProducts;

    @Override
    public String getType() {
        // LpProductModel overrides this again, so code that switches on the type string sees
        // "configurable_lp" for that subclass, not this value.
        return "configurable";
    }

    public List<AssociatedAttributeModel> getAssociatedAttributes() {
        return associatedAttributes;
    }

    public void setAssociatedAttributes(List<AssociatedAttributeModel> associatedAttributes) {
        this.associatedAttributes = associatedAttributes;
    }

    public List<AssociatedProductModel> getAssociatedProducts() {
        return associatedProducts;
    }

    public void setAssociatedProducts(List<AssociatedProductModel> associatedProducts) {
        this.associatedProducts = associatedProducts;
    }
}
