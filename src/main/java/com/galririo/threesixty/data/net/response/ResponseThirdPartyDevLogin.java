/*
 * Third-party login response that adds a success flag, an error code and message, and a list of
 * ThirdPartyTokenEntity display/value pairs to the BaseResponse fields. The nested entity class
 * has its own mapper, which the outer mapper calls for each array element.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;

@JsonObject
public class ResponseThirdPartyDevLogin extends BaseResponse {

    /**
     * Null when absent or not an array; may contain null elements for non-object entries.
     */
    @JsonField(name = "tokenEntities")
    private List<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> tokenEntities;

    @JsonField(name = "success")
    private boolean success;

    /**
     * Defaults to 0 and is always serialized, even when the JSON never supplied it.
     */
    @JsonField(name = "errorCode")
    private int errorCode;

    @JsonField(name = "errorMessage")
    private String errorMessage;

    public List<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> getTokenEntities() {
        return tokenEntities;
    }

    public void setTokenEntities(List<ResponseThirdPartyDevLogin.ThirdPartyTokenEntity> tokenEntities) {
        this.tokenEntities = tokenEntities;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }


    /**
     * Static, so it can be created without an outer instance, which its mapper does with new.
     */
    @JsonObject
    public static class ThirdPartyTokenEntity {

        @JsonField(name = "display")
        private String display;

        @JsonField(name = "value")
        private String value;

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
