/*
 * Contract shared by the per-type stock rules: report whether a product is in stock.
 */
package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public interface StockValidation {

    public boolean isInStock(ProductBiz productBiz);

}
