/*
 * Holds an error reply's numeric code and message text; its JSON mapper reads and fills it through
 * the accessors.
 */
package com.galririo.threesixty.data.net.entity;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class NetError {

    /**
     * Primitive, so an error without a code reads as 0 rather than null.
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
