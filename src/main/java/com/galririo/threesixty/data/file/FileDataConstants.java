/*
 * String keys that name stored entries, such as the user name and address, the online and local
 * carts, the wish list, the app key and recent searches. Being interface fields, they are
 * implicitly public, static and final.
 */
package com.galririo.threesixty.data.file;

public interface FileDataConstants {

    String USER_NAME_KEY = "user_name_key";
    String USER_ADDRESS_KEY = "user_address_key";
    String CAS_USER_NAME_KEY = "admin_cas";
    String ONLINE_SHOPPING_CART = "online_cart";
    String SHOPPING_CART = "shopping_cart";
    String WISH_LIST = "wish_list";
    String SERVER_TYPE = "server_type";
    String APP_KEY = "local_app_key";
    String APP_META_DATA_KEY = "local_app__meta_data_key";
    String GCM_OBJECT = "GCM_OBJECT";
    String RECENT_SEARCH = "RECENT_SEARCH";
}
