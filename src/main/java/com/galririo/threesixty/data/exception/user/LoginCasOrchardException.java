package com.galririo.threesixty.data.exception.user;

/**
 * Thrown when the server refuses a social network developer login; carries its error code and
 * message.
 */
public class LoginCasOrchardException extends Exception {

    private final int errorCode;

    /**
     * errorMessage becomes getMessage(). errorCode cannot change after construction.
     */
    public LoginCasOrchardException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
