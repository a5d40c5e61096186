/*
 * Builds the sort choices offered on product lists and rebuilds a single choice from its stored
 * numeric type. Each choice is a fresh SortingModel carrying a final sort type from 0 to 4, the
 * backend sort field and direction, and two labels from string resources. The mode only changes
 * the default first choice: catalogue lists sort by position ascending and global search by
 * relevance descending, both under the same "newest" labels. Price and name choices are identical
 * in both modes.
 */
package com.galririo.threesixty.ecom.feature.product.common;

import android.content.Context;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

import java.util.ArrayList;
import java.util.List;

public class SortingDataManager {

    /**
     * Selects which default sort a list or lookup starts from.
     */
    public enum Mode {
        PRODUCT_CATALOGUE, GLOBAL_SEARCH
    }

    /**
     * Always puts the mode's default first, then the price pair if enabled, then the name pair, so
     * with both flags on the list order matches types 0 to 4; with only names enabled it holds
     * types 0, 3 and 4. A null mode throws NullPointerException in the switch.
     */
    public static List<SortingModel> makeList(
            Context context,
            Mode mode,
            boolean isSortByNameEnabled,
            boolean isSortByPriceEnabled) {
        switch (mode) {
            case PRODUCT_CATALOGUE:
                return makeSortingDataForProductCatalogue(context, isSortByNameEnabled,
                        isSortByPriceEnabled);
            case GLOBAL_SEARCH:
                return makeSortingDataForSearchProduct(context, isSortByNameEnabled,
                        isSortByPriceEnabled);
            // Catches any Mode constant without its own case.
            default:
                return makeSortingDataForProductCatalogue(context, isSortByNameEnabled,
                        isSortByPriceEnabled);
        }
    }

    // type: 0 newest, 1 price asc, 2 price desc, 3 name asc, 4 name desc
    public static SortingModel find(Context context, Mode mode, int type) {
        // Types 1 to 4 ignore the mode; 0 and any unknown value, such as 7 or -1, fall back to the
        // mode's default sort.
        switch (type) {
            case 0:
                return find(context, mode);
            case 1:
                return buildSortByPriceAsc(context);
            case 2:
                return buildSortByPriceDesc(context);
            case 3:
                return buildSortNameAsc(context);
            case 4:
                return buildSortNameDesc(context);
        }

        return find(context, mode);
    }

    /**
     * Returns the default sort for the mode, or null for a mode with no case here.
     */
    public static SortingModel find(Context context, Mode mode) {
        switch (mode) {
            case PRODUCT_CATALOGUE:
                return buildSortByNewestForProductCatalogue(context);
            case GLOBAL_SEARCH:
                return buildSortByNewestForSearchProduct(context);
            default:
                return null;
        }
    }

    // for global search
    private static List<SortingModel> makeSortingDataForSearchProduct(Context context,
                                                                     boolean isSortByNameEnabled,
                                                                     boolean isSortByPriceEnabled) {
        // Each call returns a new list of new models, so callers may change it freely.
        List<SortingModel> result = new ArrayList<>();

        result.add(buildSortByNewestForSearchProduct(context));

        // Ascending comes before descending in each pair, keeping list order in step with the
        // numeric types.
        if (isSortByPriceEnabled) {
            result.add(buildSortByPriceAsc(context));
            result.add(buildSortByPriceDesc(context));
        }

        if (isSortByNameEnabled) {
            result.add(buildSortNameAsc(context));
            result.add(buildSortNameDesc(context));
        }

        return result;
    }

    // for product catalogue
    private static List<SortingModel> makeSortingDataForProductCatalogue(Context context,
                                                                         boolean isSortByNameEnabled,
                                                                         boolean isSortByPriceEnabled) {
        List<SortingModel> result = new ArrayList<>();

        result.add(buildSortByNewestForProductCatalogue(context));

        if (isSortByPriceEnabled) {
            result.add(buildSortByPriceAsc(context));
            result.add(buildSortByPriceDesc(context));
        }

        if (isSortByNameEnabled) {
            result.add(buildSortNameAsc(context));
            result.add(buildSortNameDesc(context));
        }

        return result;
    }

    /**
     * Type 0 for catalogues sorts by the "position" field ascending.
     */
    private static SortingModel buildSortByNewestForProductCatalogue(Context context) {
        SortingModel sortByNewestModel = new SortingModel();
        sortByNewestModel.setFinalSortType(0);
        sortByNewestModel.setSortBy("position");
        sortByNewestModel.setSortDirection("asc");
        sortByNewestModel.setLabel(context.getString(R.string.product_catalogue_sort_label_newest));
        sortByNewestModel.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_newest_selected));
        return sortByNewestModel;
    }

    /**
     * Also type 0, but sorts by "relevance" descending, so the type alone can't tell the two
     * defaults apart; find needs the mode for that.
     */
    private static SortingModel buildSortByNewestForSearchProduct(Context context) {
        SortingModel sortByNewestModel = new SortingModel();
        sortByNewestModel.setFinalSortType(0);
        sortByNewestModel.setSortBy("relevance");
        sortByNewestModel.setSortDirection("desc");
        sortByNewestModel.setLabel(context.getString(R.string.product_catalogue_sort_label_newest));
        sortByNewestModel.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_newest_selected));
        return sortByNewestModel;
    }

    /**
     * The price and name builders are shared by both modes, so the same type number means the same
     * sort everywhere.
     */
    private static SortingModel buildSortByPriceAsc(Context context) {
        SortingModel sortByPriceLowToHigh = new SortingModel();
        sortByPriceLowToHigh.setFinalSortType(1);
        sortByPriceLowToHigh.setSortBy("price");
        sortByPriceLowToHigh.setSortDirection("asc");
        sortByPriceLowToHigh.setLabel(context.getString(R.string.product_catalogue_sort_label_low_2_high));
        sortByPriceLowToHigh.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_low_2_high_selected));
        return sortByPriceLowToHigh;
    }

    private static SortingModel buildSortByPriceDesc(Context context) {
        SortingModel sortByPriceHighToLow = new SortingModel();
        sortByPriceHighToLow.setFinalSortType(2);
        sortByPriceHighToLow.setSortBy("price");
        sortByPriceHighToLow.setSortDirection("desc");
        sortByPriceHighToLow.setLabel(context.getString(R.string.product_catalogue_sort_label_high_2_low));
        sortByPriceHighToLow.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_high_2_low_selected));
        return sortByPriceHighToLow;
    }

    /**
     * Name sorts use the "name" field; type 3 is ascending and type 4 descending.
     */
    private static SortingModel buildSortNameAsc(Context context) {
        SortingModel sortByNameAsc = new SortingModel();
        sortByNameAsc.setFinalSortType(3);
        sortByNameAsc.setSortBy("name");
        sortByNameAsc.setSortDirection("asc");
        sortByNameAsc.setLabel(context.getString(R.string.product_catalogue_sort_label_name_asc));
        sortByNameAsc.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_name_asc_selected));
        return sortByNameAsc;
    }

    private static SortingModel buildSortNameDesc(Context context) {
        SortingModel sortByNameDesc = new SortingModel();
        sortByNameDesc.setFinalSortType(4);
        sortByNameDesc.setSortBy("name");
        sortByNameDesc.setSortDirection("desc");
        sortByNameDesc.setLabel(context.getString(R.string.product_catalogue_sort_label_name_desc));
        sortByNameDesc.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_name_desc_selected));
        return sortByNameDesc;
    }
}
