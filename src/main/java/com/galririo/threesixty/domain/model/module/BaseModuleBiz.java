package com.galririo.threesixty.domain.model.module;

/**
 * Fields shared by every module of the app; a module type keeps a copy of them made by the
 * copy constructor.
 */
public class BaseModuleBiz {

    private String id;
    private String moduleName;
    private String moduleType;
    private int changeStatus;
    private boolean enabled;

    /**
     * Leaves every field at its Java default: null strings, 0 for changeStatus and false for
     * enabled.
     */
    public BaseModuleBiz() {
    }

    /**
     * Copies the shared module fields of the given module, so a typed module can be built from the
     * plain one.
     */
    public BaseModuleBiz(BaseModuleBiz baseModuleBiz) {
        // A null source is allowed and gives the same defaults as the no-arg constructor. Only
        // these five fields are copied, so fields added by a subclass start unset.
        if (baseModuleBiz != null) {
            this.id = baseModuleBiz.id;
            this.moduleName = baseModuleBiz.moduleName;
            this.moduleType = baseModuleBiz.moduleType;
            this.changeStatus = baseModuleBiz.changeStatus;
            this.enabled = baseModuleBiz.enabled;
        }
    }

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

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
