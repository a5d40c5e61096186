/*
 * Request body that names one order by its increment id, together with an app key, a ticket and a
 * device key. All four are strings, and each setter stores its value as given.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;

public class OrderDetailsRequestData implements GalriRioType {

    @SerializedName("appKey")
    private String appKey;
    @SerializedName("ticket")
    private String ticket;
    /**
     * Kept as a String, so unlike MagentoOrderRequestData's customerId it is never parsed, and any
     * text passes through to the JSON as-is.
     */
    @SerializedName("orderIncrementId")
    private String orderIncrementId;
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

    public String getOrderIncrementId() {
        return orderIncrementId;
    }

    public void setOrderIncrementId(String orderIncrementId) {
        this.orderIncrementId = orderIncrementId;
    }
}
