/*
 * Defines key names for push message data: notification fields, app and module identifiers, and
 * the type, category and product target.
 */
package com.melridex.common.gcm;

public interface GcmConstants {
    String KEY_NOTIFICATION = "notification";
    String KEY_TITLE = "title";
    String KEY_BODY = "body";
    String KEY_ICON = "icon";
    String KEY_MESSAGE = "test";

    String KEY_APP_KEY = "APP_KEY";
    String KEY_MODULE_ID = "MODULE_ID";

    String KEY_TYPE = "TYPE";
    String KEY_CAT_ID = "CAT_ID";
    String KEY_PRODUCT_ID = "PRODUCT_ID";
}
