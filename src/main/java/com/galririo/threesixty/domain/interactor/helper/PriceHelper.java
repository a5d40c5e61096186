package com.galririo.threesixty.domain.interactor.helper;

import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.price.TierPriceBiz;

import java.util.ArrayList;
import java.util.List;

public class PriceHelper {

    /**
     * Check the TierPrice list is neither null nor empty
     */
    public static boolean hasTiePriceList(List<TierPriceBiz> tierPriceBizList) {
        return tierPriceBizList != null && !tierPriceBizList.isEmpty();
    }

    public static boolean hasTiePriceForList(List<TierPriceBiz> tierPriceBizList, double sellPrice, double basePrice) {
        // A tier list only counts when the sell price is already below the base price.
        return hasTiePriceList(tierPriceBizList) && (sellPrice < basePrice);
    }

    public static boolean hasTiePriceForList(double price, double basePrice) {
        // A zero or negative price means no tier price.
        return (0 < price) && (price < basePrice);
    }

    public static boolean hasTiePriceForDetails(PriceBiz priceBiz, double basePrice) {
        List<TierPriceBiz> tierPriceBizList = priceBiz == null ? null : priceBiz.getTierPriceList();
        boolean isValidTierPriceList = hasTiePriceList(tierPriceBizList);
        if (priceBiz != null && isValidTierPriceList) {
            tierPriceBizList = priceBiz.getTierPriceList();
            for (TierPriceBiz tierPriceBiz : tierPriceBizList) {
                double tierPricePrice = tierPriceBiz.getPrice();
                // One tier below the base price is enough; e.g. a base of 10 with tiers 12 and 9
                // returns true.
                if (tierPricePrice < basePrice) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Remove invalid tier price like the price higher than base price
     */
    public static List<TierPriceBiz> removeInvalidTierPriceInList(double basePrice, List<TierPriceBiz> tierPriceList) {
        // Null or empty input returns null, not an empty list; a non-empty input whose tiers are
        // all filtered out returns an empty list.
        List<TierPriceBiz> validTierPriceList = null;
        if (tierPriceList != null && !tierPriceList.isEmpty()) {
            validTierPriceList = new ArrayList<>();
            for (TierPriceBiz tierPriceBiz : tierPriceList) {
                double sellPrice = tierPriceBiz.getPrice();
                // Strict comparison: a tier equal to the base price is dropped.
                if (basePrice > sellPrice) {
                    validTierPriceList.add(tierPriceBiz);
                }
            }
        }
        return validTierPriceList;
    }

    /**
     * Check the final price should be smaller than base price
     */
    public static boolean isValidFinalPrice(double sellPrice, double basePrice) {
        return (0 <= sellPrice) && (sellPrice < basePrice);
    }

    /**
     * Check the final price is not negative
     */
    public static boolean isValidFinalPrice(double sellPrice) {
        return (0 <= sellPrice);
    }

    /**
     * Check the special price, higher than base price is invalid special price
     */
    public static boolean hasSpecialPrice(double specialPrice, double basePrice) {
        return (0 <= specialPrice) && (specialPrice < basePrice);
    }

    /**
     * Find the best price among basePrice, specialPrice and TierPrice list
     */
    public static double findTheBestPrice(double basePrice, double specialPrice, int requireQty, List<TierPriceBiz> tierPriceBizList) {
        double theBestPrice;
        theBestPrice = basePrice;
        // A negative special price means there is none; zero is accepted as a real price.
        if (0 <= specialPrice) {
            theBestPrice = Math.min(basePrice, specialPrice);
        }
        // Now, compare the TierPrice, only take the best price if this is valid in the require quantity
        if (tierPriceBizList != null && !tierPriceBizList.isEmpty()) {
            for (TierPriceBiz tierPriceBiz : tierPriceBizList) {
                int tierQty = tierPriceBiz.getQty();
                // A tier applies once the quantity reaches its threshold; e.g. with tiers (5, 8.0)
                // and (10, 7.0), quantity 7 gives 8.0.
                if (requireQty >= tierQty) {
                    // Tier prices are not checked against zero or the base price, so an unfiltered
                    // list can produce any value.
                    theBestPrice = Math.min(theBestPrice, tierPriceBiz.getPrice());
                }
            }
        }
        return theBestPrice;
    }

    /**
     * Find the best price among sellPrice, and TierPrice list
     */
    public static double findTheBestPrice(double sellPrice, int requireQty, List<TierPriceBiz> tierPriceBizList) {
        double theBestPrice;
        theBestPrice = sellPrice;
        // Now, compare the TierPrice, only take the best price if this is valid in the require quantity
        if (tierPriceBizList != null && !tierPriceBizList.isEmpty()) {
            for (TierPriceBiz tierPriceBiz : tierPriceBizList) {
                int tierQty = tierPriceBiz.getQty();
                if (requireQty >= tierQty) {
                    theBestPrice = Math.min(theBestPrice, tierPriceBiz.getPrice());
                }
            }
        }
        return theBestPrice;
    }
}
