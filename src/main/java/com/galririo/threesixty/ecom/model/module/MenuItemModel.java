/*
 * Describes one menu entry: its id, name and image URL, a type with the action string for that
 * type, free-form data, the type and id of a module the entry points to, its position, and a
 * side-menu flag.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class MenuItemModel implements Serializable {
    private int id;
    private String name;
    private String imageUrl;
    /**
     * type, actionForType and data are plain strings set separately; this class holds no rule on
     * which combinations are valid.
     */
    private String type;
    private String actionForType;
    private String data;
    private String actionModuleType;
    private String actionModuleId;
    /**
     * An int that is 0 until set; nothing here sorts by it or checks it for duplicates.
     */
    private int position;
    /**
     * Defaults to false, so only an explicit setSideMenuDisabled(true) marks the entry.
     */
    private boolean sideMenuDisabled;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActionForType() {
        return actionForType;
    }

    public void setActionForType(String actionForType) {
        this.actionForType = actionForType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getActionModuleType() {
        return actionModuleType;
    }

    public void setActionModuleType(String actionModuleType) {
        this.actionModuleType = actionModuleType;
    }

    public String getActionModuleId() {
        return actionModuleId;
    }

    public void setActionModuleId(String actionModuleId) {
        this.actionModuleId = actionModuleId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSideMenuDisabled() {
        return sideMenuDisabled;
    }

    public void setSideMenuDisabled(boolean sideMenuDisabled) {
        this.sideMenuDisabled = sideMenuDisabled;
    }

}
