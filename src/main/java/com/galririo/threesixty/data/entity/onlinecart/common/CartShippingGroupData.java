/*
 * Holds a titled group of shipping methods as a LoganSquare @JsonObject, binding title, code and
 * the shippingMethods list to the JSON keys in their @JsonField annotations.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

@JsonObject
public class CartShippingGroupData implements GalriRioType {

    @JsonField(name = "title")
    private String title;

    @JsonField(name = "code")
    private String code;

    /**
     * Stored and returned by reference with no copy, and null when the JSON has no array for this
     * key.
     */
    @JsonField(name = "shippingMethods")
    private List<CartShippingData> shippingMethods;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CartShippingData> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<CartShippingData> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

}
