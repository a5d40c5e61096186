/*
 * Request carrying a product id on top of the fields inherited from BaseRequest; its JSON key is
 * productId, and a null id is left out when serialized.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestGetProductDetailsV2 extends BaseRequest {

    @JsonField
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
