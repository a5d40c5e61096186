/*
 * Plain holder that bundles one account, a success result and a list of addresses so they can
 * travel together as one response. It has no logic: each setter stores the given reference and
 * each getter hands the same reference back.
 */
package com.galririo.threesixty.data.entity.server;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;

import java.util.List;

public class UserAndAddressResponseData implements GalriRioType {

    private UserData account;
    private SuccessEntity successEntity;
    /**
     * Stays null until setAddresses is called. The getter returns the stored list itself, so a
     * caller that changes it changes this object's contents.
     */
    private List<AddressData> addresses;

    public UserData getAccount() {
        return account;
    }

    public void setAccount(UserData account) {
        this.account = account;
    }

    public List<AddressData> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressData> addresses) {
        this.addresses = addresses;
    }

    public SuccessEntity getSuccessEntity() {
        return successEntity;
    }

    public void setSuccessEntity(SuccessEntity successEntity) {
        this.successEntity = successEntity;
    }
}
