/*
 * Groups a UserBiz, a SuccessBiz and a list of AddressBiz in one object. Each starts null, and the
 * list is stored and returned by reference, so callers share it. Nothing here links the addresses
 * to the user.
 */
package com.galririo.threesixty.domain.model.user;

import com.galririo.threesixty.domain.model.SuccessBiz;

import java.util.List;

public class UserAndAddressResponseBiz {

    private List<AddressBiz> addressBizs;
    private SuccessBiz successBiz;
    private UserBiz userBiz;

    public List<AddressBiz> getAddressBizs() {
        return addressBizs;
    }

    public void setAddressBizs(List<AddressBiz> addressBizs) {
        this.addressBizs = addressBizs;
    }

    public SuccessBiz getSuccessBiz() {
        return successBiz;
    }

    public void setSuccessBiz(SuccessBiz successBiz) {
        this.successBiz = successBiz;
    }

    public UserBiz getUserBiz() {
        return userBiz;
    }

    public void setUserBiz(UserBiz userBiz) {
        this.userBiz = userBiz;
    }
}
