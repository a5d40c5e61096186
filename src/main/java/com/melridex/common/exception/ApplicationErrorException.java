package com.melridex.common.exception;

/**
 * An error of the app itself (not of the network or the server); the message, when given, is shown
 * as is.
 */
public class ApplicationErrorException extends Exception {

    /**
     * Without a message, getMessage() is null and nothing specific can be shown.
     */
    public ApplicationErrorException() {
        super();
    }

    public ApplicationErrorException(String message) {
        super(message);
    }
}
