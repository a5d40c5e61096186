/*
 * Wraps an exception as an error bundle and gives back both the exception and its message; with a
 * null exception the message is a fixed default.
 */
package com.galririo.threesixty.domain.exception;

/**
 * Wrapper around Exceptions used to manage default errors.
 */
public class DefaultErrorBundle implements ErrorBundle {

    private static final String DEFAULT_ERROR_MSG = "Unknown error";

    private final Exception exception;

    public DefaultErrorBundle(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getErrorMessage() {
        // A non-null exception whose getMessage is null yields null here, not the default text.
        return (exception != null) ? this.exception.getMessage() : DEFAULT_ERROR_MSG;
    }
}
