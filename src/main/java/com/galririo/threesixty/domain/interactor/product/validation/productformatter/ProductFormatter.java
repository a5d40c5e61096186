/*
 * Contract for per-type product formatters: format prepares a product for display with an optional
 * selection reset, and formatForShoppingCart prepares it for the cart.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.melridex.common.price.CurrencyFormatter;

public interface ProductFormatter {
    ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter, boolean reset);
    ProductBiz formatForShoppingCart(ProductBiz productBiz, CurrencyFormatter currencyFormatter);
}
