/*
 * Holds the seven string values of a date lookup request: app, salon and device keys, the
 * treatment and barber ids, and a from/to range. Values are read and written through getters and
 * setters, and every field stays null until it is set.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.base.BaseData;

public class GetDateRequestData extends BaseData {

    private String appKey;
    private String salonId;
    private String deviceKey;
    private String treatmentId;
    private String barberId;
    /**
     * The range bounds are plain strings: nothing here parses them, checks their format or makes
     * sure that from comes before to, so a swapped or malformed pair is stored unchanged and
     * whoever builds the request must supply the right format.
     */
    private String from;
    private String to;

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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
