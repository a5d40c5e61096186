/*
 * Holds one shipping option as six string fields and a price, each tied to a JSON key by
 * @JsonField. ShippingMethodData$$JsonObjectMapper fills and reads it only through these setters
 * and getters, and the setters store values as given, with no checks.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

/**
 * Lets LoganSquare find the mapper for this class from the class itself.
 */
@JsonObject
public class ShippingMethodData implements GalriRioType {

    @JsonField(name = "carrier")
    private String carrier;

    @JsonField(name = "carrierTitle")
    private String carrierTitle;

    @JsonField(name = "code")
    private String code;

    @JsonField(name = "method")
    private String method;

    @JsonField(name = "methodDescription")
    private String methodDescription;

    @JsonField(name = "methodTitle")
    private String methodTitle;

    /**
     * A primitive double, so it starts at 0.0 and cannot show a missing price. The mapper writes
     * it on every serialize and reads null or non-numeric input as 0.0.
     */
    @JsonField(name = "price")
    private double price;

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCarrierTitle() {
        return carrierTitle;
    }

    public void setCarrierTitle(String carrierTitle) {
        this.carrierTitle = carrierTitle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethodDescription() {
        return methodDescription;
    }

    public void setMethodDescription(String methodDescription) {
        this.methodDescription = methodDescription;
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

}
