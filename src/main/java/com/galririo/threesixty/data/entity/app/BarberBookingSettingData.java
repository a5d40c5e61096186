/*
 * Carries the salon id that AppMetaDataData holds under the barberBookingSettings key.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BarberBookingSettingData implements GalriRioType {

    private String salonId;

    /**
     * The no-argument constructor lets Gson create an instance before it sets salonId from the
     * payload.
     */
    public BarberBookingSettingData() {

    }

    public BarberBookingSettingData(String salonId) {
        this.salonId = salonId;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }
}
