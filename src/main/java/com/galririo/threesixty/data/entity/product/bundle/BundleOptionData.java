/*
 * Mutable bundle option holding an id, input type, required flag, position, title, server index
 * and a list of selections, each bound by LoganSquare to the JSON key of the same name. The list
 * is stored by reference and, when filled by the mapper, may be null or contain null entries.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

@JsonObject
public class BundleOptionData implements GalriRioType {

    @JsonField(name = "selections")
    private List<BundleSelectionData> selections;

    @JsonField(name = "optionId")
    private int optionId;

    @JsonField(name = "inputType")
    private String inputType;

    /**
     * isIsRequired and getIsRequired below both read this one field; the mapper uses isIsRequired
     * when writing.
     */
    @JsonField(name = "isRequired")
    private boolean isRequired;

    @JsonField(name = "position")
    private int position;

    @JsonField(name = "title")
    private String title;

    @JsonField(name = "serverIndex")
    private int serverIndex;

    public List<BundleSelectionData> getSelections() {
        return selections;
    }

    /**
     * The given list is kept as is, not copied, so later edits by the caller change this option's
     * selections.
     */
    public void setSelections(List<BundleSelectionData> selections) {
        this.selections = selections;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public boolean isIsRequired() {
        return isRequired;
    }

    public boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getServerIndex() {
        return serverIndex;
    }

    public void setServerIndex(int serverIndex) {
        this.serverIndex = serverIndex;
    }

}
