/*
 * Orders products by their id strings, case-insensitively, with the flag choosing the direction.
 */
package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.Comparator;

public class ProductIdComparator implements Comparator<ProductBaseModel> {
    private boolean productIdHigh;

    public ProductIdComparator(boolean productIdHigh) {
        this.productIdHigh = productIdHigh;
    }

    @Override
    public int compare(ProductBaseModel lhs, ProductBaseModel rhs) {
        if (lhs.getId() == null || rhs.getId() == null) {
            return -1;
        }

        // Ids compare as text, not numbers, so with productIdHigh true "10" sorts before "9"
        // because '1' precedes '9'.
        return productIdHigh ? lhs.getId().compareToIgnoreCase(rhs.getId()) :
                rhs.getId().compareToIgnoreCase(lhs.getId());
    }
}
