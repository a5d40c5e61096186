/*
 * Response whose only content is an error object read from the JSON key "error".
 */
package com.galririo.threesixty.data.entity.user;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.ErrorData;

public class CreateAccountResponseData implements GalriRioType {

    @SerializedName("error")
    ErrorData error;

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }
}
