package com.galririo.threesixty.ecom.model;

import java.io.Serializable;

/**
 * A message the Magento cart sends with an answer; its type is 1 for a warning and 2 for an error.
 */
public class SuccessModel implements Serializable {
    /**
     * The code is text here, whereas ErrorModel2 keeps its code as an int.
     */
    private String code;
    private String message;
    /**
     * The type defaults to 0 when unset, which matches neither the warning nor the error value.
     */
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
