/*
 * Plain request bean holding a code, cart id, app key and device key as strings, converted to and
 * from JSON by SetShippingMethodRequestData$$JsonObjectMapper.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.galririo.threesixty.data.entity.GalriRioType;

public class SetShippingMethodRequestData implements GalriRioType {

    /**
     * All four fields start null, and the mapper leaves any null field out of the JSON it writes.
     */
    private String code;

    private String cartId;

    private String appKey;

    private String deviceKey;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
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
