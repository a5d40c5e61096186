/*
 * Plain holder for general settings: a default country, allowed countries, a timezone, a region
 * display flag, and two country lists tied to region and postcode rules. Only the default
 * constructor exists, so every field starts null or false until its setter runs.
 */
package com.galririo.threesixty.ecom.model;

import java.util.List;

public class GeneralSettingsModel {
    private String defaultCountry;
    private List<String> allowedCountries;
    private String timezone;
    private boolean showNotRequiredRegion;
    private List<String> regionRequiredCountries;
    private List<String> postcodeOptionalCountries;

    /**
     * String fields are wrapped in single quotes, while the lists and the boolean are not, and a
     * null list prints as null. Example: defaultCountry "GB" appears as defaultCountry='GB'.
     */
    @Override
    public String toString() {
        return "GeneralSettingsModel{" +
                "defaultCountry='" + defaultCountry + '\'' +
                ", allowedCountries=" + allowedCountries +
                ", timezone='" + timezone + '\'' +
                ", showNotRequiredRegion=" + showNotRequiredRegion +
                ", regionRequiredCountries=" + regionRequiredCountries +
                ", postcodeOptionalCountries=" + postcodeOptionalCountries +
                '}';
    }

    public String getDefaultCountry() {
        return defaultCountry;
    }

    public void setDefaultCountry(String defaultCountry) {
        this.defaultCountry = defaultCountry;
    }

    public List<String> getAllowedCountries() {
        return allowedCountries;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up through the
     * getter.
     */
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
}
