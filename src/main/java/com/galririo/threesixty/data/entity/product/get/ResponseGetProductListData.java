/*
 * Response body for a product list. On top of the BaseResponse fields it holds the products, the
 * navigation entries, the sort options and a lastUpdated number. Each is bound to its JSON key for
 * both LoganSquare and Gson, and two keys differ from their Java names: "products" maps to
 * productList and "navigations" maps to navigationList.
 */
package com.galririo.threesixty.data.entity.product.get;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.util.List;

@JsonObject
public class ResponseGetProductListData extends BaseResponse implements GalriRioType {

    /**
     * The wire key comes from these annotations, not the field name. The mapper reaches this field
     * only through getProductList and setProductList.
     */
    @SerializedName("products")
    @JsonField(name = "products")
    private List<ProductItemData> productList;

    @SerializedName("navigations")
    @JsonField(name = "navigations")
    private List<LayerNavigationData> navigationList;

    @SerializedName("sortOpt")
    @JsonField(name = "sortOpt")
    private ProductSortOptData sortOpt;

    /**
     * Being a primitive long, this stays 0 when a response lacks the key, and the mapper always
     * writes it.
     */
    @SerializedName("lastUpdated")
    @JsonField(name = "lastUpdated")
    private long lastUpdated;

    public List<ProductItemData> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductItemData> productList) {
        this.productList = productList;
    }

    public List<LayerNavigationData> getNavigationList() {
        return navigationList;
    }

    public void setNavigationList(List<LayerNavigationData> navigationList) {
        this.navigationList = navigationList;
    }

    public ProductSortOptData getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(ProductSortOptData sortOpt) {
        this.sortOpt = sortOpt;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
