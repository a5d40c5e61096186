package com.melridex.common.price;

public interface PriceBizMode {
    /**
     * Indicate which price visualization mode will be used.
     *
     * @param mode Describe how this price will be anchor
     */
    void appendType(int mode);

    /**
     * Indicate that there is more than one tier price.
     */
    void appendHasTierPrice(boolean hasTierPrice);

    /**
     * Indicate whether this price should be prefix with from/starting at.
     *
     * @param showPriceLabel True if it should be shown
     */
    void appendShowPriceLabel(boolean showPriceLabel);

    /**
     * Indicate if price should be shown.
     *
     * @param enabled True if it should be shown
     */
    void appendPriceEnabled(boolean enabled);

    /**
     * Main flag indicate what price should be shown or not.
     */
    boolean isShowPriceLabel();

    /**
     * Secondary flag indicate whether the configured should be shown even though configured is not completed.
     */
    boolean isPriceEnabled();

    /**
     * Transmission format between WEB and Client.
     *
     * @return Compress value of price visualization
     */
    int toIntValue();


    /**
     * Define type of price which method will be used to calculate the price and how to prefix the price..
     */
    interface Type {
        // value 1
        int BASE_PRICE = 1;
        // value 2
        int SPECIAL_PRICE = 2;
        // value 3
        int GROUPED_STARTING_AT = 3;
        // value 4
        int BUNDLE_AS_LOW_AS = 4;
        // value 5
        int BUNDLE_FROM_TO = 5;
        // value 6
        int PRICE_AS_CONFIGURED = 6; // May be price will be shown as configured or as same as price not configured
        // value 7
        int PRICE_NO_CONFIGURED = 7; // May be price will be shown as configured or as same as price not configured
        // value 9
        int PRICE_FROM = 9; // Configurable
    }

    /**
     * Options that determine how price will be shown
     */
    interface Constants {
        // Hundreds unit indicate the level of price visualization
        // Tens unit indicate to options
        int LEVEL = 100;
        // Traditional price
        int NONE = 0;
        // Show prefix and allow visible price
        int ENABLED = 1;
        // Allow tier price (added to the tens unit)
        int HAS_TIER_PRICE = 10;
    }

    /**
     * Constant value of price visualization.
     */
    interface Value {
        /**
         * The type code times LEVEL gives the hundreds digit, and the tier flag adds 10, so
         * BASE_TIER is 1 * 100 + 10 = 110.
         */
        int BASE = 100; // Type = 1
        int BASE_TIER = 110; // Type = 1
        int SPECIAL = 200; // Type = 2
        int SPECIAL_TIER = 210; // Type = 2
        int STARTING_AT = 300; // Type = 3
        int BUNDLE_AS_LOW_AS = 400; // Type = 4
        int BUNDLE_FROM_TO = 500; // Type = 5
        int PRICE_AS_CONFIGURED = 600; // Type = 6
        int PRICE_NO_CONFIGURED = 700; // Type = 7

        /**
         * There is no value 800, because Type has no code 8.
         */
        int PRICE_FROM = 900; // Configurable type
    }
}
