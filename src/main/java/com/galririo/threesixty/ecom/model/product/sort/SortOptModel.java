/*
 * Holds paging state (current page number and size, last page number), a list of sort orders and
 * the selected direction, and can copy itself. clone builds a new object field by field and takes
 * a fresh orders list from cloneOrdersModel, so the copy can be changed without affecting the
 * original's orders.
 */
package com.galririo.threesixty.ecom.model.product.sort;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortOptModel implements Serializable {
    private int currentPageNum;
    private int currentPageSize;
    private int lastPageNum;
    private List<OrdersModel> orders;
    private String selectedDirection;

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

    public List<OrdersModel> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersModel> orders) {
        this.orders = orders;
    }

    public String getSelectedDirection() {
        return selectedDirection;
    }

    public void setSelectedDirection(String selectedDirection) {
        this.selectedDirection = selectedDirection;
    }

    /**
     * Copies the scalar fields through setters and hands the list to cloneOrdersModel, so the same
     * rule applies here: orders must be set before cloning.
     */
    public SortOptModel clone() {
        SortOptModel clone = new SortOptModel();
        clone.setSelectedDirection(this.getSelectedDirection());
        clone.setCurrentPageNum(this.getCurrentPageNum());
        clone.setCurrentPageSize(this.getCurrentPageSize());
        clone.setLastPageNum(this.getLastPageNum());
        clone.setOrders(this.cloneOrdersModel());
        return clone;
    }

    /**
     * Builds a new ArrayList with a new OrdersModel for each item, copying only selected, key and
     * name. An empty list gives an empty copy. A null orders list throws NullPointerException at
     * the for-each.
     */
    public List<OrdersModel> cloneOrdersModel() {
        List<OrdersModel> clone = new ArrayList<OrdersModel>();

        for (OrdersModel item : this.getOrders()) {
            OrdersModel orders = new OrdersModel();
            orders.setSelected(item.isSelected());
            orders.setKey(item.getKey());
            orders.setName(item.getName());
            clone.add(orders);
        }
        return clone;
    }
}
