/*
 * Adds one integer layout setting to the inherited module data; it stays 0 until setDefaultLayout
 * is called, and no range is checked.
 */
package com.galririo.threesixty.ecom.model.module.product;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

public class ProductModuleModel extends ModuleModel {
    private int defaultLayout;

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }
}
