/*
 * Holds a single salon id for booking settings. The no-argument constructor leaves it null, and
 * the one-argument constructor stores whatever it is given.
 */
package com.galririo.threesixty.domain.model.metadata;

public class BarberBookingSettingBiz {

    private String salonId;

    public BarberBookingSettingBiz() {
    }

    public BarberBookingSettingBiz(String salonId) {
        this.salonId = salonId;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }
}
