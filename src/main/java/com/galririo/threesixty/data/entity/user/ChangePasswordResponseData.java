/*
 * Carries the reply to a password change as a single ErrorData, which stays null until setError is
 * called.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.ErrorData;

public class ChangePasswordResponseData implements GalriRioType {

    private ErrorData error;

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

}
