/*
 * Pairs a category, given by integer id and name, with a module, given by id, name and type, as
 * one suggestion entry. All five are plain properties with no checks; categoryId starts at 0 and
 * the strings start as null.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class SuggestedEcomModuleItemModel implements Serializable {
    /**
     * An int, so an unset category id reads as 0 rather than null.
     */
    private int categoryId;
    private String categoryName;
    private String moduleId;
    private String moduleName;
    private String moduleType;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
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

}
