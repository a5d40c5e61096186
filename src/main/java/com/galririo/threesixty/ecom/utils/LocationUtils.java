/*
 * Chooses between kilometres and miles from the country of the context's configured locale,
 * returning either a divider value or a Unit. Both methods use the same lookup, so for the same
 * context they always agree, e.g. a distance of 3200 divides to 2 where miles apply.
 */
package com.galririo.threesixty.ecom.utils;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class LocationUtils {

    public static enum Unit {
        KILOMETER,
        MILE
    }

    // These countries use distance unit "Mile" instead of "Kilometer"
    private static final List<String> COUNTRY_USING_MILES = Arrays.asList("LBR", "MMR", "USA");
    private static final int ONE_KILOMETER = 1000;
    private static final int ONE_MILE = 1600;

    public static int getDistanceDivider(Context context) {
        if (context != null) {
            // getISO3Country gives three-letter codes such as "USA". A locale without a country
            // gives "", which falls to kilometres, as does a null context.
            String country = context.getResources().getConfiguration().locale.getISO3Country();
            if (COUNTRY_USING_MILES.contains(country))
                return ONE_MILE;
            else
                return ONE_KILOMETER;
        }

        return ONE_KILOMETER;
    }

    public static Unit getDistanceUnit(Context context) {
        if (context != null) {
            String country = context.getResources().getConfiguration().locale.getISO3Country();
            if (COUNTRY_USING_MILES.contains(country))
                return Unit.MILE;
            else
                return Unit.KILOMETER;
        }

        return Unit.KILOMETER;
    }
}
