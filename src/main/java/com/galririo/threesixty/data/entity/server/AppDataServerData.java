/*
 * Describes an app as the server sends it: its key, application type, a metadata item and its
 * modules. The fields are mapped to JSON through LoganSquare annotations, and the class is marked
 * as a GalriRioType.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class AppDataServerData implements GalriRioType {

    @JsonField(name = "appKey")
    private String appKey;

    @JsonField(name = "modules")
    private List<ModuleDataServerData> modules;

    @JsonField(name = "appMetadata")
    private DataItemServerData appMetadata;

    /**
     * Plain int, so it stays 0 when the JSON has no "applicationType".
     */
    @JsonField(name = "applicationType")
    private int applicationType;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public DataItemServerData getAppMetadata() {
        return appMetadata;
    }

    public void setAppMetadata(DataItemServerData appMetadata) {
        this.appMetadata = appMetadata;
    }

    public List<ModuleDataServerData> getModules() {
        // The list created here is stored in the field, so every later call returns the same list.
        // Callers can add modules without checking for null first.
        if (modules == null) {
            modules = new ArrayList<>();
        }
        return modules;
    }

    public void setModules(List<ModuleDataServerData> modules) {
        this.modules = modules;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }
}
