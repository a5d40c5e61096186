/*
 * Holds a reply with a string code, a message and an int type, each bound by @JsonField to the key
 * its mapper reads and writes.
 */
package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class SuccessEntity implements GalriRioType {

    @JsonField(name = "code")
    private String code;

    @JsonField(name = "message")
    private String message;

    /**
     * An int, so type reads 0 when the JSON omits it.
     */
    @JsonField(name = "type")
    private int type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
