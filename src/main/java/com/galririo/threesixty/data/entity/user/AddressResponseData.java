/*
 * Address response holding a numeric address id and a string jmId, extending BaseData, with a
 * toString for logging.
 */
package com.galririo.threesixty.data.entity.user;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.base.BaseData;

public class AddressResponseData extends BaseData {

    @SerializedName("addressId")
    private int addressId;

    @SerializedName("jmId")
    private String jmId;

    @Override
    public String toString() {
        // The label printed is "CreateAddressResponseEntity", not this class's name. jmId is
        // wrapped in single quotes, and a null prints as 'null'.
        return "CreateAddressResponseEntity{" +
                "addressId=" + addressId +
                ", jmId='" + jmId + '\'' +
                '}';
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getJmId() {
        return jmId;
    }

    public void setJmId(String jmId) {
        this.jmId = jmId;
    }
}
