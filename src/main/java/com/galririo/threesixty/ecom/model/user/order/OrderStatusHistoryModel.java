/*
 * Serializable record of one step in an order's status history: a numeric status code with its
 * display text, the time stamp kept as a string and the seller's comments, each read and written
 * through a plain getter and setter.
 */
package com.galririo.threesixty.ecom.model.user.order;

import java.io.Serializable;

public class OrderStatusHistoryModel implements Serializable {
    /**
     * Primitive, so an unset status reads as 0; statusDisplay is stored on its own and is not
     * derived from this code.
     */
    private int status;
    private String statusDisplay;
    private String timeStamp;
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
