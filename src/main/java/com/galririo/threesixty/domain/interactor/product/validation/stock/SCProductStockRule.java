/*
 * Applies the same checks as ConfigurableProductStockRule. Version 2 reads the product's own flag;
 * otherwise null or empty associated attributes mean out of stock, and any non-zero stock level
 * means in stock.
 */
package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;

import java.util.List;

public class SCProductStockRule implements StockValidation {

    @Override
    public boolean isInStock(ProductBiz productBiz) {
        int version = productBiz.getProductVersion();
        if (2 == version) {
            return productBiz.isInStock();
        }
        List<AssociatedAttributeBiz> attributeList = productBiz.getAssociatedAttributes();
        if (attributeList == null || attributeList.isEmpty()) {
            return false;
        }

        int stockLevel = productBiz.getStockLevel();
        return (stockLevel != 0);
    }
}
