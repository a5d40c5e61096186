/*
 * Carries five string properties describing a device, each tied by LoganSquare's @JsonObject and
 * @JsonField annotations to a JSON key so that a generated mapper can read and write it. There is
 * no logic here. Getters and setters store and return values unchanged, and any key missing from
 * parsed JSON leaves its field null.
 */
package com.galririo.threesixty.data.entity.device;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class DeviceFingerprintData implements GalriRioType {

    /**
     * The JSON key comes from the name attribute, so renaming a Java field leaves the wire format
     * unchanged.
     */
    @JsonField(name = "os")
    private String os;

    @JsonField(name = "version")
    private String version;

    @JsonField(name = "fingerprint")
    private String fingerprint;

    @JsonField(name = "manufacturer")
    private String manufacturer;

    @JsonField(name = "model")
    private String model;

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

}
