/*
 * Wraps the single gcmserverid string so it can sit in a module's meta-data slot as a
 * GalriRioType.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ModuleMetaPushNotiData implements GalriRioType {

    private String gcmserverid;

    public String getGcmserverid() {
        return gcmserverid;
    }

    public void setGcmserverid(String gcmserverid) {
        this.gcmserverid = gcmserverid;
    }
}
