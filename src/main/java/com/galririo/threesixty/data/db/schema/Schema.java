/*
 * Collects the SQLite table and column names used by the ActiveAndroid models, with one nested
 * interface per table and its column names in an inner Column interface. Fields declared in
 * interfaces are implicitly public static final, so these strings are compile-time constants and
 * can be used inside @Table and @Column annotations. The module_items, product and
 * product_navigation_layers tables each carry a module_ref column holding a module row id, which
 * makes them children of the module table. Changing any value changes the name under which stored
 * data is looked up.
 */
package com.galririo.threesixty.data.db.schema;

public class Schema {

    /**
     * Parent table; its rows are referenced through module_ref by the three child tables.
     */
    public interface Module {

        String NAME = "module";

        interface Column {

            String MODULE_NAME = "module_name";

            String MODULE_ID = "module_id";

            String MODULE_TYPE = "module_type";

            String MODULE_ENABLED = "module_enabled";

            String MODULE_META_DATA = "module_meta_data";

        }

    }

    /**
     * Child rows of a module, each with an id, a position and a data string.
     */
    public interface ModuleItem {

        String NAME = "module_items";

        interface Column {

            String ITEM_ID = "item_id";

            String ITEM_POSITION = "item_position";

            String ITEM_DATA = "item_data";

            /**
             * Same value as MODULE_REF in NavigationFilter and Product and as the literal in
             * AaModule's list queries; all of them must stay equal for the child lists to be
             * found.
             */
            String MODULE_REF = "module_ref";

        }

    }

    /**
     * Navigation layer rows keyed only by their module reference and one data string.
     */
    public interface NavigationFilter {

        String NAME = "product_navigation_layers";

        interface Column {

            String MODULE_REF = "module_ref";

            String NAVIGATION_LAYER_DATA = "navigation_layer_data";

        }

    }

    public interface Product {

        String NAME = "product";

        interface Column {

            String MODULE_REF = "module_ref";

            String PRODUCT_ID = "product_id";

            String PRODUCT_EXT_ID = "product_ext_id";

            String PRODUCT_POSITION = "product_position";

            String PRODUCT_TITLE = "product_title";

            String PRODUCT_PRICE = "product_price";

            String PRODUCT_SPECIAL_PRICE = "product_special_price";

            String PRODUCT_MINIMAL_PRICE = "product_minimal_price";

            String PRODUCT_FROM_PRICE = "product_from_price";

            String PRODUCT_TO_PRICE = "product_to_price";

            String PRODUCT_SPECIAL_PRICE_TO_DATE = "product_special_price_to_date";

            String PRODUCT_SPECIAL_PRICE_FROM_DATE = "product_special_price_from_date";

            String PRODUCT_SHORT_DESC = "product_short_desc";

            String PRODUCT_FULL_DESC = "product_full_desc";

            String PRODUCT_PRICE_TYPE = "product_price_type";

            String PRODUCT_PRICE_VIEW = "product_price_view";

            String PRODUCT_IMAGE = "product_image";

            String PRODUCT_TYPE = "product_type";

            String PRODUCT_CATEGORIES = "product_categories";

            String PRODUCT_ATTRIBUTES = "product_attributes";

            String PRODUCT_ASSOCIATED_PRODUCTS = "product_associated_products";

            String PRODUCT_ASSOCIATED_ATTRIBUTES = "product_associated_attributes";

            String PRODUCT_CATALOG_DISPLAY = "product_catalog_display";

            String PRODUCT_TIER_PRICE = "product_tier_price";

            String PRODUCT_STOCK_LEVEL = "product_stock_level";

            String PRODUCT_OPTIONS = "product_options";

            String PRODUCT_GROUPED_ITEMS = "product_grouped_items";

            String PRODUCT_BUNDLE_OPTIONS = "product_bundle_options";

            String PRODUCT_GALLERY = "product_gallery";

        }

    }

    /**
     * A standalone table with no module_ref column; messages point at products and modules only
     * through id and JSON string columns.
     */
    public interface Message {

        String NAME = "message";

        interface Column {

            /**
             * Unlike the other message columns, this name has no message_ prefix, so code must use
             * the constant rather than assume that pattern.
             */
            String MESSAGE_APP_KEY = "app_key";

            String MESSAGE_CAT_ID = "message_cat_id";

            String MESSAGE_CAT_NAME = "message_cat_name";

            String MESSAGE_BODY = "message_body";

            String MESSAGE_TIME = "message_time";

            String MESSAGE_TYPE = "message_type";

            String MESSAGE_STATUS = "message_status";

            String MESSAGE_ICON = "message_icon";

            String MESSAGE_TITLE = "message_title";

            String MESSAGE_PRODUCT_ID = "message_product_id";

            String MESSAGE_MODULE_ID = "message_module_id";

            String MESSAGE_MODULE_DATA_JSON_KEY = "message_module_data_json";

            String MESSAGE_PRODUCT_DATA_JSON_KEY = "message_product_data_json";

            String MESSAGE_MODULE_TYPE_KEY = "message_module_type";

        }

    }

}
