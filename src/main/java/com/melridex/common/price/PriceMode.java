/*
 * Enumerates price display modes, named largely after the PriceBizMode value constants.
 */
package com.melridex.common.price;

public enum PriceMode {
    BASE,
    BASE_TIER,
    SPECIAL,
    SPECIAL_TIER,
    GROUPED_STARTING_AT,
    BUNDLE_FROM_TO,
    BUNDLE_AS_LOW_AS,
    PRICE_AS_CONFIGURED,
    PRICE_NO_CONFIGURED,
    PRICE_FROM
}
