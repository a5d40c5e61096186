/*
 * Domain-side device details: fingerprint, manufacturer, model, OS and version as plain strings,
 * the same five values SystemUtils fills on its data-layer fingerprint object; nothing is
 * validated or defaulted.
 */
package com.galririo.threesixty.domain.model;

public class DeviceInfoBiz {

    private String fingerprint;
    private String manufacturer;
    private String model;
    private String os;
    private String version;

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
