/*
 * Enumerates processing states, from done and busy to each reload kind.
 */
package com.melridex.common;

public enum ProcessingState {
    DONE,
    LOAD_MORE,
    PROCESSING,
    REFRESH,
    LAYER_NAVIGATION,
    SORT,
    SEARCH,
    SEARCH_GLOBAL
    ;
}
