/*
 * Bundles paging numbers, a list of ProductOrderBiz choices, a direction string and a timestamp in
 * plain mutable fields, with no check that the page numbers agree with each other.
 */
package com.galririo.threesixty.domain.model.product.sort;

import java.util.List;

public class ProductSortOptBiz {

    private int currentPageNum;
    private int currentPageSize;
    private int lastPageNum;
    /**
     * The setter stores the caller's list reference and the getter hands back that same reference,
     * so edits through either side change this object; the field stays null until set.
     */
    private List<ProductOrderBiz> orders;
    private String selectedDirection;
    /**
     * Held as a long; no unit or clock source is fixed here.
     */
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

    public List<ProductOrderBiz> getOrders() {
        return orders;
    }

    public void setOrders(List<ProductOrderBiz> orders) {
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
