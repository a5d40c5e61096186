/*
 * Describes one sorting choice as a numeric sort type, the field and direction to sort by, and two
 * labels. Each setter stores its value as given, with no check that the field and direction
 * strings form a valid pair.
 */
package com.galririo.threesixty.ecom.model.product.sorting;

import java.io.Serializable;

public class SortingModel implements Serializable {
    /**
     * Stays 0 until set, since nothing here assigns a starting value.
     */
    private int finalSortType;
    private String sortBy;
    private String sortDirection;
    private String label;
    private String labelSelected;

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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelSelected(String labelSelected) {
        this.labelSelected = labelSelected;
    }

}
