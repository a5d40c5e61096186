/*
 * Login response adding a UserData object and a list of AddressData to the BaseResponse fields.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;
import java.util.List;

@JsonObject
public class ResponseLogin extends BaseResponse {

    /**
     * Keyed userEntity in JSON; null when absent.
     */
    @JsonField(name = "userEntity")
    private UserData userEntity;

    /**
     * Null unless the JSON value was an array; null elements are dropped when serialized.
     */
    @JsonField(name = "address")
    private List<AddressData> address;

    public UserData getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserData userEntity) {
        this.userEntity = userEntity;
    }

    public List<AddressData> getAddress() {
        return address;
    }

    public void setAddress(List<AddressData> address) {
        this.address = address;
    }

}
