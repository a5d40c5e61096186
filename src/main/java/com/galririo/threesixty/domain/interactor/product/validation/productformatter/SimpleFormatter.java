/*
 * Formats simple products, which have only custom options: both entry points run the shared
 * custom-option formatting, and the cart path never resets selections.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.melridex.common.price.CurrencyFormatter;

public class SimpleFormatter extends BaseFormatter implements ProductFormatter {

    @Override
    public ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter, boolean reset) {
        return formatCustomOption(productBiz, currencyFormatter, reset);
    }

    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        // Cart formatting is the view formatting with reset fixed at false.
        return format(productBiz, currencyFormatter, false);
    }
}
