/*
 * Plain holder for a code string, a message and an int type, set and read directly; type reads 0
 * until set.
 */
package com.galririo.threesixty.domain.model;

public class SuccessBiz {

    private String code;
    private String message;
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
