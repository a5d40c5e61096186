/*
 * Response body that holds the address records under the JSON key address, alongside the
 * BaseResponse fields; the list is null when the key is absent or not an array.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.AddressData;
import java.util.List;

@JsonObject
public class ResponseAddresses extends BaseResponse {

    @JsonField(name = "address")
    private List<AddressData> address;

    public List<AddressData> getAddress() {
        return address;
    }

    public void setAddress(List<AddressData> address) {
        this.address = address;
    }

}
