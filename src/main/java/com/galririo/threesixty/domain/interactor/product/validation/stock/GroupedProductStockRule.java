/*
 * Decides stock for grouped products. Version 2 returns the product's own flag. For other
 * versions, a stock level of 0 or a null or empty item list means out of stock, and any single
 * in-stock item makes the whole group in stock.
 */
package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;

import java.util.List;

public class GroupedProductStockRule implements StockValidation {

    @Override
    public boolean isInStock(ProductBiz productBiz) {
        boolean isInStock = false;

        if (productBiz.getProductVersion() == 2) {
            isInStock = productBiz.isInStock();
        } else {
            int stockLevel = productBiz.getStockLevel();
            List<GroupedItemBiz> groupedItemList = productBiz.getGroupedItems();

            if (stockLevel == 0
                    || groupedItemList == null
                    || groupedItemList.isEmpty()) {
                isInStock = false;
            } else {
                // Returns on the first in-stock item. If no item is in stock, the flag stays
                // false; for example, three out-of-stock items give false.
                for (GroupedItemBiz groupedItemBiz : groupedItemList) {
                    if (groupedItemBiz.isInStock()) {
                        return true;
                    }
                }
            }
        }

        return isInStock;
    }
}
