/*
 * Builds country lists from two sources: the comma-separated entries of the CountryCodes string
 * array resource and the platform's list of ISO country codes. getCountriesDefault pairs each ISO
 * code's localized name with a getCountryZipCode lookup into the resource, then sorts by name.
 * getCountriesDefault2 turns each resource entry straight into a model, in resource order.
 */
package com.galririo.threesixty.ecom.utils;

import android.content.Context;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.barber.CountryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryUtil {

    /**
     * Returns the matching entry's first field, untrimmed, or "" when no entry matches. Every
     * entry needs a comma or data[1] throws, and a null countryId throws at trim(). For an entry
     * "x,AB", passing " AB" returns "x".
     */
    public static String getCountryZipCode(Context context, String countryId) {
        String zipCode = "";
        String[] countryCodes = context.getResources().getStringArray(R.array.CountryCodes);
        for (int i = 0; i < countryCodes.length; i++) {
            String[] data = countryCodes[i].split(",");
            if (data[1].trim().equals(countryId.trim())) {
                zipCode = data[0];
                break;
            }
        }
        return zipCode;
    }

    public static List<CountryModel> getCountriesDefault2(Context context) {
        String[] countryCodes = context.getResources().getStringArray(R.array.CountryCodes);

        List<CountryModel> countryModels = new ArrayList<>();

        for (int i = 0; i < countryCodes.length; i++) {
            String[] data = countryCodes[i].split(",");
            // The first argument is left empty and the split fields are not trimmed, so any space
            // after the comma stays in the third argument.
            CountryModel countryModel = new CountryModel("", data[0], data[1]);

            countryModels.add(countryModel);
        }

        return countryModels;
    }

    public static List<CountryModel> getCountriesDefault(Context context) {
        String[] countryISOs = Locale.getISOCountries();
        ArrayList<String> countryNames = new ArrayList<>();

        List<CountryModel> countryModels = new ArrayList<>();

        // Display names come from the device's default locale. The ISO country code is used as the
        // lookup key for the zip code, matched against the resource's second field.
        for (String countryCode : countryISOs) {
            Locale locale = new Locale("", countryCode);
            String countryName = locale.getDisplayCountry();
            // Codes with no display name are dropped, and when two codes give the same name, only
            // the first is kept.
            if (countryName.length() > 0 && !countryNames.contains(countryName)) {
                countryNames.add(countryName);

                // Each call re-reads and re-splits the whole resource array, so building the list
                // costs one full scan per ISO code.
                String countryZipCode = getCountryZipCode(context, countryCode);
                CountryModel countryModel = new CountryModel(countryName, countryZipCode,
                                                             countryCode);
                countryModels.add(countryModel);
            }
        }

        Collections.sort(countryModels, new Comparator<CountryModel>() {
            @Override
            public int compare(CountryModel c1, CountryModel c2) {
                return c1.getDisplayCountry().compareTo(c2.getDisplayCountry());
            }
        });

        return countryModels;
    }

}
