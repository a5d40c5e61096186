/*
 * Prices a simple product from its own PriceBiz, with the same list, details, sell-price and
 * option-subtotal logic as the other simple rule. Wish-list analysis differs: it adds the unit
 * price for quantity 1 to the sum of selected option prices, then writes a new price mode and that
 * configured price, raw and formatted, onto the product's PriceBiz.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.simple;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;
import com.melridex.common.price.PriceBizModeModel;

import java.util.List;

public class SimpleRule extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz productBiz,
                            CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = analyzeSimplePriceForList(productBiz.getPriceBiz(), currencyFormatter);

        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();
        if (priceBizMode != null) {
            priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());
        }

        return priceBiz;
    }

    @Override
    public PriceBiz analyzeDetails(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = analyzeSimplePriceForDetails(productBiz.getPriceBiz(), currencyFormatter);

        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();
        if (priceBizMode != null) {
            priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());
        }

        return priceBiz;
    }

    @Override
    public PriceBiz analyzeWishList(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        // The setters below act on this object, which is also what the method returns.
        PriceBiz priceBiz = productBiz.getPriceBiz();

        // 1. Get Sell price
        double sellPrice = calculateSellPrice(productBiz, 1);
        // 2. Get Option price
        double optionPrice = calculateSubTotalPrice(productBiz);
        // 3. Calculate price as configured
        double priceAsConfigured = sellPrice + optionPrice;

        List<SimpleOptionBiz> optionList = productBiz.getProductOptions();

        PriceBizMode priceBizMode = new PriceBizModeModel();
        // Mode type 6 is used when the product has any options and 7 when the option list is null
        // or empty.
        if (optionList != null && !optionList.isEmpty()) {
            priceBizMode.appendType(6);
        } else {
            priceBizMode.appendType(7);
        }

        // Tier pricing is reported off in this mode even when the tier list is not empty; the sell
        // price above was computed for quantity 1.
        priceBizMode.appendHasTierPrice(false);
        priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());

        priceBiz.setPriceBizMode(priceBizMode);
        // Example: a unit price of 20.0 plus selected options worth 7.5 gives 27.5, which
        // formatTotalPrice turns into the display string.
        priceBiz.setPriceAsConfigured(priceAsConfigured);
        priceBiz.setDisplayPriceAsConfigured(currencyFormatter.formatTotalPrice(priceAsConfigured));

        return priceBiz;
    }

    @Override
    public double calculateSellPrice(ProductBiz productBiz, int quantity) {
        double price = 0;
        if (productBiz != null) {
            PriceBiz priceBiz = productBiz.getPriceBiz();
            double sellPrice = priceBiz.getPrice();
            double finalPrice = priceBiz.getFinalPrice();
            if (!PriceHelper.isValidFinalPrice(finalPrice)) {
                // The final price is invalid, so read special price instead
                finalPrice = priceBiz.getSpecialPrice();
            }
            // The final or special candidate replaces the base price only when
            // PriceHelper.hasSpecialPrice accepts it against that base.
            if (PriceHelper.hasSpecialPrice(finalPrice, sellPrice)) {
                sellPrice = finalPrice;
            }
            // The tier lookup for the quantity gives the returned unit price; a null product
            // yields 0.
            sellPrice = PriceHelper.findTheBestPrice(sellPrice, quantity, priceBiz.getTierPriceList());

            price = sellPrice;
        }

        return price;
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {
        // A null product or a null or empty option list gives a subtotal of 0; otherwise only
        // selected choices count.
        if (productBiz != null) {
            List<SimpleOptionBiz> simpleOptionList = productBiz.getProductOptions();
            if (simpleOptionList != null && !simpleOptionList.isEmpty()) {
                return calculateTotalOption(simpleOptionList);
            }
        }
        return 0;
    }

    /**
     * Sums getPrice of selected entries; a null or empty list adds nothing.
     */
    private double calculateTotalSelection(List<SimpleSelectionBiz> selectionList) {
        double price = 0;
        if (selectionList != null && !selectionList.isEmpty()) {
            for (SimpleSelectionBiz simpleSelectionBiz : selectionList) {
                boolean isSelected = simpleSelectionBiz.isSelected();
                if (isSelected) {
                    price += simpleSelectionBiz.getPrice();
                }
            }
        }
        return price;
    }

    /**
     * Each option contributes its selected choices' sum, so unselected choices never affect the
     * total.
     */
    private double calculateTotalOption(List<SimpleOptionBiz> optionList) {
        double price = 0;
        if (optionList != null && !optionList.isEmpty()) {
            for (SimpleOptionBiz simpleOptionBiz : optionList) {
                price += calculateTotalSelection(simpleOptionBiz.getSelections());
            }
        }
        return price;
    }

}
