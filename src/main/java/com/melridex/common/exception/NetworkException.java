package com.melridex.common.exception;

/**
 * Base of the errors raised when a request cannot reach the server (no connection, time-out).
 */
public class NetworkException extends Exception {

    /**
     * A checked exception: every caller must catch or declare it.
     */
    public NetworkException() {
        super();
    }

    public NetworkException(String message) {
        super(message);
    }
}
