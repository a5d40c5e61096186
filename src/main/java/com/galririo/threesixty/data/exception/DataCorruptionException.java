package com.galririo.threesixty.data.exception;

/**
 * Thrown when stored or received data cannot be read back into the expected form.
 */
public class DataCorruptionException extends Exception {

    /**
     * A checked exception, so every caller must catch or declare it.
     */
    public DataCorruptionException() {
        super();
    }

    public DataCorruptionException(final String message) {
        super(message);
    }

    public DataCorruptionException(final Throwable cause) {
        super(cause);
    }
}
