/*
 * Request for one page of the user's wish list: page size and number, auth data, and app and
 * device keys, each bound to JSON through @JsonField.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

@JsonObject
public class RequestGetMagentoWishList {

    /**
     * These are primitive ints, so an unset size or page number reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    @JsonField(name = "pageSize")
    private int pageSize;

    @JsonField(name = "pageNumber")
    private int pageNumber;

    @JsonField(name = "userAuth")
    private UserAuthData userAuth;

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "deviceKey")
    private String deviceKey;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

}
