package com.galririo.threesixty.ecom.events.myaccount;

/**
 * Each value opens one account screen; Magento, GalriRio and Lightspeed variants stay separate.
 */
public enum NavigationEvent {
    OPEN_MAGENTO_LOGIN,
    OPEN_MAGENTO_SIGN_UP,
    OPEN_MAGENTO_WEB_SIGN_UP,
    OPEN_MAGENTO_FORGOT_PASSWORD,
    OPEN_GALRIRIO_LOGIN,
    OPEN_GALRIRIO_SIGN_UP,
    OPEN_EDIT_PROFILE,
    OPEN_ORDER_LIST,
    OPEN_GALRIRIO_FORGOT_PASSWORD,
    OPEN_CHANGE_PASSWORD,
    OPEN_ADDRESS_LIST,
    OPEN_WISH_LIST,
    OPEN_LIGHT_SPEED_SIGN_UP,
    OPEN_LIGHT_SPEED_FORGOT_PASSWORD
}
