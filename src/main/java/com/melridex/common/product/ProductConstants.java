/*
 * Groups product constants: API version numbers, plus sorting field names, directions and option
 * codes.
 */
package com.melridex.common.product;

public interface ProductConstants {
    interface ProductVersion {
        int API_V1 = 1;
        int API_V2 = 2;
    }

    interface Sorting {
        // Sorting fields
        String RELEVANCE = "relevance";
        String BY_POSITION = "position";
        String BY_NAME = "name";
        String BY_PRICE = "price";

        // Sorting orders
        String DIRECTION_ASC = "asc";
        String DIRECTION_DESC = "desc";

        // Sorting options
        int ALL = 0;
        /**
         * Codes 1 to 4 select price and title orders in both directions, while 0 is ALL.
         */
        int PRICE_LOW2HIGH = 1;
        int PRICE_HIGH2LOW = 2;
        int TITLE_A2Z = 3;
        int TITLE_Z2A = 4;
    }
}
