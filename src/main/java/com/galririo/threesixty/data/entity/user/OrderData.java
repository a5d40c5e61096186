/*
 * Holds one order's details as plain mutable fields, each with a getter and setter, and is the
 * type that OrderData$$JsonObjectMapper reads and writes. Every field carries both a Gson
 * SerializedName and a LoganSquare JsonField with the same key, so either library maps the same
 * JSON names. The key strings hard-coded in OrderData$$JsonObjectMapper match these names, so
 * renaming a key means changing both annotations and those strings together. Reference-typed
 * fields default to null and stay null when their key is absent, while the two double prices
 * default to 0.0.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.order.AddressInfoData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.order.OrderStatusHistoryData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;

import java.util.List;

@JsonObject
public class OrderData implements GalriRioType {

    /**
     * The mapper reads this as text, so a numeric orderId in the JSON is stored as its string
     * form.
     */
    @SerializedName("orderId")
    @JsonField(name = "orderId")
    private String orderId;

    @SerializedName("contactName")
    @JsonField(name = "contactName")
    private String contactName;

    @SerializedName("contactNumber")
    @JsonField(name = "contactNumber")
    private String contactNumber;

    @SerializedName("email")
    @JsonField(name = "email")
    private String email;

    /**
     * This is a boxed Boolean, so three states survive a round trip: true, false, and null for a
     * JSON null or missing key. getDeliverySelected can therefore return null and must be checked
     * before unboxing.
     */
    @SerializedName("deliverySelected")
    @JsonField(name = "deliverySelected")
    private Boolean deliverySelected;

    @SerializedName("pickupAddress")
    @JsonField(name = "pickupAddress")
    private PickupAddressData pickupAddress;

    @SerializedName("pickupDeliveryTime")
    @JsonField(name = "pickupDeliveryTime")
    private String pickupDeliveryTime;

    /**
     * shippingInfo and billingInfo share the AddressInfoData type and the single AddressInfoData
     * mapper.
     */
    @SerializedName("shippingInfo")
    @JsonField(name = "shippingInfo")
    private AddressInfoData shippingInfo;

    @SerializedName("billingInfo")
    @JsonField(name = "billingInfo")
    private AddressInfoData billingInfo;

    /**
     * This is a primitive, so a missing or null totalPrice reads as 0.0 and cannot be told apart
     * from a real zero. The mapper always writes it.
     */
    @SerializedName("totalPrice")
    @JsonField(name = "totalPrice")
    private double totalPrice;

    @SerializedName("currency")
    @JsonField(name = "currency")
    private String currency;

    @SerializedName("buyerComments")
    @JsonField(name = "buyerComments")
    private String buyerComments;

    /**
     * As parsed, the list may hold null entries where the JSON array held null or a non-object
     * element. The mapper leaves those out when writing.
     */
    @SerializedName("orderItems")
    @JsonField(name = "orderItems")
    private List<OrderItemData> orderItems;

    /**
     * The same null-entry rule applies as for orderItems.
     */
    @SerializedName("statusHistory")
    @JsonField(name = "statusHistory")
    private List<OrderStatusHistoryData> statusHistory;

    /**
     * Like totalPrice, this defaults to 0.0 when absent and is always written.
     */
    @SerializedName("shippingFee")
    @JsonField(name = "shippingFee")
    private double shippingFee;

    @SerializedName("paymentMethod")
    @JsonField(name = "paymentMethod")
    private String paymentMethod;

    @SerializedName("paymentRecord")
    @JsonField(name = "paymentRecord")
    private String paymentRecord;

    /**
     * This is a boxed Integer, so null means no value was given. The mapper writes it only when
     * non-null.
     */
    @SerializedName("type")
    @JsonField(name = "type")
    private Integer type;
    @SerializedName("paymentMethodName")
    @JsonField(name = "paymentMethodName")
    private String paymentMethodName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getDeliverySelected() {
        return deliverySelected;
    }

    public void setDeliverySelected(Boolean deliverySelected) {
        this.deliverySelected = deliverySelected;
    }

    public PickupAddressData getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(PickupAddressData pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getPickupDeliveryTime() {
        return pickupDeliveryTime;
    }

    public void setPickupDeliveryTime(String pickupDeliveryTime) {
        this.pickupDeliveryTime = pickupDeliveryTime;
    }

    public AddressInfoData getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(AddressInfoData shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public AddressInfoData getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(AddressInfoData billingInfo) {
        this.billingInfo = billingInfo;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBuyerComments() {
        return buyerComments;
    }

    public void setBuyerComments(String buyerComments) {
        this.buyerComments = buyerComments;
    }

    public List<OrderItemData> getOrderItems() {
        return orderItems;
    }

    /**
     * The setter stores the caller's list reference directly, so later changes to that list show
     * through getOrderItems, and changes made through the returned list alter this object.
     */
    public void setOrderItems(List<OrderItemData> orderItems) {
        this.orderItems = orderItems;
    }

    public List<OrderStatusHistoryData> getStatusHistory() {
        return statusHistory;
    }

    /**
     * The caller's list is kept by reference, as in setOrderItems.
     */
    public void setStatusHistory(List<OrderStatusHistoryData> statusHistory) {
        this.statusHistory = statusHistory;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentRecord() {
        return paymentRecord;
    }

    public void setPaymentRecord(String paymentRecord) {
        this.paymentRecord = paymentRecord;
    }

    /**
     * This may return null, so unbox it only after a null check.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }
}
