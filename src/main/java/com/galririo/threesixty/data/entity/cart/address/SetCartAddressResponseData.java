/*
 * Holds a response made of addresses, amounts, payment and shipping methods, a shipping method
 * code and an error. Each field carries both a Gson @SerializedName and a LoganSquare @JsonField
 * with the same key, so either library reads and writes the same JSON names. The fields have no
 * defaults, so each one is null until it is set or parsed.
 */
package com.galririo.threesixty.data.entity.cart.address;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.PaymentMethodData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.entity.NetError;

import java.util.List;

@JsonObject
public class SetCartAddressResponseData implements GalriRioType {

    /**
     * These key strings must stay equal to the ones the mapper compares literally in parseField
     * and writes in serialize.
     */
    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<Address2Data> addresses;
    /**
     * Stays null when the JSON has no error key, and the mapper writes the key back only when this
     * is not null.
     */
    @SerializedName("error")
    @JsonField(name = "error")
    private NetError error;
    @SerializedName("amounts")
    @JsonField(name = "amounts")
    private List<AmountData> amounts;
    @SerializedName("paymentMethods")
    @JsonField(name = "paymentMethods")
    private List<PaymentMethodData> paymentMethods;
    @SerializedName("shippingMethods")
    @JsonField(name = "shippingMethods")
    private List<ShippingMethodData> shippingMethods;
    @SerializedName("shippingMethodCode")
    @JsonField(name = "shippingMethodCode")
    private String shippingMethodCode;

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this object.
     */
    public List<ShippingMethodData> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<ShippingMethodData> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public List<PaymentMethodData> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethodData> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<AmountData> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<AmountData> amounts) {
        this.amounts = amounts;
    }

    public List<Address2Data> getAddresses() {
        return addresses;
    }

    /**
     * Accepts null, which the mapper treats as an absent key when serializing.
     */
    public void setAddresses(List<Address2Data> addresses) {
        this.addresses = addresses;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }
}
