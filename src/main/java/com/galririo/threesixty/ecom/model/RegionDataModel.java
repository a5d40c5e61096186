/*
 * Serializable wrapper around a list of regions, each with a code, a name and a region id, all
 * kept as strings. The list is null until setRegions is called, so readers must handle null as
 * well as empty.
 */
package com.galririo.threesixty.ecom.model;

import java.io.Serializable;
import java.util.List;

public class RegionDataModel implements Serializable {
    private List<Region> regions;

    public List<Region> getRegions() {
        return regions;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }


    /**
     * Declared static so it can be created and serialized without an enclosing RegionDataModel
     * instance.
     */
    public static class Region implements Serializable {
        private String code;
        private String name;
        private String regionId;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }
    }
}
