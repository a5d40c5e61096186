/*
 * Prices grouped products, whose price comes from their grouped items rather than from a single
 * sell price. The list analysis shows a minimal price: the product's stored minimal price, or the
 * lowest item price from findLowestPrice when that is 0. The wishlist analysis shows the sum over
 * items of each item's sell price times its input quantity. calculateSubTotalPrice computes that
 * sum with a per-item rule chosen by the product version. The details analysis returns null and
 * calculateSellPrice returns 0.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.grouped;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;
import com.melridex.common.price.PriceBizModeModel;

import java.util.List;

public class GroupedRule extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = productBiz.getPriceBiz();

        PriceBizMode priceBizMode = new PriceBizModeModel();
        priceBizMode.appendType(3);
        priceBizMode.appendHasTierPrice(false);
        priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());
        priceBiz.setPriceBizMode(priceBizMode);

        Double minimalPrice = priceBiz.getMinimalPrice();

        // A stored minimal price of 0 is treated as missing and replaced by a scan of the grouped
        // items.
        if (0.0 == minimalPrice) {
            minimalPrice = findLowestPrice(productBiz.getGroupedItems());
        }

        priceBiz.setDisplayMinimalPrice(currencyFormatter.formatPrice(minimalPrice));

        return priceBiz;
    }

    @Override
    public PriceBiz analyzeDetails(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        return null;
    }

    @Override
    public PriceBiz analyzeWishList(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = productBiz.getPriceBiz();

        // Only the item subtotal is used, with no parent sell price added. Unlike
        // ConfigurableRule, only the formatted configured price is stored here, not the numeric
        // value.
        double priceAsConfigured = calculateSubTotalPrice(productBiz);

        PriceBizMode priceBizMode = new PriceBizModeModel();
        priceBizMode.appendType(6);
        priceBizMode.appendHasTierPrice(false);
        priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());
        priceBiz.setPriceBizMode(priceBizMode);

        priceBiz.setDisplayPriceAsConfigured(currencyFormatter.formatTotalPrice(priceAsConfigured));

        return priceBiz;
    }

    @Override
    public double calculateSellPrice(ProductBiz productBiz, int qty) {
        return 0.0f;
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {

        double price = 0.0f;

        if (productBiz != null) {

            List<GroupedItemBiz> groupedItemList = productBiz.getGroupedItems();

            // Version 1 items are priced from price and special price, and version 2 items from
            // final price with special price as the fallback; any other version leaves the total
            // at 0. Example: version 2 with items at 10 x 2 and 4 x 0 gives 20, since a zero
            // quantity prices its item at 0.
            switch (productBiz.getProductVersion()) {

                case 1:
                    if (groupedItemList != null && !groupedItemList.isEmpty()) {
                        for (GroupedItemBiz groupedItemBiz : groupedItemList) {
                            price += calculateGroupedItemSellPriceV1(groupedItemBiz)
                                    * groupedItemBiz.getInputQuantity();
                        }
                    }
                    break;

                case 2:
                    if (groupedItemList != null && !groupedItemList.isEmpty()) {
                        for (GroupedItemBiz groupedItemBiz : groupedItemList) {
                            price += calculateGroupedItemSellPriceV2(groupedItemBiz)
                                    * groupedItemBiz.getInputQuantity();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        return price;
    }

    /**
     * Uses 0 as the not-yet-set marker, which the first in-stock item replaces. Out-of-stock
     * prices are multiplied by 1000 before comparison. Example: in-stock 20 and out-of-stock 5,
     * scaled to 5000, give 20. Out-of-stock items seen before any in-stock one leave the 0 in
     * place, since min(0, positive) is 0.
     */
    private double findLowestPrice(List<GroupedItemBiz> groupedItemBizList) {

        double minPrice = 0.0f;
        if (groupedItemBizList != null && !groupedItemBizList.isEmpty()) {

            for (GroupedItemBiz groupedItemBiz : groupedItemBizList) {

                double price = groupedItemBiz.getPriceBiz().getPrice();

                if (0.0 == minPrice && groupedItemBiz.isInStock()) {
                    minPrice = price;
                    continue;
                }

                if (!groupedItemBiz.isInStock()) {
                    price *= 1000;
                }
                minPrice = Math.min(minPrice, price);
            }
        }

        return minPrice;
    }

    /**
     * Returns 0 for a null item or a non-positive input quantity. Otherwise the special price
     * beats the base price when PriceHelper counts it as special, and tier prices are then applied
     * for the input quantity.
     */
    private double calculateGroupedItemSellPriceV1(GroupedItemBiz groupedItemBiz) {
        double sellPrice = 0.0f;
        if (groupedItemBiz != null) {
            int quantity = groupedItemBiz.getInputQuantity();
            if (quantity > 0) {
                PriceBiz priceBiz = groupedItemBiz.getPriceBiz();
                double price = priceBiz.getPrice();
                double specialPrice = priceBiz.getSpecialPrice();

                if (PriceHelper.hasSpecialPrice(specialPrice, price)) {
                    sellPrice = specialPrice;
                }
                else {
                    sellPrice = price;
                }

                sellPrice = PriceHelper.findTheBestPrice(sellPrice, quantity,
                        priceBiz.getTierPriceList());
            }
        }

        return sellPrice;
    }

    /**
     * Works like the V1 rule, except that the candidate is the final price, falling back to the
     * special price when PriceHelper rejects the final price.
     */
    private double calculateGroupedItemSellPriceV2(GroupedItemBiz groupedItemBiz) {
        double sellPrice = 0.0f;
        if (groupedItemBiz != null) {
            int quantity = groupedItemBiz.getInputQuantity();
            if (quantity > 0) {
                PriceBiz priceBiz = groupedItemBiz.getPriceBiz();
                double price = priceBiz.getPrice();

                double finalPrice = priceBiz.getFinalPrice();
                if (!PriceHelper.isValidFinalPrice(finalPrice)) {
                    finalPrice = priceBiz.getSpecialPrice();
                }

                if (PriceHelper.hasSpecialPrice(finalPrice, price)) {
                    sellPrice = finalPrice;
                }
                else {
                    sellPrice = price;
                }

                sellPrice = PriceHelper.findTheBestPrice(sellPrice, quantity,
                        priceBiz.getTierPriceList());
            }
        }

        return sellPrice;
    }
}
