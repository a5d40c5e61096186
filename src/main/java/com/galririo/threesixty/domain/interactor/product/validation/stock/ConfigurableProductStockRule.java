/*
 * Decides stock for configurable products. Version 2 returns the product's own flag. For other
 * versions, a product with null or empty associated attributes is out of stock, and one with
 * attributes is in stock when its stock level is not 0.
 */
package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;

import java.util.List;

public class ConfigurableProductStockRule implements StockValidation {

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
