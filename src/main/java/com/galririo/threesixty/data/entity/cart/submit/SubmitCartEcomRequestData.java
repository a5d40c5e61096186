/*
 * Request bean for submitting a cart: a cart id, customer data, the list of CartItemRequestData
 * lines, and app and device keys, mapped to JSON by SubmitCartEcomRequestData$$JsonObjectMapper.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import java.util.List;

public class SubmitCartEcomRequestData implements GalriRioType {

    /**
     * An int, so it defaults to 0 and is always present in the JSON the mapper writes.
     */
    private int cartId;

    private CustomerData customer;

    /**
     * Stored by reference and may be null. The mapper omits a null list and skips null elements.
     */
    private List<CartItemRequestData> items;

    private String appKey;

    private String deviceKey;

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public CustomerData getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerData customer) {
        this.customer = customer;
    }

    public List<CartItemRequestData> getItems() {
        return items;
    }

    public void setItems(List<CartItemRequestData> items) {
        this.items = items;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

}
