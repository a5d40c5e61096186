package com.galririo.threesixty.domain.model.metadata;

import java.util.List;

/**
 * Holds general settings: a default country, an allowed-country list, a timezone string, two
 * country lists that change whether region and postcode are required, and two display flags. It
 * only stores values, and nothing here checks that the default country is in the allowed list.
 */
public class GeneralSettingBiz {

    private String defaultCountry;
    /**
     * Null until set, and the getter returns the stored list itself.
     */
    private List<String> allowedCountries;
    private String timezone;
    /**
     * Defaults to false like any unset boolean, unlike showStockInfo below.
     */
    private boolean showNotRequiredRegion;
    private List<String> regionRequiredCountries;
    private List<String> postcodeOptionalCountries;
    /**
     * Starts true through its initializer, so stock info shows unless setShowStockInfo(false) is
     * called.
     */
    private boolean showStockInfo = true;

    public String getDefaultCountry() {
        return defaultCountry;
    }

    public void setDefaultCountry(String defaultCountry) {
        this.defaultCountry = defaultCountry;
    }

    public List<String> getAllowedCountries() {
        return allowedCountries;
    }

    public void setAllowedCountries(List<String> allowedCountries) {
        this.allowedCountries = allowedCountries;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public boolean isShowNotRequiredRegion() {
        return showNotRequiredRegion;
    }

    public void setShowNotRequiredRegion(boolean showNotRequiredRegion) {
        this.showNotRequiredRegion = showNotRequiredRegion;
    }

    public List<String> getRegionRequiredCountries() {
        return regionRequiredCountries;
    }

    public void setRegionRequiredCountries(List<String> regionRequiredCountries) {
        this.regionRequiredCountries = regionRequiredCountries;
    }

    public List<String> getPostcodeOptionalCountries() {
        return postcodeOptionalCountries;
    }

    public void setPostcodeOptionalCountries(List<String> postcodeOptionalCountries) {
        this.postcodeOptionalCountries = postcodeOptionalCountries;
    }

    public boolean isShowStockInfo() {
        return showStockInfo;
    }

    public void setShowStockInfo(boolean showStockInfo) {
        this.showStockInfo = showStockInfo;
    }
}
