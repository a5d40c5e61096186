/*
 * Holds one payment method as four strings bound to the JSON keys title, code, hostingUrl and
 * restfulUrl through LoganSquare's @JsonField annotations. Each getter returns what its setter
 * last stored. Nothing is checked or defaulted, so any key missing from the input stays null.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

/**
 * Marks the class for LoganSquare so that a mapper for it can be found from the class when parsing
 * or serializing.
 */
@JsonObject
public class PaymentMethodData implements GalriRioType {

    @JsonField(name = "title")
    private String title;

    @JsonField(name = "code")
    private String code;

    @JsonField(name = "hostingUrl")
    private String hostingUrl;

    @JsonField(name = "restfulUrl")
    private String restfulUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHostingUrl() {
        return hostingUrl;
    }

    public void setHostingUrl(String hostingUrl) {
        this.hostingUrl = hostingUrl;
    }

    public String getRestfulUrl() {
        return restfulUrl;
    }

    public void setRestfulUrl(String restfulUrl) {
        this.restfulUrl = restfulUrl;
    }

}
