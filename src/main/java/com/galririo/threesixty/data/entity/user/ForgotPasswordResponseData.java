/*
 * Holds the reply to a forgot-password request as an ErrorData and a message string, both null
 * until set. Nothing here decides which of the two a caller should read.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.ErrorData;

public class ForgotPasswordResponseData implements GalriRioType {

    private ErrorData error;

    private String message;

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
