package com.galririo.threesixty.data.exception;

/**
 * Thrown when no logged-in user is stored or the server does not know the user; carries the app's
 * application type so the screen can pick the matching login.
 */
public class UserNotFoundException extends Exception {

    /**
     * Stays 0 until setType is called; neither constructor sets it.
     */
    private int type;

    public UserNotFoundException() {
        super();
    }

    public UserNotFoundException(final String message) {
        super(message);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
