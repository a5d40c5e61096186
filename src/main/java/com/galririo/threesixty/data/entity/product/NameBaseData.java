/*
 * Mutable id and name pair annotated for LoganSquare, which maps the "id" and "name" JSON keys
 * onto these fields through the mapper's setters and getters.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class NameBaseData implements GalriRioType {

    @JsonField(name = "id")
    private int id;

    @JsonField(name = "name")
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
