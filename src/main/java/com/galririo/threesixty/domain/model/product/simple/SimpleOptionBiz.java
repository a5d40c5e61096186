/*
 * Describes one custom option of a product: a string option id, title, input type, position,
 * required flag and its list of selections.
 */
package com.galririo.threesixty.domain.model.product.simple;

import java.util.List;

public class SimpleOptionBiz {

    private String inputType;
    /**
     * A string here, unlike the int option id of bundle options, so ids from the two types need
     * conversion before comparison.
     */
    private String optionId;
    private int position;
    /**
     * May be null or empty; nothing rejects either.
     */
    private List<SimpleSelectionBiz> selections;
    private String title;
    /**
     * Starts false, so an option is optional unless set otherwise.
     */
    private boolean required;

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<SimpleSelectionBiz> getSelections() {
        return selections;
    }

    public void setSelections(List<SimpleSelectionBiz> selections) {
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
