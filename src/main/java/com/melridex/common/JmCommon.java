package com.melridex.common;

import java.util.Arrays;
import java.util.List;

/**
 * Values shared by the data, domain and presentation layers.
 */
public class JmCommon {

    public static class User {

        /**
         * Why a login screen is opened; passed between screens by {@code name()} and read back
         * with {@code valueOf}, and posted as an event once the login is done.
         */
        public enum LoginAction {
            /**
             * Constants travel between screens by name(). Renaming one makes valueOf throw
             * IllegalArgumentException for names already passed.
             */
            LOGIN_TO_USE_APP,
            LOGIN_GALRIRIO_ACCOUNT,
            LOGIN_MAGENTO_ACCOUNT,
            LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT,
            LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT,
            LOGIN_TO_OPEN_GALRIRIO_WISHLIST,
            LOGIN_TO_OPEN_MAGENTO_WISHLIST,
            LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL,
            LOGIN_TO_VIEW_PRICE,
            LOGIN_TO_VIEW_ORDER_LIST
        }
    }

    public static class Menu {

        /**
         * No entry in MENU_ITEMS is the start of another, so at most one prefix matches any action
         * data.
         */
        public static class Type {
            /**
             * Prefixes of a menu item's or button's action data ("LOADMODULE 42", "WEB http://..");
             * the matched prefix becomes the item's type and the rest its action.
             */
            public static final String[] MENU_ITEMS = {
                    "LOADMODULE",
                    "WEB",
                    "CALL",
                    "SMS",
                    "EMAIL",
                    "DIALOG"
            };
        }
    }

    public static class CheckOut {

        /**
         * Which cart a Magento checkout is started from.
         */
        public enum MagentoCheckout {
            LOCAL_CART,
            ONLINE_CART
        }
    }

    public static class SocialNetwork {

        /**
         * Login types sent to the CAS server for a developer login with a social account.
         */
        public static class Facebook {
            /**
             * The server reads these numbers, so they must keep their values and stay different
             * from each other.
             */
            public static final int DEV_LOGIN_TYPE = 1;
        }

        public static class Google {
            public static final int GOOGLE_LOGIN_TYPE = 2;
        }
    }

    public static class Product {

        /**
         * contains() is case-sensitive, so input types must be lower-cased before checking. The
         * list is fixed-size.
         */
        public static class CustomOptions {
            /**
             * Custom option input types (lower case) whose value is a date and/or a time.
             */
            public static final List<String> DATE_TIME_LIST = Arrays.asList("date", "date_time", "time");
        }
    }
}
