/*
 * Sorts the options and selections of a simple product in place, each through a composite
 * comparator. Items are ordered by position first, then by case-insensitive name (selections) or
 * title (options). Each composite asks its single-key comparators in order and returns the first
 * nonzero result. Both public methods return the list they were given and leave a null or empty
 * list unchanged.
 */
package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SimpleProductUtils {

    /**
     * For example, options (position 1, "Size"), (position 1, "color") and (position 0, "Fit")
     * sort to Fit, color, Size, because position 0 leads and "color" precedes "Size" when case is
     * ignored.
     */
    public static List<SimpleOptionModel> sortOptions(List<SimpleOptionModel> simpleOptionModelList) {
        if (simpleOptionModelList != null && !simpleOptionModelList.isEmpty()) {
            Collections.sort(simpleOptionModelList, new OptionSortComparator());
        }

        return simpleOptionModelList;
    }

    /**
     * For example, selections "large" and "Small" at the same position sort as large then Small,
     * since names compare without regard to case.
     */
    public static List<SimpleSelectionModel> sortSelections(List<SimpleSelectionModel> simpleSelectionModelList) {
        if (simpleSelectionModelList != null && !simpleSelectionModelList.isEmpty()) {
            Collections.sort(simpleSelectionModelList, new SelectionSortComparator());
        }

        return simpleSelectionModelList;
    }

    /**
     * Primary key for selections: ascending position, compared without subtraction so no overflow
     * can occur.
     */
    private static class SelectionPositionComparator implements Comparator<SimpleSelectionModel> {

        @Override
        public int compare(SimpleSelectionModel lhs, SimpleSelectionModel rhs) {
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
     * Tie-breaker by name. It runs only when positions are equal, and it throws
     * NullPointerException if either name is null.
     */
    private static class SelectionNameComparator implements Comparator<SimpleSelectionModel> {

        @Override
        public int compare(SimpleSelectionModel lhs, SimpleSelectionModel rhs) {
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
     * Position, then name; the order of the entries added in the constructor sets this priority.
     */
    private static class SelectionSortComparator implements Comparator<SimpleSelectionModel> {
        private List<Comparator<SimpleSelectionModel>> comparators;

        public SelectionSortComparator() {
            comparators = new ArrayList<>();
            comparators.add(new SimpleProductUtils.SelectionPositionComparator());
            comparators.add(new SimpleProductUtils.SelectionNameComparator());
        }

        @Override
        public int compare(SimpleSelectionModel lhs, SimpleSelectionModel rhs) {

            // Stops at the first key that separates the two selections. It returns 0 only when
            // both the positions and the names (ignoring case) match, and the stable sort then
            // keeps their input order.
            for (Comparator<SimpleSelectionModel> comparator : comparators) {
                int compare = comparator.compare(lhs, rhs);
                if (compare != 0) {
                    return compare;
                }
            }

            return 0;
        }
    }

    /**
     * Primary key for options: ascending position.
     */
    private static class OptionPositionComparator implements Comparator<SimpleOptionModel> {

        @Override
        public int compare(SimpleOptionModel lhs, SimpleOptionModel rhs) {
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
     * Tie-breaker by option title, ignoring case; a null title in a tie makes compareToIgnoreCase
     * throw NullPointerException.
     */
    private static class OptionNameComparator implements Comparator<SimpleOptionModel> {

        @Override
        public boolean equals(Object o) {
            return false;
        }

        @Override
        public int compare(SimpleOptionModel lhs, SimpleOptionModel rhs) {
            String name1 = lhs.getTitle();
            String name2 = rhs.getTitle();

            return name1.compareToIgnoreCase(name2);
        }
    }

    /**
     * Composite for options, with the same loop as SelectionSortComparator.
     */
    private static class OptionSortComparator implements Comparator<SimpleOptionModel> {

        private List<Comparator<SimpleOptionModel>> comparators;

        public OptionSortComparator() {
            comparators = new ArrayList<>();
            // Position is added first so that titles are compared only for options that share a
            // position.
            comparators.add(new OptionPositionComparator());
            comparators.add(new OptionNameComparator());
        }

        @Override
        public int compare(SimpleOptionModel lhs, SimpleOptionModel rhs) {

            for (Comparator<SimpleOptionModel> comparator : comparators) {
                int compare = comparator.compare(lhs, rhs);
                if (compare != 0) {
                    return compare;
                }
            }

            return 0;
        }
    }
}
