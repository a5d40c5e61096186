/*
 * Checked exception for a product that was not found, with no message.
 */
package com.galririo.threesixty.data.exception.product;

public class ProductNotFoundException extends Exception {

    /**
     * Constructs an {@link ProductNotFoundException}.
     */
    public ProductNotFoundException() {
        super();
    }
}
