/*
 * Extends the base module data with a GCM app id for push notifications. Its only constructor
 * takes the base module.
 */
package com.galririo.threesixty.domain.model.module.pushnotification;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

public class PushNotificationBiz extends BaseModuleBiz {

    private String gcmAppId;

    public PushNotificationBiz(BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

    public String getGcmAppId() {
        return gcmAppId;
    }

    public void setGcmAppId(String gcmAppId) {
        this.gcmAppId = gcmAppId;
    }
}
