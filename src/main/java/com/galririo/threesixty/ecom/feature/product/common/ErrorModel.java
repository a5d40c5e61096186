package com.galririo.threesixty.ecom.feature.product.common;

/**
 * A product selection error: its type, the message to show and the option or item it is about.
 */
public class ErrorModel {

    public enum Type {
        MISSING_OPTION,
        INVALID_QUANTITY
    }

    private Type type;
    private String message;
    /**
     * Untyped: the caller that creates the error picks what it holds, and the reader must cast it.
     */
    private Object data;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
