/*
 * Prices bundle products for lists, the details screen and the wishlist, mutating and returning
 * the product's own PriceBiz. The list view trusts the from/to and minimal prices already on the
 * PriceBiz. The details view first settles a base sell price, then adds per-option ranges built by
 * the two calculatePriceRange overloads. The wishlist view adds up the selections the user has
 * chosen. Mode type codes used are 1 normal, 4 as low as, 5 price range and 6 for the configured
 * wishlist total. Computing a range sorts each option's selection list in place.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.bundle;

import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;
import com.melridex.common.price.PriceBizModeModel;

import java.util.Collections;
import java.util.List;

public class BundleRule extends BaseRule {

    /**
     * Holds the min/max pair returned by the range calculations. It starts at 0/0.
     */
    private class OutPutPrice {

        private double minPrice;
        private double maxPrice;

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }
    }

    @Override
    public PriceBiz analyze(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        // The product must carry a PriceBiz, because its price view is read right away.
        PriceBiz priceBiz = productBiz.getPriceBiz();
        String type = priceBiz.getPriceView();
        String bundleType = priceBiz.getPriceType();

        PriceBizMode priceBizMode = new PriceBizModeModel();
        // 1 = normal, 4 = as low as, 5 = price range
        int priceBizType = 1;
        if ("price_range".equalsIgnoreCase(type)) {
            double min = priceBiz.getFromPrice();
            double max = priceBiz.getToPrice();
            // Equal bounds collapse to a single normal price; for example, from 50 and to 50 give
            // type 1 and one display price.
            if (min == max) {
                priceBizType = 1;
                priceBiz.setDisplayPrice(currencyFormatter.formatPrice(min));
            } else {
                priceBizType = 5;
                priceBiz.setDisplayFromPrice(currencyFormatter.formatPrice(min));
                priceBiz.setDisplayToPrice(currencyFormatter.formatPrice(max));
            }

        } else if ("as_low_as".equalsIgnoreCase(type)) {
            priceBizType = 4;
            double minimalPrice;
            // Dynamic bundles use the smaller of the from/to prices, and other bundles use the
            // stored minimal price.
            if ("dynamic".equalsIgnoreCase(bundleType)) {
                double min = priceBiz.getFromPrice();
                double max = priceBiz.getToPrice();
                minimalPrice = Math.min(min, max);
            } else {
                minimalPrice = priceBiz.getMinimalPrice();
            }

            priceBiz.setDisplayMinimalPrice(currencyFormatter.formatPrice(minimalPrice));
        }

        priceBizMode.appendType(priceBizType);
        priceBizMode.appendHasTierPrice(false);
        priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());
        priceBiz.setPriceBizMode(priceBizMode);

        return priceBiz;
    }

    /**
     * The base sell price is chosen the same way as in BaseRule, then option ranges are added to
     * it. Example: sellPrice 10 with option ranges of min 5 and max 20 gives from 15 and to 30,
     * mode type 5.
     */
    @Override
    public PriceBiz analyzeDetails(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = productBiz.getPriceBiz();
        double sellPrice = priceBiz.getPrice();
        double finalPrice = priceBiz.getFinalPrice();
        double specialPrice;
        if (PriceHelper.isValidFinalPrice(finalPrice)) {
            specialPrice = finalPrice;
        } else {
            specialPrice = priceBiz.getSpecialPrice();
        }
        if (PriceHelper.hasSpecialPrice(specialPrice, sellPrice)) {
            sellPrice = specialPrice;
        }

        String type = priceBiz.getPriceView();

        // The sell price is stored before branching, so every view type keeps it.
        priceBiz.setSellPrice(sellPrice);

        PriceBizMode priceBizMode = new PriceBizModeModel();
        // 1 = normal, 4 = as low as, 5 = price range
        int priceBizType = 1;
        if ("price_range".equalsIgnoreCase(type)) {
            OutPutPrice outPutPrice = calculatePriceRange(productBiz.getBundleOptions());
            double min = sellPrice + outPutPrice.getMinPrice();
            double max = sellPrice + outPutPrice.getMaxPrice();
            if (min == max) {
                priceBizType = 1;
                priceBiz.setFromPrice(min);
                priceBiz.setToPrice(max);
                priceBiz.setDisplayPrice(currencyFormatter.formatPrice(min));
            } else {
                priceBizType = 5;
                priceBiz.setFromPrice(min);
                priceBiz.setToPrice(max);
                Log.log("BUNDLE", "price " + min + "/" + max);
                priceBiz.setDisplayFromPrice(currencyFormatter.formatPrice(min));
                priceBiz.setDisplayToPrice(currencyFormatter.formatPrice(max));
            }

        } else if ("as_low_as".equalsIgnoreCase(type)) {
            priceBizType = 4;
            // The as-low-as view needs only the minimum of the option range.
            OutPutPrice outPutPrice = calculatePriceRange(productBiz.getBundleOptions());
            double minimalPrice = outPutPrice.getMinPrice();
            minimalPrice += sellPrice;
            Log.log("BUNDLE", "minimal price => " + minimalPrice);
            priceBiz.setMinimalPrice(minimalPrice);
            priceBiz.setDisplayMinimalPrice(currencyFormatter.formatPrice(minimalPrice));
        }

        priceBizMode.appendType(priceBizType);
        priceBizMode.appendHasTierPrice(false);
        priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());
        priceBiz.setPriceBizMode(priceBizMode);

        return priceBiz;
    }

    @Override
    public PriceBiz analyzeWishList(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = productBiz.getPriceBiz();
        // Example: a sell price of 20, a bundle selection priced 5 with input quantity 2, and a
        // selected custom option priced 3 give a total of 33.
        double itemTotalPrice = calculateSellPrice(productBiz, 1) + calculateSubTotalPrice(productBiz);

        PriceBizMode priceBizMode = new PriceBizModeModel();
        priceBizMode.appendType(6);
        priceBizMode.appendHasTierPrice(false);
        priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());
        priceBiz.setPriceBizMode(priceBizMode);

        priceBiz.setPriceAsConfigured(itemTotalPrice);
        priceBiz.setDisplayPriceAsConfigured(currencyFormatter.formatTotalPrice(itemTotalPrice));

        return priceBiz;
    }

    @Override
    public double calculateSellPrice(ProductBiz productBiz, int quantity) {
        // Without a PriceBiz the result is 0.
        double displayPrice = 0;
        PriceBiz priceBiz = productBiz.getPriceBiz();
        if (priceBiz != null) {
            double price = priceBiz.getPrice();
            double finalPrice = priceBiz.getFinalPrice();
            if (!PriceHelper.isValidFinalPrice(finalPrice)) {
                finalPrice = priceBiz.getSpecialPrice();
            }

            // When the helper reports a special price, the final price (or the stored special
            // price) wins over the regular price.
            if (PriceHelper.hasSpecialPrice(finalPrice, price)) {
                displayPrice = finalPrice;
            } else {
                displayPrice = price;
            }
        }
        return displayPrice;
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {
        double optionPrice = 0;
        if (productBiz != null) {
            List<BundleOptionBiz> bundleOptions = productBiz.getBundleOptions();
            if (bundleOptions != null && !bundleOptions.isEmpty()) {
                for (BundleOptionBiz option : bundleOptions) {
                    optionPrice += calculateBundleSelection(option.getSelections());
                }
            }
            if (productBiz.getProductOptions() != null && !productBiz.getProductOptions().isEmpty()) {
                optionPrice += calculateTotalOption(productBiz.getProductOptions());
            }
        }
        return optionPrice;
    }

    /**
     * Required options add their minimums together, and every option adds its maximum. Example:
     * required A (5..10) and optional B (3..7) give 5..17. With no required option, the minimum is
     * the cheapest single option minimum. A single option returns its own range whatever its
     * required flag, and null or empty input gives 0..0.
     */
    private OutPutPrice calculatePriceRange(List<BundleOptionBiz> bundleOptions) {
        OutPutPrice finalOutPutPrice = new OutPutPrice();
        double finalMinPrice = 0;
        double finalMaxPrice = 0;
        if (bundleOptions != null && !bundleOptions.isEmpty()) {
            if (1 == bundleOptions.size()) {
                BundleOptionBiz option = bundleOptions.get(0);
                finalOutPutPrice = calculatePriceRange(option);
                return finalOutPutPrice;
            }

            boolean hasRequiredOption = false;
            // -1 means no optional option has been seen yet, so the first one always sets the
            // minimum.
            double minPriceInCaseNoRequiredOption = -1;
            for (BundleOptionBiz option : bundleOptions) {
                OutPutPrice outPutPrice = calculatePriceRange(option);
                double minPrice = outPutPrice.getMinPrice();
                if (option.isRequired()) {
                    hasRequiredOption = true;
                    finalMinPrice += minPrice;
                } else {
                    if (minPriceInCaseNoRequiredOption == -1 || minPrice < minPriceInCaseNoRequiredOption) {
                        minPriceInCaseNoRequiredOption = minPrice;
                    }
                }
                finalMaxPrice += outPutPrice.getMaxPrice();
            }
            if (!hasRequiredOption) {
                finalMinPrice = minPriceInCaseNoRequiredOption;
            }
        }
        finalOutPutPrice.setMinPrice(finalMinPrice);
        finalOutPutPrice.setMaxPrice(finalMaxPrice);
        return finalOutPutPrice;
    }

    /**
     * Values are price times default quantity. Example: selections worth 4 and 6 give min 4, and
     * max 10 for multi/checkbox inputs, where all may be taken, or 6 otherwise, where one is
     * picked.
     */
    private OutPutPrice calculatePriceRange(BundleOptionBiz option) {
        OutPutPrice outPutPrice = new OutPutPrice();
        double minPrice = 0;
        double maxPrice = 0;
        List<BundleSelectionBiz> selections = option.getSelections();
        if (selections != null && !selections.isEmpty()) {
            // Sorting puts the cheapest selection first and the dearest last, which the min and
            // max reads below rely on.
            selections = sortSelectionsByPriceASC(selections);
            BundleSelectionBiz selection = selections.get(0);
            minPrice = selection.getPrice() * selection.getDefaultQty();
            String type = option.getInputType();
            if ("multi".equalsIgnoreCase(type)
                    || "checkbox".equalsIgnoreCase(type)) {
                for (BundleSelectionBiz bundleSelection : selections) {
                    maxPrice += bundleSelection.getPrice() * bundleSelection.getDefaultQty();
                }
            } else {
                selection = selections.get(selections.size() - 1);
                maxPrice = selection.getPrice() * selection.getDefaultQty();
            }
        }
        outPutPrice.setMinPrice(minPrice);
        outPutPrice.setMaxPrice(maxPrice);
        return outPutPrice;
    }

    /**
     * Sorts in place by price times default quantity, ascending, and returns the same list.
     */
    private List<BundleSelectionBiz> sortSelectionsByPriceASC(List<BundleSelectionBiz> selections) {
        if (selections != null && !selections.isEmpty()) {
            Collections.sort(selections,
                    (o1, o2) -> Double.compare(o1.getPrice() * o1.getDefaultQty(), o2.getPrice() * o2.getDefaultQty()));
        }
        return selections;
    }

    /**
     * Uses the user's input quantity rather than the default quantity used by the range
     * calculation.
     */
    private double calculateBundleSelection(List<BundleSelectionBiz> selections) {
        double price = 0;
        if (selections != null && !selections.isEmpty()) {
            for (BundleSelectionBiz selection : selections) {
                double subPrice = selection.getPrice();
                int quantity = selection.getInputQuantity();
                price += (quantity * subPrice);
            }
        }

        return price;
    }

    private double calculateTotalOption(List<SimpleOptionBiz> productOptions) {
        double total = 0;
        if (productOptions != null && !productOptions.isEmpty()) {
            for (SimpleOptionBiz productOption : productOptions) {
                double price = calculateTotalSelection(productOption.getSelections());
                total += price;
            }
        }
        return total;
    }

    private double calculateTotalSelection(List<SimpleSelectionBiz> selections) {
        double total = 0;
        if (selections != null && !selections.isEmpty()) {
            for (SimpleSelectionBiz selection : selections) {
                // Unselected choices add nothing to the total.
                if (selection.isSelected()) {
                    double price = selection.getPrice();
                    total += price;
                }
            }
        }
        return total;
    }
}
