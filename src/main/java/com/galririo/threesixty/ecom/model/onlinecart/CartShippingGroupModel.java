/*
 * Groups shipping methods under a shared title and code; it only stores them and picks none of
 * them.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;
import java.util.List;

public class CartShippingGroupModel implements Serializable {
    private String title;
    private String code;
    /**
     * Null until set; the list passed in is kept and returned as the same reference, so adding to
     * it from outside changes this group.
     */
    private List<CartShippingModel> shippingMethods;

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

    public List<CartShippingModel> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<CartShippingModel> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

}
