/*
 * Holds two ProductAttributeData values, "list" and "details", annotated so that LoganSquare and
 * Gson both map them under those same JSON keys.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class CatalogDisplayData {

    @SerializedName("list")
    @JsonField(name = "list")
    ProductAttributeData list;

    @SerializedName("details")
    @JsonField(name = "details")
    ProductAttributeData details;

    public ProductAttributeData getList() {
        return list;
    }

    public void setList(ProductAttributeData list) {
        this.list = list;
    }

    public ProductAttributeData getDetails() {
        return details;
    }

    public void setDetails(ProductAttributeData details) {
        this.details = details;
    }
}
