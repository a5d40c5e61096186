/*
 * Request body carrying an app key, a ticket, a customer id and a device key. Its one piece of
 * logic is in setCustomerId, which accepts text and stores it as an int, so the id goes out as a
 * JSON number.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.google.gson.annotations.SerializedName;

public class MagentoOrderRequestData {

    @SerializedName("appKey")
    private String appKey;
    @SerializedName("ticket")
    private String ticket;
    /**
     * Holds 0 until a parse succeeds, because int fields default to zero.
     */
    @SerializedName("customerId")
    private int customerId;
    @SerializedName("deviceKey")
    private String deviceKey;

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

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public int getCustomerId() {
        return customerId;
    }

    /**
     * "42" stores 42. Integer.parseInt also throws for null, for padded text such as " 42" and for
     * values beyond int range such as "3000000000", so those inputs are dropped the same way.
     */
    public void setCustomerId(String customerId) {
        try {
            this.customerId = Integer.parseInt(customerId);
        } catch (NumberFormatException ex) {
            // a non-numeric id leaves the current value unchanged
        }

    }
}
