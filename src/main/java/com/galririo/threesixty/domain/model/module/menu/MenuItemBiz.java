/*
 * Describes one menu entry: a name and image URL, a type with an action for that type, a data
 * string and target module type, a position, and a flag for the side menu. Because it implements
 * BaseBizType, it can be passed wherever that type is accepted. All state is plain fields with
 * getters and setters, and no value is checked or derived.
 */
package com.galririo.threesixty.domain.model.module.menu;

import com.galririo.threesixty.domain.model.base.BaseBizType;

public class MenuItemBiz implements BaseBizType {

    private String name;
    private String imageUrl;
    private String type;
    private String actionForType;
    private String data;
    private String actionModuleType;
    /**
     * An int that defaults to 0, so items never given a position all share position 0.
     */
    private int position;
    /**
     * Defaults to false, so a new item is not disabled for the side menu.
     */
    private boolean sideMenuDisabled;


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
