/*
 * Sorts the attributes of an SCP product and the options within an attribute in place. Each list
 * uses its own single-key ascending comparator, and each method returns the list it was given. A
 * null or empty list is returned unchanged, and ties keep their input order because the sort is
 * stable.
 */
package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SCPUtils {

    /**
     * Attributes are ordered by getIndex, e.g. indexes 2, 0, 1 become 0, 1, 2.
     */
    public static List<SCAttributeModel> sortAttributeList(
            List<SCAttributeModel> scAttributeModelList) {
        if (scAttributeModelList != null && !scAttributeModelList.isEmpty()) {
            Collections.sort(scAttributeModelList, new AttributePositionComparator());
        }

        return scAttributeModelList;
    }

    /**
     * Options are ordered by getSortingIndex, not by position.
     */
    public static List<SCOptionModel> sortOptionList(List<SCOptionModel> scOptionModelList) {
        if (scOptionModelList != null && !scOptionModelList.isEmpty()) {
            Collections.sort(scOptionModelList, new OptionPositionComparator());
        }

        return scOptionModelList;
    }

    /**
     * Compares options by sorting index through explicit comparisons, so no subtraction can
     * overflow.
     */
    private static class OptionPositionComparator implements Comparator<SCOptionModel> {

        @Override
        public int compare(SCOptionModel lhs, SCOptionModel rhs) {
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
     * Compares attributes by getIndex, which differs from the key used for options.
     */
    private static class AttributePositionComparator implements Comparator<SCAttributeModel> {

        @Override
        public int compare(SCAttributeModel lhs, SCAttributeModel rhs) {
            int position1 = lhs.getIndex();
            int position2 = rhs.getIndex();

            return position1 < position2 ? -1 : position1 == position2 ? 0 : 1;
        }

        @Override
        public boolean equals(Object o) {
            return false;
        }
    }
}
