/*
 * Decides stock for simple products. Version 2 returns the product's own flag, while other
 * versions are in stock unless the stock level is exactly 0, so a negative level counts as in
 * stock.
 */
package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class SimpleProductStockRule implements StockValidation {

    @Override
    public boolean isInStock(ProductBiz productBiz) {
        boolean isInStock = true;

        int version = productBiz.getProductVersion();
        if (2 == version) {
            isInStock = productBiz.isInStock();
        } else {
            int stockLevel = productBiz.getStockLevel();
            if (stockLevel == 0) {
                isInStock = false;
            }
        }

        return isInStock;
    }
}
