/*
 * Holds a module's id, name and type as strings, plus an enabled flag and an integer change
 * status, each through plain accessors with no checks.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

/**
 * Base of every module view model: its id, name, type, whether it is on, and its sync change status.
 */
public class ModuleModel implements Serializable {
    private String id;
    private String moduleName;
    private String moduleType;
    /**
     * Starts as false, so a model built without setEnabled reads as disabled.
     */
    private boolean enabled;
    /**
     * An integer code that is 0 until set; the values it may take are not defined in this class.
     */
    private int changeStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

}
