/*
 * Holds a single string id bound to the JSON key _id, null until set.
 */
package com.galririo.threesixty.data.entity.base;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class BaseData implements GalriRioType {

    @JsonField(name = "_id")
    private String _id;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

}
