/*
 * Carries a result message and an error flag that defaults to false, so an unset response reads as
 * not an error.
 */
package com.galririo.threesixty.domain.model.user;

public class ChangePasswordResponseBiz {

    private String message;
    private boolean error;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isError() {
        return error;
    }

    public void setIsError(boolean error) {
        this.error = error;
    }
}
