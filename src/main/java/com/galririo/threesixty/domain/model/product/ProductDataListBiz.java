/*
 * Carries one result set as three independent parts: the product list, the navigation layers and
 * the sort option. Setters keep the given references and getters hand the same ones back, so edits
 * made to a list after setting it show through here.
 */
package com.galririo.threesixty.domain.model.product;

import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;

import java.util.List;

public class ProductDataListBiz {

    List<ProductBiz> products;
    List<ProductNavigationLayerBiz> navigationLayers;
    ProductSortOptBiz sortOpt;

    public List<ProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBiz> products) {
        this.products = products;
    }

    public List<ProductNavigationLayerBiz> getNavigationLayers() {
        return navigationLayers;
    }

    public void setNavigationLayers(List<ProductNavigationLayerBiz> navigationLayers) {
        this.navigationLayers = navigationLayers;
    }

    public ProductSortOptBiz getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(ProductSortOptBiz sortOpt) {
        this.sortOpt = sortOpt;
    }
}
