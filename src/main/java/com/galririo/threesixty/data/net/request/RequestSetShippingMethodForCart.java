/*
 * Shipping-method request that adds a code string, under the JSON key "code", to the fields it
 * inherits from RequestBase2.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestSetShippingMethodForCart extends RequestBase2 {

    @JsonField(name = "code")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
