/*
 * Groups shipping methods under a code and a title. The CartShippingBiz entries are held as a list
 * whose reference is stored and returned as is, and the list is null until set.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import java.util.List;

public class CartShippingGroupBiz {

    private String code;
    private List<CartShippingBiz> shippingMethods;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CartShippingBiz> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<CartShippingBiz> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
