/*
 * Shared price analysis for the PriceRule implementations that extend this abstract class. For a
 * grouped item's details it reads the item's PriceBiz and runs it through
 * analyzeSimplePriceForDetails. SCP item details return null unless a subclass overrides that
 * method. The two analyzeSimplePrice helpers follow the same steps: pick the special price, settle
 * the sell price, build the PriceBizMode, then write the numbers and formatted strings back into
 * the PriceBiz they were given and return that same object.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;
import com.melridex.common.price.PriceBizModeModel;

public abstract class BaseRule implements PriceRule {
    @Override
    public PriceBiz analyzeDetails(SCProductBiz scProductInfo,
            CurrencyFormatter currencyFormatter) {
        // Returns null unless a subclass overrides this, so callers must handle a null PriceBiz
        // for SCP items.
        return null;
    }

    @Override
    public PriceBiz analyzeDetails(GroupedItemBiz groupedItemInfo,
            CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = groupedItemInfo.getPriceBiz();
        // A grouped item with no PriceBiz yields null instead of throwing.
        if (priceBiz != null) {
            return analyzeSimplePriceForDetails(priceBiz, currencyFormatter);
        }
        return null;
    }

    /**
     * Example: price 100 and an accepted final price 80 give specialPrice 80; if the helper
     * reports a special price, sellPrice becomes 80 and the mode type is 2, while the display
     * price still formats 100. The tier check compares the minimal price against the settled sell
     * price.
     */
    protected PriceBiz analyzeSimplePriceForList(PriceBiz priceBiz, CurrencyFormatter currencyFormatter) {
        double price = priceBiz.getPrice();
        // The sell price starts as the regular price and is replaced only when a special price
        // applies.
        double sellPrice = priceBiz.getPrice();
        double finalPrice = priceBiz.getFinalPrice();
        double minimalPrice = priceBiz.getMinimalPrice();
        double specialPrice;
        // When the helper accepts the final price, it takes priority over the stored special
        // price.
        if (PriceHelper.isValidFinalPrice(finalPrice)) {
            specialPrice = finalPrice;
        } else {
            specialPrice = priceBiz.getSpecialPrice();
        }
        boolean hasSpecialPrice = PriceHelper.hasSpecialPrice(specialPrice, sellPrice);
        if (hasSpecialPrice) {
            sellPrice = specialPrice;
        }
        boolean hasTierPrice = PriceHelper.hasTiePriceForList(minimalPrice, sellPrice);

        PriceBizMode priceBizMode = new PriceBizModeModel();
        // 2 = special price, 1 = normal price
        priceBizMode.appendType(hasSpecialPrice ? 2 : 1);
        priceBizMode.appendHasTierPrice(hasTierPrice);
        priceBiz.setPriceBizMode(priceBizMode);

        priceBiz.setSellPrice(sellPrice);
        // This formats the regular price, not the sell price.
        priceBiz.setDisplayPrice(currencyFormatter.formatPrice(price));
        priceBiz.setSpecialPrice(specialPrice);
        priceBiz.setDisplaySpecialPrice(currencyFormatter.formatPrice(specialPrice));
        priceBiz.setDisplayMinimalPrice(currencyFormatter.formatPrice(minimalPrice));

        return priceBiz;
    }

    /**
     * Works like the list variant, but the tier check looks at the whole PriceBiz and the regular
     * price, and the tier list is filtered.
     */
    protected PriceBiz analyzeSimplePriceForDetails(PriceBiz priceBiz,
            CurrencyFormatter currencyFormatter) {
        double price = priceBiz.getPrice();
        double sellPrice = priceBiz.getPrice();
        double finalPrice = priceBiz.getFinalPrice();
        double minimalPrice = priceBiz.getMinimalPrice();
        double specialPrice;
        if (PriceHelper.isValidFinalPrice(finalPrice)) {
            specialPrice = finalPrice;
        } else {
            specialPrice = priceBiz.getSpecialPrice();
        }
        boolean hasSpecialPrice = PriceHelper.hasSpecialPrice(specialPrice, sellPrice);
        if (hasSpecialPrice) {
            sellPrice = specialPrice;
        }
        boolean hasTierPrice = PriceHelper.hasTiePriceForDetails(priceBiz, price);

        PriceBizMode priceBizMode = new PriceBizModeModel();
        // 2 = special price, 1 = normal price
        priceBizMode.appendType(hasSpecialPrice ? 2 : 1);
        priceBizMode.appendHasTierPrice(hasTierPrice);
        priceBiz.setPriceBizMode(priceBizMode);

        // Runs after sellPrice is settled because the tier list is filtered against that value,
        // not against the regular price.
        priceBiz.setTierPriceList(PriceHelper.removeInvalidTierPriceInList(sellPrice, priceBiz.getTierPriceList()));
        priceBiz.setSellPrice(sellPrice);
        priceBiz.setDisplayPrice(currencyFormatter.formatPrice(price));
        priceBiz.setSpecialPrice(specialPrice);
        priceBiz.setDisplaySpecialPrice(currencyFormatter.formatPrice(specialPrice));
        priceBiz.setDisplayMinimalPrice(currencyFormatter.formatPrice(minimalPrice));

        return priceBiz;
    }
}
