/*
 * Pairs an integer code with a message string, bound by @JsonField to the keys its mapper reads
 * and writes.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class ErrorData implements GalriRioType {

    /**
     * Primitive int, so it holds 0 until it is set.
     */
    @JsonField(name = "code")
    private int code;

    @JsonField(name = "message")
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
