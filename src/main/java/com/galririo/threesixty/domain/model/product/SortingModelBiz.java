/*
 * Holds one sort choice: the field and direction as text, an integer sort type and a timestamp
 * kept as a string.
 */
package com.galririo.threesixty.domain.model.product;

public class SortingModelBiz {

    /**
     * Defaults to 0 when unset; no range of valid values is enforced here.
     */
    private int finalSortType;
    private String sortBy;
    private String sortDirection;
    /**
     * Stored as text, so nothing here parses it as a time.
     */
    private String timeStamp;

    public int getFinalSortType() {
        return finalSortType;
    }

    public void setFinalSortType(int finalSortType) {
        this.finalSortType = finalSortType;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
