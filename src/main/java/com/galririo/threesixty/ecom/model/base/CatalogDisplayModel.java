/*
 * Pairs two ProductAttributeModel settings, one for the list and one for the details, in a
 * Serializable holder. Both fields are package-private, so classes in this package can reach them
 * without the getters.
 */
package com.galririo.threesixty.ecom.model.base;

import java.io.Serializable;

public class CatalogDisplayModel implements Serializable {
    ProductAttributeModel list;
    ProductAttributeModel details;

    public ProductAttributeModel getList() {
        return list;
    }

    public void setList(ProductAttributeModel list) {
        this.list = list;
    }

    public ProductAttributeModel getDetails() {
        return details;
    }

    public void setDetails(ProductAttributeModel details) {
        this.details = details;
    }
}
