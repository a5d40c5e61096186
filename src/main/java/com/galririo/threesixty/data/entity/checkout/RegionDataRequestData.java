/*
 * Request body that adds an iso3_code string to the fields inherited from RequestBase, read and
 * written under that same JSON key by both Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.net.request.RequestBase;

@JsonObject
public class RegionDataRequestData extends RequestBase {

    @SerializedName("iso3_code")
    @JsonField(name = "iso3_code")
    private String iso3_code;

    public String getIso3_code() {
        return iso3_code;
    }

    public void setIso3_code(String iso3_code) {
        this.iso3_code = iso3_code;
    }
}
