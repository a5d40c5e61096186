/*
 * Mutable holder for three attribute strings, each bound by LoganSquare to the JSON key of the
 * same name. None is required; any may stay null, and the mapper then leaves it out when writing.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class ProductAttributeData implements GalriRioType {

    @JsonField(name = "desc")
    private String desc;

    @JsonField(name = "name")
    private String name;

    @JsonField(name = "value")
    private String value;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
