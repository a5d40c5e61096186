/*
 * Declares formatting of prices to text for totals, products and the cart, optionally with a
 * currency code, for option prices that depend on the product type, plus a reset hook.
 */
package com.melridex.common.price;

public interface CurrencyFormatter {
    enum ProductType {SIMPLE, GROUPED, BUNDLE, CONFIGURABLE}

    String formatTotalPrice(double price);

    String formatPrice(double price);

    String formatPrice(double price, String currencyCode);

    String formatCartPrice(double price);

    String formatCartPrice(double price, String currencyCode);

    String formatForOption(ProductType type, double optionPrice);

    String formatOptionForShoppingCart(ProductType type, double optionPrice);

    void reset();
}
