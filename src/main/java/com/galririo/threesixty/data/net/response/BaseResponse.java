/*
 * Holds the error and success parts of a server reply; BaseResponse$$JsonObjectMapper reads and
 * writes the annotated fields under the keys "error" and "success".
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.net.entity.NetError;
import com.galririo.threesixty.data.net.entity.NetSuccess;

@JsonObject
public class BaseResponse {

    @JsonField(name = "error")
    private NetError error;

    @JsonField(name = "success")
    private NetSuccess success;

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

    /**
     * An error object whose getCode() returns 0 counts as no error, while hasSuccess checks only
     * that a success object is present.
     */
    public boolean hasError() {
        return error != null && error.getCode() != 0;
    }

    public boolean hasSuccess() {
        return success != null;
    }

    public NetSuccess getSuccess() {
        return success;
    }

    public void setSuccess(NetSuccess success) {
        this.success = success;
    }
}
