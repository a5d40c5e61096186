/*
 * Carries a success reply from the network layer and converts it into the app's SuccessEntity; the
 * JSON mapper fills its three fields through the setters.
 */
package com.galririo.threesixty.data.net.entity;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.SuccessEntity;

@JsonObject
public class NetSuccess {

    @JsonField(name = "code")
    private String code;

    @JsonField(name = "message")
    private String message;

    @JsonField(name = "type")
    private int type;

    /**
     * Builds a new SuccessEntity from the current code, message and type on each call; a null code
     * or message is passed on as null.
     */
    public SuccessEntity transform() {
        SuccessEntity successEntity = new SuccessEntity();
        successEntity.setCode(code);
        successEntity.setMessage(message);
        successEntity.setType(type);
        return successEntity;
    }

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
