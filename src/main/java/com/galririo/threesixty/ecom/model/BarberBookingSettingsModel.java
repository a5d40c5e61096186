/*
 * Holds one salon id string, set through the one-argument constructor or the setter. The no-arg
 * constructor leaves it null.
 */
package com.galririo.threesixty.ecom.model;

public class BarberBookingSettingsModel {
    private String salonId;

    public BarberBookingSettingsModel() {
    }

    public BarberBookingSettingsModel(String salonId) {
        this.salonId = salonId;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }
}
