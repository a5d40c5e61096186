/*
 * One custom option of a simple product, with its position, input type, required flag, string id,
 * title and the selections under it, stored without logic.
 */
package com.galririo.threesixty.ecom.model.product.simple.option;

import java.io.Serializable;
import java.util.List;

public class SimpleOptionModel implements Serializable {
    private int position;
    private String inputType;
    private boolean required;
    /**
     * A String here, so it is compared with equals; matching it against a selection's optionId,
     * also a String, compares text, so "7" and "07" do not match.
     */
    private String optionId;
    private List<SimpleSelectionModel> selections;
    private String title;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public List<SimpleSelectionModel> getSelections() {
        return selections;
    }

    public void setSelections(List<SimpleSelectionModel> selections) {
        this.selections = selections;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
