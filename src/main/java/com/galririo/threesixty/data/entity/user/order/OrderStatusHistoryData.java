/*
 * Holds one entry of an order's status history: a numeric status, its display text, a time stamp
 * and seller comments. The Gson and LoganSquare annotations use the same JSON names, so both
 * libraries read and write the same shape. LoganSquare does its work through the generated
 * OrderStatusHistoryData$$JsonObjectMapper.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class OrderStatusHistoryData implements GalriRioType {
    /**
     * Left at 0 when the JSON has no "status" field, because an int cannot be null.
     */
    @SerializedName("status")
    @JsonField(name = "status")
    private int status;
    @SerializedName("statusDisplay")
    @JsonField(name = "statusDisplay")
    private String statusDisplay;
    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("timeStamp")
    @JsonField(name = "timeStamp")
    private String timeStamp;
    @SerializedName("sellerComments")
    @JsonField(name = "sellerComments")
    private String sellerComments;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSellerComments() {
        return sellerComments;
    }

    public void setSellerComments(String sellerComments) {
        this.sellerComments = sellerComments;
    }
}
