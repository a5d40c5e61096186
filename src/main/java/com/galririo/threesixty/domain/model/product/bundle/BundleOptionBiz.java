/*
 * Describes one option of a bundle product: its id, title, input type, position, required flag and
 * the selections it offers.
 */
package com.galririo.threesixty.domain.model.product.bundle;

import java.util.List;

public class BundleOptionBiz {

    private String inputType;
    /**
     * An int here, while the simple option type stores its option id as a string.
     */
    private int optionId;
    private int position;
    /**
     * May be null or empty; neither is rejected.
     */
    private List<BundleSelectionBiz> selections;
    private String title;
    /**
     * Starts false, so an option counts as optional until setRequired(true) is called.
     */
    private boolean required;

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

    public List<BundleSelectionBiz> getSelections() {
        return selections;
    }

    public void setSelections(List<BundleSelectionBiz> selections) {
        this.selections = selections;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
