/*
 * Product with no fields of its own, whose type string is "simple".
 */
package com.galririo.threesixty.ecom.model.product.simple;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

public class SimpleProductModel extends ProductBaseModel {

    @Override
    public String getType() {
        return "simple";
    }
}
