/*
 * Enumerates the screens that back-press handling can name, with Magento and GalriRio order
 * screens kept as separate values.
 */
package com.galririo.threesixty.ecom.events.common;

public enum BackedViews {
    ORDER_LIST,
    MY_ACCOUNT,
    CHECK_OUT,
    MAGENTO_ORDER_DETAILS,
    MAGENTO_VIEW_ORDERED_PRODUCT,
    GALRIRIO_ORDER_DETAILS,
    GALRIRIO_VIEW_ORDERED_PRODUCT,
    MAGENTO_PROCESSING_PAYMENT,
    ADYEN_PROCESSING_PAYMENT
}
