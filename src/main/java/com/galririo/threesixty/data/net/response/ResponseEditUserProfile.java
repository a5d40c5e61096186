/*
 * Profile-edit response that adds an optional NetError, stored under the editProfileError key, to
 * the BaseResponse fields.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.net.entity.NetError;

@JsonObject
public class ResponseEditUserProfile extends BaseResponse {

    /**
     * Stays null when the key is absent, and a null value is left out on serialization.
     */
    @JsonField(name = "editProfileError")
    private NetError editProfileError;

    public NetError getEditProfileError() {
        return editProfileError;
    }

    public void setEditProfileError(NetError editProfileError) {
        this.editProfileError = editProfileError;
    }

}
