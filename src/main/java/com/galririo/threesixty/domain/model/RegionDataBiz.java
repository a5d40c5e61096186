package com.galririo.threesixty.domain.model;

import java.util.List;

/**
 * Holds a list of regions, each a nested record of code, name and region id; the setter stores the
 * list reference as given, so callers share it and getRegions may return null.
 */
public class RegionDataBiz {

    private List<RegionDataBiz.Region> regions;

    public List<RegionDataBiz.Region> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionDataBiz.Region> regions) {
        this.regions = regions;
    }

    /**
     * Static nested, so a Region can be created without an enclosing RegionDataBiz.
     */
    public static class Region {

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
