/*
 * Pairs two ProductAttributeBiz values, one kept as list and one as details, with plain accessors;
 * both start null and nothing links one to the other.
 */
package com.galririo.threesixty.domain.model.product;

public class CatalogDisplayBiz {

    ProductAttributeBiz list;
    ProductAttributeBiz details;

    public ProductAttributeBiz getList() {
        return list;
    }

    public void setList(ProductAttributeBiz list) {
        this.list = list;
    }

    public ProductAttributeBiz getDetails() {
        return details;
    }

    public void setDetails(ProductAttributeBiz details) {
        this.details = details;
    }
}
