/*
 * Holds three strings for a country: a display name, a zip code and a country code. The
 * constructor sets all three together, and the setters can replace each one afterwards.
 */
package com.galririo.threesixty.ecom.model.barber;

public class CountryModel {
    private String displayCountry;
    private String countryZipCode;
    private String countryCode;

    public CountryModel(String displayCountry, String countryZipCode, String countryCode) {
        this.displayCountry = displayCountry;
        this.countryZipCode = countryZipCode;
        this.countryCode = countryCode;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' rather than
        // being left out; for example a null displayCountry gives displayCountry='null'.
        return "CountryModel{" +
                "displayCountry='" + displayCountry + '\'' +
                ", countryZipCode='" + countryZipCode + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }

    public String getDisplayCountry() {
        return displayCountry;
    }

    public void setDisplayCountry(String displayCountry) {
        this.displayCountry = displayCountry;
    }

    public String getCountryZipCode() {
        return countryZipCode;
    }

    public void setCountryZipCode(String countryZipCode) {
        this.countryZipCode = countryZipCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
