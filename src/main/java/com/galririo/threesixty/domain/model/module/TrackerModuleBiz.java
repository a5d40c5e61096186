/*
 * Holds a tracker module's list of strings, built from a BaseModuleBiz; the list is null until
 * setListTracker stores the caller's list by reference.
 */
package com.galririo.threesixty.domain.model.module;

import java.util.List;

public class TrackerModuleBiz extends BaseModuleBiz {

    private List<String> listTracker;

    public TrackerModuleBiz(final BaseModuleBiz baseModuleBiz) {
        super(baseModuleBiz);
    }

    public List<String> getListTracker() {
        return listTracker;
    }

    public void setListTracker(final List<String> listTracker) {
        this.listTracker = listTracker;
    }
}
