/*
 * Bundles one set of product results for transfer: the product list, the layered-navigation
 * entries and the sort option, as a serializable bean without logic.
 */
package com.galririo.threesixty.ecom.model.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;

import java.io.Serializable;
import java.util.List;

public class ProductDataListModel implements Serializable {

    /**
     * These fields have package access, so classes in this package can read or replace them
     * directly without going through the setters; the setters keep the passed lists themselves
     * rather than copies.
     */
    List<ProductBaseModel> productBaseModelList;
    List<LayerNavigationModel> layerNavigationModelList;
    SortOptModel sortOpt;

    public List<ProductBaseModel> getProductBaseModelList() {
        return productBaseModelList;
    }

    public void setProductBaseModelList(List<ProductBaseModel> productBaseModelList) {
        this.productBaseModelList = productBaseModelList;
    }

    public List<LayerNavigationModel> getLayerNavigationModelList() {
        return layerNavigationModelList;
    }

    public void setLayerNavigationModelList(List<LayerNavigationModel> layerNavigationModelList) {
        this.layerNavigationModelList = layerNavigationModelList;
    }

    public SortOptModel getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(SortOptModel sortOpt) {
        this.sortOpt = sortOpt;
    }
}
