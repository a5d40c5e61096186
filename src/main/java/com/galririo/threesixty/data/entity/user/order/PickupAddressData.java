/*
 * Holds a pickup location's address, instruction text, phone number and store name as four
 * nullable strings. Each field is mapped by LoganSquare under a JSON key equal to its field name
 * and is reached only through its getter and setter pair.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class PickupAddressData implements GalriRioType {

    /**
     * Any of these strings may be null, for example when the JSON omits the key; the setters
     * accept null without checks.
     */
    @JsonField(name = "address")
    private String address;

    @JsonField(name = "instruction")
    private String instruction;

    @JsonField(name = "phoneNumber")
    private String phoneNumber;

    @JsonField(name = "storeName")
    private String storeName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

}
