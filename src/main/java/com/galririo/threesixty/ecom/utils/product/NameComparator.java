package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.Comparator;

public class NameComparator implements Comparator<ProductBaseModel> {
    private boolean ascending;

    public NameComparator(boolean ascending) {
        this.ascending = ascending;
    }

    /**
     * If either title is null the result is -1 whichever argument is null, so both directions can
     * be negative.
     */
    @Override
    public int compare(ProductBaseModel lhs, ProductBaseModel rhs) {
        if (lhs.getTitle() == null || rhs.getTitle() == null) {
            return -1;
        }

        // The case-insensitive order is reversed by swapping the arguments, not by negating the
        // result.
        return ascending ? lhs.getTitle().compareToIgnoreCase(rhs.getTitle()) :
                rhs.getTitle().compareToIgnoreCase(lhs.getTitle());
    }
}
