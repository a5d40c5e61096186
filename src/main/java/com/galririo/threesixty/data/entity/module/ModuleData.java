/*
 * Holds one module's record: a name, a type string, an enabled flag, an int change status, a
 * version string, one meta-data object and a list of data items. The meta-data field is typed by
 * the GalriRioType interface, so it can hold any meta class in this package that implements it.
 * The items are BaseData subclasses. Getters and setters only read and write the fields.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.base.BaseData;

import java.util.List;

public class ModuleData extends BaseData {
    private String moduleName;

    private String moduleType;

    /**
     * Because this is typed as the interface, callers must cast it to the concrete meta class
     * before they can use that class's getters.
     */
    private GalriRioType moduleMetaData;

    /**
     * The setter stores the caller's list reference as given, so later changes to that list show
     * through getModuleDataItems.
     */
    private List<BaseData> moduleDataItems;

    private boolean enabled;

    private int changeStatus;
    private String version;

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

    public GalriRioType getModuleMetaData() {
        return moduleMetaData;
    }

    public void setModuleMetaData(GalriRioType moduleMetaData) {
        this.moduleMetaData = moduleMetaData;
    }

    public List<BaseData> getModuleDataItems() {
        return moduleDataItems;
    }

    public void setModuleDataItems(List<BaseData> moduleDataItems) {
        this.moduleDataItems = moduleDataItems;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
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
}
