/*
 * Orders products by title, case-insensitively. The constructor flag chooses between ascending and
 * descending order.
 */
package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.Comparator;

public class NameComparator implements Comparator<ProductBaseModel> {
    /**
     * True gives A-to-Z order; false reverses it.
     */
    private boolean ascending;

    public NameComparator(boolean ascending) {
        this.ascending = ascending;
    }

    /**
     * A null title sorts before any non-null title, and two null titles compare as equal.
     */
    @Override
    public int compare(ProductBaseModel lhs, ProductBaseModel rhs) {
        // The null check runs before the direction is applied, so null titles lead in both
        // ascending and descending order.
        if (lhs.getTitle() == null || rhs.getTitle() == null) {
            if (lhs.getTitle() == rhs.getTitle()) {
                return 0;
            }
            return lhs.getTitle() == null ? -1 : 1;
        }

        // Descending order swaps the operands instead of negating the result.
        return ascending ? lhs.getTitle().compareToIgnoreCase(rhs.getTitle()) :
                rhs.getTitle().compareToIgnoreCase(lhs.getTitle());
    }
}
