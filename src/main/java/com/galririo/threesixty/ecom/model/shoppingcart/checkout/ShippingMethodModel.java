/*
 * Describes one shipping option: carrier and method codes, each with a title, an overall code, and
 * the price as a number and as display text. Every setter stores its value as given.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

public class ShippingMethodModel implements Serializable {
    private String carrier;
    /**
     * Stored apart from carrier and method; no method here builds it from them or checks that they
     * match.
     */
    private String code;
    private String carrierTitle;
    private String method;
    private String methodTitle;
    /**
     * Independent of displayPrice; updating one leaves the other unchanged.
     */
    private double price;
    private String displayPrice;

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCarrierTitle() {
        return carrierTitle;
    }

    public void setCarrierTitle(String carrierTitle) {
        this.carrierTitle = carrierTitle;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethodTitle() {
        return methodTitle;
    }

    public void setMethodTitle(String methodTitle) {
        this.methodTitle = methodTitle;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

}
