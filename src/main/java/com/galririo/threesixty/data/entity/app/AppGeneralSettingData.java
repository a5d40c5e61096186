/*
 * Holds the app's country, timezone and display settings as plain fields with getters and setters.
 * It carries no Gson annotations, so when it is read as part of AppMetaDataData, each JSON key is
 * matched to a field name under Gson's naming policy, which by default is the field name itself.
 */
package com.galririo.threesixty.data.entity.app;

import java.util.List;

public class AppGeneralSettingData {

    private String defaultCountry;

    /**
     * The lists are stored and returned by reference, without copying, and stay null when their
     * key is missing from the input.
     */
    private List<String> allowedCountries;

    private String timezone;

    /**
     * Reads false when the key is absent, while showStockInfo below reads true.
     */
    private boolean showNotRequiredRegion;

    private List<String> regionRequiredCountries;

    private List<String> postcodeOptionalCountries;

    /**
     * Gson runs the no-argument constructor, and with it this initializer, before filling fields,
     * so a payload without showStockInfo still yields true; only an explicit false turns it off.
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
