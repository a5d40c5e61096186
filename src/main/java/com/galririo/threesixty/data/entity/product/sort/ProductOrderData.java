/*
 * Holds one product ordering option: a key, a name and a selected flag. @JsonField binds them to
 * JSON, and ProductOrderData$$JsonObjectMapper converts them.
 */
package com.galririo.threesixty.data.entity.product.sort;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class ProductOrderData implements GalriRioType {

    @JsonField(name = "key")
    private String key;

    @JsonField(name = "name")
    private String name;

    @JsonField(name = "selected")
    private boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Reads the same field as isSelected; the mapper itself calls isSelected.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
