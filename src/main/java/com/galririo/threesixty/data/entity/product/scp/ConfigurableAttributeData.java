/*
 * Describes one configurable attribute: its id, code, label, sort position and the list of
 * ConfigurableOptionData it offers. The @JsonField annotations bind these to JSON keys, and
 * ConfigurableAttributeData$$JsonObjectMapper converts them. id and sortingIndex default to 0 when
 * the key is absent; label, code and options stay null.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

@JsonObject
public class ConfigurableAttributeData implements GalriRioType {

    @JsonField(name = "label")
    private String label;

    @JsonField(name = "id")
    private int id;

    @JsonField(name = "code")
    private String code;

    @JsonField(name = "sortingIndex")
    private int sortingIndex;

    @JsonField(name = "options")
    private List<ConfigurableOptionData> options;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public List<ConfigurableOptionData> getOptions() {
        return options;
    }

    /**
     * Stores the given list itself, so later changes to that list are seen here; a null list is
     * left out when serialized.
     */
    public void setOptions(List<ConfigurableOptionData> options) {
        this.options = options;
    }

}
