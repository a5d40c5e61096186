/*
 * Carries the six string values of a slot lookup, the app, salon and device keys plus the barber
 * and treatment ids and one date. Each value is reached only through its getter and setter, and
 * starts as null.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.base.BaseData;

public class GetSlotRequestData extends BaseData {

    private String appKey;
    private String salonId;
    private String deviceKey;
    private String barberId;
    private String treatmentId;
    /**
     * The date is held as an unparsed string, so its format is set by whoever fills it in, and
     * this class never validates or converts it.
     */
    private String date;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getTreatmentId() {
        return treatmentId;
    }

    public void setTreatmentId(String treatmentId) {
        this.treatmentId = treatmentId;
    }

    public String getBarberId() {
        return barberId;
    }

    public void setBarberId(String barberId) {
        this.barberId = barberId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
