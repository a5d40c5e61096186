/*
 * A plain holder for four string request fields, appKey, salonId, deviceKey and treatmentId, read
 * and written only through getters and setters; there is no constructor, so each field is null
 * until its setter is called.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.base.BaseData;

/**
 * Adds no behaviour of its own to BaseData; every setter stores the reference as given, with no
 * null, empty or format check, so any validation has to happen before the values are set.
 */
public class GetBarberRequestData extends BaseData {

    private String appKey;
    private String salonId;
    private String deviceKey;
    private String treatmentId;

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
}
