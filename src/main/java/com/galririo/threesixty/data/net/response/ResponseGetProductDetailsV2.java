/*
 * Reply carrying full product data next to the base error and success parts; @JsonField without a
 * name uses the field name, so the key is "product", the one the mapper reads.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;

@JsonObject
public class ResponseGetProductDetailsV2 extends BaseResponse {

    @JsonField
    private ProductFullData product;

    public ProductFullData getProduct() {
        return product;
    }

    public void setProduct(ProductFullData product) {
        this.product = product;
    }
}
