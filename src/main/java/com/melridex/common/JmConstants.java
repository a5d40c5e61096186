/*
 * Groups app-wide constants in nested holders: an unset-id sentinel, app level codes,
 * first-version database names, app types, product query parameters and checkout modes, with no
 * runtime state.
 */
package com.melridex.common;

public class JmConstants {
    public static final int UNDEFINED_ID = -1;

    public static class AppLevel {
        public static final int DEVELOPMENT = 1;
        public static final int PREVIEW = 2;
        public static final int BRANDED = 3;
    }

    public static class DataBaseV1 {
        public static final String DATABASE_NAME = "jmangothreesixty";
        /**
         * The content URI is composed from a fixed authority followed by the kvstore path segment.
         */
        public static final String CONTENT_URI_PATH = "content://com.galririo.threesixty.app.dev/" + "kvstore";
    }

    public enum AppType {
        MAGENTO,
        GALRIRIO,
        LIGHT_SPEED;
    }

    public static class ProductActionMode {
        public static final String QUERY_MODE_NAME = "mode";
        public static final String QUERY_VALUE_NAME = "value";

        public static final int QUERY_NONE = 0;
        public static final int QUERY_REFRESH = 1;
        public static final int QUERY_SEARCH = 2;
    }

    public static enum CheckOutMode {
        AS_MEMBER,
        AS_GUEST;
    }
}
