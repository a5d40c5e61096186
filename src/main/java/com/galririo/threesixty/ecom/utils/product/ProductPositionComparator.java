package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.Comparator;

public class ProductPositionComparator implements Comparator<ProductBaseModel> {
    private boolean productIdHigh;

    public ProductPositionComparator(boolean productIdHigh) {
        this.productIdHigh = productIdHigh;
    }

    @Override
    public int compare(ProductBaseModel lhs, ProductBaseModel rhs) {

        // Returns 0 for equal positions or identical items, so both orderings of a tie
        // compare as equal.
        return productIdHigh ?
                (lhs.getPosition() > rhs.getPosition() ? 1 : (lhs.getPosition() < rhs.getPosition() ? -1 : 0)) :
                (rhs.getPosition() > lhs.getPosition() ? 1 : (rhs.getPosition() < lhs.getPosition() ? -1 : 0));
    }
}
