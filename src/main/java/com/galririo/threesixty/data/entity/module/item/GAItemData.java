/*
 * Extends BaseData with a single string field, data, which starts null and is stored and returned
 * unchanged.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.base.BaseData;

public class GAItemData extends BaseData implements GalriRioType {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
