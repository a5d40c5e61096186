/*
 * Enumerates three product kinds as a serializable enum.
 */
package com.melridex.common.product;

import java.io.Serializable;

public enum GalriRioProductType implements Serializable {
    SIMPLEST,
    TEXT_PHOTO_BASE,
    QUOTE;
}
