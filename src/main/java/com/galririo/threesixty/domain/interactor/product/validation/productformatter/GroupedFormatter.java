/*
 * Formats grouped products, whose child items each carry their own price details. Both entry
 * points run every item that has price details through one SimpleRule instance, which rebuilds
 * those details. The view path can zero entered quantities. The cart path also derives a sell
 * price from the entered quantity, the special price and tier prices, and formats it as a cart
 * price. Items without price details keep their stored details.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.SimpleRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

public class GroupedFormatter extends BaseFormatter implements ProductFormatter {

    protected static final int UN_DEFINED = -1;

    /**
     * Created once per formatter and reused for every item it formats.
     */
    private PriceRule mPriceRule;

    public GroupedFormatter() {
        mPriceRule = new SimpleRule();
    }

    @Override
    public ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter, boolean reset) {
        List<GroupedItemBiz> itemBizList = productBiz.getGroupedItems();
        productBiz.setGroupedItems(formatGroupedItemList(itemBizList, currencyFormatter, reset));

        return productBiz;
    }

    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        List<GroupedItemBiz> itemBizList = productBiz.getGroupedItems();
        productBiz.setGroupedItems(formatGroupedItemListForShoppingCart(itemBizList, currencyFormatter));

        return productBiz;
    }

    private List<GroupedItemBiz> formatGroupedItemList(List<GroupedItemBiz> groupedItemBizList,
            CurrencyFormatter currencyFormatter, boolean reset) {

        if (groupedItemBizList != null && !groupedItemBizList.isEmpty()) {
            for (GroupedItemBiz groupedItemBiz : groupedItemBizList) {
                // Price details are rebuilt before any reset, and the reset applies even to items
                // that have no price details.
                formatGroupedItem(groupedItemBiz, currencyFormatter);
                if (reset) {
                    groupedItemBiz.setInputQuantity(0);
                }
            }
        }

        return groupedItemBizList;
    }

    private GroupedItemBiz formatGroupedItem(GroupedItemBiz groupedItemBiz, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = groupedItemBiz.getPriceBiz();
        // Items with no price details are skipped; the rule's returned details replace the stored
        // ones.
        if (priceBiz != null) {
            priceBiz = mPriceRule.analyzeDetails(groupedItemBiz, currencyFormatter);
            groupedItemBiz.setPriceBiz(priceBiz);
        }

        return groupedItemBiz;
    }

    private List<GroupedItemBiz> formatGroupedItemListForShoppingCart(List<GroupedItemBiz> groupedItemBizList,
            CurrencyFormatter currencyFormatter) {

        if (groupedItemBizList != null && !groupedItemBizList.isEmpty()) {
            for (GroupedItemBiz groupedItemBiz : groupedItemBizList) {
                // The cart path never resets entered quantities, because the sell price depends on
                // them.
                formatGroupedItemForShoppingCart(groupedItemBiz, currencyFormatter);
            }
        }

        return groupedItemBizList;
    }

    private GroupedItemBiz formatGroupedItemForShoppingCart(GroupedItemBiz groupedItemBiz,
            CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = groupedItemBiz.getPriceBiz();
        if (priceBiz != null) {
            priceBiz = mPriceRule.analyzeDetails(groupedItemBiz, currencyFormatter);
            // The rebuilt details must be stored on the item before the sell price is computed,
            // because calculateGroupedItemSellPrice reads them back from the item.
            groupedItemBiz.setPriceBiz(priceBiz);

            // The derived sell price overwrites the rule's value; with no entered quantity it
            // becomes 0.0 and is formatted as such.
            double sellPrice = calculateGroupedItemSellPrice(groupedItemBiz);
            priceBiz.setSellPrice(sellPrice);
            priceBiz.setDisplaySellPrice(currencyFormatter.formatCartPrice(sellPrice));
            groupedItemBiz.setPriceBiz(priceBiz);
        }

        return groupedItemBiz;
    }

    /**
     * Calculate the sell price for {@link GroupedItemBiz}, using the special price and tier prices
     * when they apply. Returns 0 when no quantity is entered.
     */
    private double calculateGroupedItemSellPrice(GroupedItemBiz groupedItemBiz) {
        double sellPrice = 0.0;
        // A null item counts as quantity 0, so the method returns 0.0 without reading price
        // details.
        int quantity = groupedItemBiz != null ? groupedItemBiz.getInputQuantity() : 0;
        if (quantity > 0) {
            PriceBiz priceBiz = groupedItemBiz.getPriceBiz();

            sellPrice = priceBiz.getPrice();
            double finalPrice = priceBiz.getFinalPrice();
            // When PriceHelper rejects the final price, the special price is tried in its place.
            if (!PriceHelper.isValidFinalPrice(finalPrice)) {
                finalPrice = priceBiz.getSpecialPrice();
            }

            // Example: with price 20.0 and an accepted final price of 15.0, if PriceHelper reports
            // a special price, the sell price becomes 15.0 before tier prices are checked.
            if (PriceHelper.hasSpecialPrice(finalPrice, sellPrice)) {
                sellPrice = finalPrice;
            }

            // Tier price
            sellPrice = PriceHelper.findTheBestPrice(sellPrice,
                    quantity, priceBiz.getTierPriceList());
        }

        return sellPrice;
    }
}
