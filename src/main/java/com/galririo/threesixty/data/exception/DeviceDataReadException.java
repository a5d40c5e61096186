/*
 * Checked exception for failures when reading device data. Its four constructors mirror those of
 * Exception: none, a message, a message with a cause, or a cause only.
 */
package com.galririo.threesixty.data.exception;

public class DeviceDataReadException extends Exception {

    public DeviceDataReadException() {
        super();
    }

    public DeviceDataReadException(final String message) {
        super(message);
    }

    public DeviceDataReadException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public DeviceDataReadException(final Throwable cause) {
        super(cause);
    }
}
