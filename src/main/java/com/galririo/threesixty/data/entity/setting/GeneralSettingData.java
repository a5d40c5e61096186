/*
 * Settings object read from JSON: an integer app type under "appType" and an auth module under
 * "authModule".
 */
package com.galririo.threesixty.data.entity.setting;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.module.ModuleData;

public class GeneralSettingData {

    /**
     * Stays 0 when the key is absent from the JSON.
     */
    @SerializedName("appType")
    private int appType;

    /**
     * The JSON key differs from the field name. Renaming authEntity keeps the mapping, but
     * changing the key string breaks it.
     */
    @SerializedName("authModule")
    private ModuleData authEntity;

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public ModuleData getAuthEntity() {
        return authEntity;
    }

    public void setAuthEntity(ModuleData authEntity) {
        this.authEntity = authEntity;
    }
}
