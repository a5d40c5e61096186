/*
 * Request body for adding a product to a cart: a customer block and a product block on top of
 * whatever RequestBase2 supplies; the mapper writes each block only when it is set.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RequestAddProductToCart extends RequestBase2 {

    @JsonField(name = "customer")
    private RequestCustomerCart customer;

    @JsonField(name = "product")
    private RequestProduct product;

    public RequestCustomerCart getCustomer() {
        return customer;
    }

    public void setCustomer(RequestCustomerCart customer) {
        this.customer = customer;
    }

    public RequestProduct getProduct() {
        return product;
    }

    public void setProduct(RequestProduct product) {
        this.product = product;
    }

}
