/*
 * Mutable sort settings: a timestamp kept as text, an integer sort type, and field and direction
 * strings. Nothing here is annotated for JSON mapping or validated, so the direction may hold any
 * string and the int stays 0 until set.
 */
package com.galririo.threesixty.data.entity.product;

import com.galririo.threesixty.data.entity.GalriRioType;

public class SortingData implements GalriRioType {

    private String timeStamp;

    private int finalSortType;

    private String sortBy;

    private String sortDirection;

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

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

}
