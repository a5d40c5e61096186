/*
 * Holds the app key, salon id and device key of a treatment lookup and can be built either in one
 * step or empty and then filled through its setters.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.base.BaseData;

public class GetTreatmentRequestData extends BaseData {

    private String appKey;
    private String salonId;
    private String deviceKey;

    /**
     * Stores the three arguments in the given order, appKey, salonId then deviceKey; because all
     * three are strings, swapping two arguments still compiles and goes unnoticed.
     */
    public GetTreatmentRequestData(String appKey, String salonId, String deviceKey) {
        this.appKey = appKey;
        this.salonId = salonId;
        this.deviceKey = deviceKey;
    }

    /**
     * Leaves all three fields null, so a caller using this form must call the setters before the
     * object is read.
     */
    public GetTreatmentRequestData() {
    }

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

}
