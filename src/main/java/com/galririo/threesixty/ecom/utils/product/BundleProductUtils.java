/*
 * Sorts bundle options and bundle selections in place through composite comparators. Each
 * composite holds a list of single-key comparators and returns the first nonzero result among
 * them. Selections are ordered by position, then by sorting index; options are ordered by
 * position. Both public methods return the list they were given and leave a null or empty list
 * unchanged.
 */
package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BundleProductUtils {

    /**
     * For example, options with positions 3, 1, 2 come out as 1, 2, 3. Because the sort is stable,
     * options with equal positions keep their input order.
     */
    public static List<BundleOptionModel> sortOptions(List<BundleOptionModel> bundleOptionModelList) {
        if (bundleOptionModelList != null && !bundleOptionModelList.isEmpty()) {
            Collections.sort(bundleOptionModelList, new BundleProductUtils.OptionSortComparator());
        }

        return bundleOptionModelList;
    }

    /**
     * For example, two selections at position 1 with sorting indexes 5 and 2 tie on position, so
     * the sorting index decides and the index-2 selection comes first.
     */
    public static List<BundleSelectionModel> sortSelections(List<BundleSelectionModel> bundleSelectionModelList) {
        if (bundleSelectionModelList != null && !bundleSelectionModelList.isEmpty()) {
            Collections.sort(bundleSelectionModelList, new BundleProductUtils.SelectionSortComparator());
        }

        return bundleSelectionModelList;
    }

    /**
     * Orders ascending by sorting index. It uses explicit comparisons rather than subtraction, so
     * extreme int values cannot overflow into a result with the wrong sign.
     */
    private static class SelectionSortingIndexComparator implements Comparator<BundleSelectionModel> {

        @Override
        public int compare(BundleSelectionModel lhs, BundleSelectionModel rhs) {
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
     * Orders ascending by position and is the first key consulted by SelectionSortComparator.
     */
    private static class SelectionPositionComparator implements Comparator<BundleSelectionModel> {

        @Override
        public int compare(BundleSelectionModel lhs, BundleSelectionModel rhs) {
            int position1 = lhs.getPosition();
            int position2 = rhs.getPosition();

            return position1 < position2 ? -1 : position1 == position2 ? 0 : 1;
        }

        @Override
        public boolean equals(Object o) {
            return false;
        }
    }

    /**
     * Case-insensitive name order; String.compareToIgnoreCase throws NullPointerException if
     * either name is null.
     */
    private static class SelectionNameComparator implements Comparator<BundleSelectionModel> {

        @Override
        public int compare(BundleSelectionModel lhs, BundleSelectionModel rhs) {
            String name1 = lhs.getName();
            String name2 = rhs.getName();

            return name1.compareToIgnoreCase(name2);
        }

        @Override
        public boolean equals(Object o) {
            return false;
        }
    }

    /**
     * Chains selection comparators in priority order: position first, sorting index second.
     */
    private static class SelectionSortComparator implements Comparator<BundleSelectionModel> {
        /**
         * The order of entries in this list is the priority of the keys, since compare stops at
         * the first one that is not zero.
         */
        private List<Comparator<BundleSelectionModel>> comparators;

        public SelectionSortComparator() {
            comparators = new ArrayList<>();
            comparators.add(new BundleProductUtils.SelectionPositionComparator());
            comparators.add(new BundleProductUtils.SelectionSortingIndexComparator());
        }

        @Override
        public int compare(BundleSelectionModel lhs, BundleSelectionModel rhs) {

            // For example, positions 2 and 2 give 0, so the loop moves on to the sorting indexes 7
            // and 4, which give 1: rhs sorts first.
            for (Comparator<BundleSelectionModel> comparator : comparators) {
                int compare = comparator.compare(lhs, rhs);
                if (compare != 0) {
                    return compare;
                }
            }

            // Zero means the two selections are equal on every key, so the stable sort keeps their
            // input order.
            return 0;
        }
    }

    /**
     * Orders options ascending by position.
     */
    private static class OptionPositionComparator implements Comparator<BundleOptionModel> {

        @Override
        public int compare(BundleOptionModel lhs, BundleOptionModel rhs) {
            int position1 = lhs.getPosition();
            int position2 = rhs.getPosition();

            return position1 < position2 ? -1 : position1 == position2 ? 0 : 1;
        }

        @Override
        public boolean equals(Object o) {
            return false;
        }
    }

    /**
     * Case-insensitive comparison of option titles; a null title makes compareToIgnoreCase throw
     * NullPointerException.
     */
    private static class OptionNameComparator implements Comparator<BundleOptionModel> {

        @Override
        public boolean equals(Object o) {
            return false;
        }

        @Override
        public int compare(BundleOptionModel lhs, BundleOptionModel rhs) {
            String name1 = lhs.getTitle();
            String name2 = rhs.getTitle();

            return name1.compareToIgnoreCase(name2);
        }
    }

    /**
     * Composite for options, using the same first-nonzero-wins loop as SelectionSortComparator.
     */
    private static class OptionSortComparator implements Comparator<BundleOptionModel> {

        private List<Comparator<BundleOptionModel>> comparators;

        public OptionSortComparator() {
            comparators = new ArrayList<>();
            // Position is the only key here, so options with equal positions compare as 0 and stay
            // in input order.
            comparators.add(new OptionPositionComparator());
        }

        @Override
        public int compare(BundleOptionModel lhs, BundleOptionModel rhs) {

            for (Comparator<BundleOptionModel> comparator : comparators) {
                int compare = comparator.compare(lhs, rhs);
                if (compare != 0) {
                    return compare;
                }
            }

            return 0;
        }
    }
}
