/*
 * Sorts the attributes of a configurable product and the values of each attribute in place. Both
 * public methods use a single-key comparator on getSortingIndex and return the list they were
 * given. A null or empty list comes back unchanged, and equal indexes keep their input order
 * because the sort is stable.
 */
package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ConfigurableProductUtils {

    /**
     * Despite the parameter name, this list holds attributes. It is ordered by each attribute's
     * sorting index, e.g. indexes 4, 0, 2 become 0, 2, 4.
     */
    public static List<AssociatedAttributeModel> sortAttributes(List<AssociatedAttributeModel> attributeValueModelList) {
        if (attributeValueModelList != null && !attributeValueModelList.isEmpty()) {
            Collections.sort(attributeValueModelList, new AttributePositionComparator());
        }

        return attributeValueModelList;
    }

    /**
     * Orders the values within one attribute, such as the choices a shopper picks from, by their
     * sorting index.
     */
    public static List<AttributeValueModel> sortAttributeValues(List<AttributeValueModel> attributeValueModelList) {
        if (attributeValueModelList != null && !attributeValueModelList.isEmpty()) {
            Collections.sort(attributeValueModelList, new AttributeValuePositionComparator());
        }

        return attributeValueModelList;
    }

    /**
     * Orders ascending by sorting index, using comparisons instead of subtraction so large int
     * values cannot overflow.
     */
    private static class AttributeValuePositionComparator implements Comparator<AttributeValueModel> {

        @Override
        public int compare(AttributeValueModel lhs, AttributeValueModel rhs) {
            int position1 = lhs.getSortingIndex();
            int position2 = rhs.getSortingIndex();

            return position1 < position2 ? -1 : position1 == position2 ? 0 : 1;
        }

        @Override
        public boolean equals(Object o) {
            return false;
        }
    }

    /**
     * Compares attributes by getSortingIndex even though its name says position.
     */
    private static class AttributePositionComparator implements Comparator<AssociatedAttributeModel> {

        @Override
        public int compare(AssociatedAttributeModel lhs, AssociatedAttributeModel rhs) {
            int position1 = lhs.getSortingIndex();
            int position2 = rhs.getSortingIndex();

            return position1 < position2 ? -1 : position1 == position2 ? 0 : 1;
        }

        @Override
        public boolean equals(Object o) {
            return false;
        }
    }
}
