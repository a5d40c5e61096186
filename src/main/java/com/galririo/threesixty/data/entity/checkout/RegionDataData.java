/*
 * Holds the list of regions returned for checkout, each region being a code, name and id kept as
 * strings. The @JsonField names match the keys used by the two paired mappers.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

@JsonObject
public class RegionDataData implements GalriRioType {

    /**
     * Null when the JSON had no regions key or its value was not an array.
     */
    @JsonField(name = "regions")
    private List<RegionDataData.Region> regions;

    public List<RegionDataData.Region> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionDataData.Region> regions) {
        this.regions = regions;
    }


    /**
     * Static nested, so it can be created without an outer RegionDataData, as its mapper does with
     * new RegionDataData.Region().
     */
    @JsonObject
    public static class Region {

        @JsonField(name = "code")
        private String code;

        @JsonField(name = "name")
        private String name;

        @JsonField(name = "regionId")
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
