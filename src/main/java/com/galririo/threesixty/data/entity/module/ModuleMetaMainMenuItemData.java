/*
 * Mutable record for one main menu entry, extending BaseData, with a label, icon, action string, a
 * position and a sideMenuDisabled flag.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.base.BaseData;

public class ModuleMetaMainMenuItemData extends BaseData implements GalriRioType {

    /**
     * position is a String here, not an int as in the home button and slide classes. Any ordering
     * by it as text puts "10" before "9".
     */
    private String position;

    private String action;

    private String icon;

    private String label;

    private boolean sideMenuDisabled;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSideMenuDisabled() {
        return sideMenuDisabled;
    }

    public void setSideMenuDisabled(boolean sideMenuDisabled) {
        this.sideMenuDisabled = sideMenuDisabled;
    }

}
