/*
 * Holds a store name, an address, a phone number and an instruction as four plain mutable strings,
 * each null until set.
 */
package com.galririo.threesixty.domain.model.user.order;

public class PickupAddressBiz {

    /**
     * The address is one free-form string, not split into street, suburb and postcode as
     * AddressInfoBiz is.
     */
    private String address;
    private String instruction;
    private String phoneNumber;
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
