/*
 * Sorts the items of a grouped product in place and returns the same list; a null or empty list is
 * returned as given. SortComparator orders by position and breaks ties by sorting index,
 * delegating to two single-key comparators in turn.
 */
package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupedProductUtils {

    /**
     * For example, items (position 1, index 3), (position 0, index 9) and (position 1, index 1)
     * sort to (0, 9), (1, 1), (1, 3).
     */
    public static List<GroupedItemModel> sort(List<GroupedItemModel> groupedItemModelList) {
        if (groupedItemModelList != null && !groupedItemModelList.isEmpty()) {
            Collections.sort(groupedItemModelList, new SortComparator());
        }

        return groupedItemModelList;
    }

    /**
     * Primary key: ascending position.
     */
    private static class PositionComparator implements Comparator<GroupedItemModel> {

        @Override
        public int compare(GroupedItemModel model1, GroupedItemModel model2) {
            int position1 = model1.getPosition();
            int position2 = model2.getPosition();

            return position1 < position2 ? -1 : position1 == position2 ? 0 : 1;
        }

        @Override
        public boolean equals(Object o) {
            return false;
        }
    }

    /**
     * Secondary key: ascending sorting index, consulted only when positions are equal.
     */
    private static class SortingIndexComparator implements Comparator<GroupedItemModel> {

        @Override
        public boolean equals(Object o) {
            return false;
        }

        @Override
        public int compare(GroupedItemModel model1, GroupedItemModel model2) {
            int position1 = model1.getSortingIndex();
            int position2 = model2.getSortingIndex();

            return position1 < position2 ? -1 : position1 == position2 ? 0 : 1;
        }
    }

    /**
     * Composite comparator whose list order sets the key priority.
     */
    private static class SortComparator implements Comparator<GroupedItemModel> {
        private List<Comparator<GroupedItemModel>> comparators;

        public SortComparator() {
            comparators = new ArrayList<>();
            comparators.add(new GroupedProductUtils.PositionComparator());
            comparators.add(new GroupedProductUtils.SortingIndexComparator());
        }

        @Override
        public int compare(GroupedItemModel lhs, GroupedItemModel rhs) {

            // Returns the first nonzero result. If every key ties, it returns 0 and the stable
            // sort keeps the input order.
            for (Comparator<GroupedItemModel> comparator : comparators) {
                int compare = comparator.compare(lhs, rhs);
                if (compare != 0) {
                    return compare;
                }
            }

            return 0;
        }
    }
}
