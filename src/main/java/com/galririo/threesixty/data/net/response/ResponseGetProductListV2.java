/*
 * Holds a product list response: products, layer navigation entries and sort options, on top of
 * the BaseResponse fields.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;

import java.util.List;

@JsonObject
public class ResponseGetProductListV2 extends BaseResponse implements GalriRioType {

    /**
     * Each field has a Gson and a LoganSquare annotation with the same key, so both libraries map
     * one JSON name to it.
     */
    @SerializedName("products")
    @JsonField(name = "products")
    private List<ProductCompactData> products;

    @SerializedName("navigations")
    @JsonField(name = "navigations")
    private List<LayerNavigationData> navigations;

    @SerializedName("sortOpt")
    @JsonField(name = "sortOpt")
    private ProductSortOptData sortOpt;

    /**
     * The JSON mapper creates instances through this no-argument constructor and then fills them
     * through the setters.
     */
    public ResponseGetProductListV2() {
        // Empty constructor
    }

    public List<ProductCompactData> getProducts() {
        return products;
    }

    /**
     * Keeps the caller's list reference as given.
     */
    public void setProducts(List<ProductCompactData> products) {
        this.products = products;
    }

    public List<LayerNavigationData> getNavigations() {
        return navigations;
    }

    public void setNavigations(List<LayerNavigationData> navigations) {
        this.navigations = navigations;
    }

    public ProductSortOptData getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(ProductSortOptData sortOpt) {
        this.sortOpt = sortOpt;
    }
}
