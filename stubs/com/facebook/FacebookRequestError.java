// Stand-in for the Facebook Android SDK (com.facebook.FacebookRequestError): the error of a
// stand-in Graph request.
package com.facebook;

public final class FacebookRequestError {

    private final String errorMessage;

    public FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
