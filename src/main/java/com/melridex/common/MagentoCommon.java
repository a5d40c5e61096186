/*
 * Lists the string codes that identify each amount line in a totals breakdown: subtotal, discount,
 * shipping, tax and two grand total variants.
 */
package com.melridex.common;

public class MagentoCommon {
    public static final class AmountCode {
        public static final String SUB_TOTAL_CODE = "subtotal";
        public static final String DISCOUNT_CODE = "discount";
        public static final String SHIPPING_CODE = "shipping";
        public static final String TAX_CODE = "tax";
        public static final String GRAND_TOTAL_CODE = "grand_total";
        public static final String GRAND_TOTAL_INC_CODE = "grand_total_incl";
    }
}
