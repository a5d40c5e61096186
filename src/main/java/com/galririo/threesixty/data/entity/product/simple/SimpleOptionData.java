/*
 * Describes one product option: its order position, whether it is required, its input type, its
 * id, its title and the selections that can be chosen for it. All six fields are annotated, so the
 * paired mapper reads and writes every one.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class SimpleOptionData {

    /**
     * Defaults to 0 when the JSON gives no readable number.
     */
    @JsonField(name = "position")
    private int position;

    /**
     * Holds null when the JSON value was absent, null or not an array. When it was parsed from an
     * array, it may contain null entries.
     */
    @JsonField(name = "selections")
    private List<SimpleSelectionData> selections;

    /**
     * Defaults to false when the key is missing or its value cannot be read as a boolean.
     */
    @JsonField(name = "required")
    private boolean required;

    @JsonField(name = "inputType")
    private String inputType;

    @JsonField(name = "optionId")
    private String optionId;

    @JsonField(name = "title")
    private String title;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<SimpleSelectionData> getSelections() {
        return selections;
    }

    public void setSelections(List<SimpleSelectionData> selections) {
        this.selections = selections;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String type) {
        this.inputType = type;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String option_id) {
        this.optionId = option_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
