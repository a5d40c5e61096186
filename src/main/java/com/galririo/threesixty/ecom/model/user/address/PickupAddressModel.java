/*
 * Holds a pickup location as a store name, phone number, one-line address and instructions, all
 * plain strings; the order model in this document carries one in its pickupAddress field.
 */
package com.galririo.threesixty.ecom.model.user.address;

import java.io.Serializable;

public class PickupAddressModel implements Serializable {
    private String storeName;
    private String phoneNumber;
    /**
     * The whole address in one string, with no parts split out as in the other address models.
     */
    private String address;
    private String instruction;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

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

}
