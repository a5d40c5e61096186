package com.melridex.common.exception;

/**
 * The server answered with an error or with something that could not be used; the message, when
 * given, is the server's own and is shown as is.
 */
public class ServerErrorException extends Exception {

    /**
     * This field, not Throwable's own, backs getMessage, so setMessage can replace the text after
     * construction. The no-argument form leaves it null.
     */
    private String message;

    public ServerErrorException() {
        super();
    }

    public ServerErrorException(String message) {
        super(message);
        this.message = message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
