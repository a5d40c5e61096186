/*
 * Holds one attribute of a product whose options each list products, with a code, id, label, sort
 * index and the options themselves.
 */
package com.galririo.threesixty.domain.model.product.scp;

import java.util.List;

public class SCAttributeBiz {

    private String code;
    private int id;
    private String label;
    /**
     * May be null or empty; option order is the list order as set, and sortingIndex is not applied
     * to it here.
     */
    private List<SCOptionBiz> options;
    private int sortingIndex;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<SCOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<SCOptionBiz> options) {
        this.options = options;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }
}
