package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.base.BaseData;

/**
 * Unlike the other meta classes, this one extends BaseData and does not implement GalriRioType.
 */
public class ModuleMetaMainMenuData extends BaseData {

    private String viewtype;

    public String getViewtype() {
        return viewtype;
    }

    public void setViewtype(String viewtype) {
        this.viewtype = viewtype;
    }
}
