/*
 * One app module as exchanged with the server: a name, a type, a metadata item, its data items, a
 * change status, a version and an enabled flag, plus BaseData fields. The annotated fields map to
 * JSON keys through LoganSquare. The enabled flag and the item list have defaults, so callers
 * reading a sparse payload still get usable values.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.base.BaseData;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class ModuleDataServerData extends BaseData {

    @JsonField(name = "moduleName")
    private String moduleName;

    @JsonField(name = "moduleType")
    private String moduleType;

    /**
     * Can be null when the JSON left it out or gave a value that is not an object.
     */
    @JsonField(name = "moduleMetaData")
    private DataItemServerData moduleMetaData;

    @JsonField(name = "moduleDataItems")
    private List<DataItemServerData> moduleDataItems;

    /**
     * Plain int, so it stays 0 when the JSON has no "changeStatus".
     */
    @JsonField(name = "changeStatus")
    private int changeStatus;

    @JsonField(name = "version")
    private String version;

    /**
     * Defaults to true, so a module stays enabled unless the JSON or a caller sets it otherwise.
     */
    @JsonField(name = "enabled")
    private boolean enabled = true;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * No lazy default here, unlike the item list, so callers must handle null.
     */
    public DataItemServerData getModuleMetaData() {
        return moduleMetaData;
    }

    public void setModuleMetaData(DataItemServerData moduleMetaData) {
        this.moduleMetaData = moduleMetaData;
    }

    public List<DataItemServerData> getModuleDataItems() {
        // The empty list created here is stored in the field, so later calls return the same list,
        // which callers can fill without a null check.
        if (moduleDataItems == null) {
            moduleDataItems = new ArrayList<>();
        }
        return moduleDataItems;
    }

    public void setModuleDataItems(List<DataItemServerData> moduleDataItems) {
        this.moduleDataItems = moduleDataItems;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
