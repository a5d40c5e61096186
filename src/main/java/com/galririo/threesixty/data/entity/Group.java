package com.galririo.threesixty.data.entity;

import java.util.ArrayList;

/**
 * A list of parsed items that is itself a data item; the parsers fill it from a JSON array and
 * keep the object's "type" value beside it.
 */
public class Group<T extends GalriRioType> extends ArrayList<T> implements GalriRioType {

    /**
     * Not part of equals or hashCode, which ArrayList bases only on the elements.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
