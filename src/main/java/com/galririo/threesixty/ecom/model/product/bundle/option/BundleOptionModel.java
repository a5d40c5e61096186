/*
 * One option of a bundle product: its input type, id, title, required flag and the selections to
 * choose from, plus two ordering numbers. It stores values only; nothing here sorts, validates or
 * checks that a required option has a selection.
 */
package com.galririo.threesixty.ecom.model.product.bundle.option;

import java.io.Serializable;
import java.util.List;

public class BundleOptionModel implements Serializable {
    private String inputType;
    private int optionId;
    /**
     * position and sortingIndex are separate ints that both default to 0; sorting by one ignores
     * the other, so two options with positions 1 and 2 but sortingIndex left at 0 tie on
     * sortingIndex.
     */
    private int position;
    private boolean required;
    private List<BundleSelectionModel> selections;
    private String title;
    private int sortingIndex;

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public List<BundleSelectionModel> getSelections() {
        return selections;
    }

    public void setSelections(List<BundleSelectionModel> selections) {
        this.selections = selections;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

}
