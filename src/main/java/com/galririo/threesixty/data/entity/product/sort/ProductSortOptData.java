/*
 * Holds one page of product sort options: page counters, the selected direction and the list of
 * available orders. Its fields are bound to JSON keys through LoganSquare annotations. Only the
 * annotated fields are mapped, so timeStamp lives in memory only.
 */
package com.galririo.threesixty.data.entity.product.sort;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * This class is used for mapping json sort product to Java object
 * Ex: sort by price high --> low, low --> high,...
 */

@JsonObject
public class ProductSortOptData {

    /**
     * The three page counters are plain ints, so each one stays 0 when the JSON leaves out its
     * key.
     */
    @JsonField(name = "lastPageNum")
    private int lastPageNum;

    @JsonField(name = "currentPageNum")
    private int currentPageNum;

    @JsonField(name = "currentPageSize")
    private int currentPageSize;

    @JsonField(name = "selectedDirection")
    private String selectedDirection;

    @JsonField(name = "orders")
    private List<ProductOrderData> orders;

    private long timeStamp;

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public int getCurrentPageSize() {
        return currentPageSize;
    }

    public void setCurrentPageSize(int currentPageSize) {
        this.currentPageSize = currentPageSize;
    }

    public int getLastPageNum() {
        return lastPageNum;
    }

    public void setLastPageNum(int lastPageNum) {
        this.lastPageNum = lastPageNum;
    }

    /**
     * Can return null when "orders" was absent or was not an array, so callers must check before
     * iterating.
     */
    public List<ProductOrderData> getOrders() {
        return orders;
    }

    public void setOrders(List<ProductOrderData> orders) {
        this.orders = orders;
    }

    public String getSelectedDirection() {
        return selectedDirection;
    }

    public void setSelectedDirection(String selectedDirection) {
        this.selectedDirection = selectedDirection;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
