/*
 * Pairs base module data with a DataItemBiz of metadata. Since it declares no constructor, it
 * relies on the superclass's no-argument constructor.
 */
package com.galririo.threesixty.domain.model.module.server;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

public class AppModuleBiz extends BaseModuleBiz {

    private DataItemBiz moduleMetaData;

    public DataItemBiz getModuleMetaData() {
        return moduleMetaData;
    }

    public void setModuleMetaData(DataItemBiz moduleMetaData) {
        this.moduleMetaData = moduleMetaData;
    }
}
