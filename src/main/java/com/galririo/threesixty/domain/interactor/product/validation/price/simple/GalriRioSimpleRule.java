/*
 * Prices a simple product from its own PriceBiz. List, details and wish-list analysis hand that
 * PriceBiz to the BaseRule helpers, the first two also adding the product's show-price-label flag
 * to the mode. calculateSellPrice picks a unit price from the base, final and special prices and
 * then applies the tier list for the quantity, while calculateSubTotalPrice adds up the prices of
 * every selected choice across the product's options.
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

import java.util.List;

public class GalriRioSimpleRule extends BaseRule {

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
        // Wish-list analysis uses the list helper and leaves the show-price-label flag untouched.
        PriceBiz priceBiz = analyzeSimplePriceForList(productBiz.getPriceBiz(), currencyFormatter);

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
                // The final price is invalid
                // Get special price instead
                finalPrice = priceBiz.getSpecialPrice();
            }
            // The final or special candidate replaces the base price only when
            // PriceHelper.hasSpecialPrice accepts it against that base; otherwise the base price
            // goes to the tier lookup unchanged.
            if (PriceHelper.hasSpecialPrice(finalPrice, sellPrice)) {
                sellPrice = finalPrice;
            }
            // The tier lookup for the given quantity gives the returned unit price; a null product
            // gives 0.
            sellPrice = PriceHelper.findTheBestPrice(sellPrice, quantity, priceBiz.getTierPriceList());

            price = sellPrice;
        }

        return price;
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {
        // A null product or a null or empty option list gives a subtotal of 0.
        if (productBiz != null) {
            List<SimpleOptionBiz> simpleOptionList = productBiz.getProductOptions();
            if (simpleOptionList != null && !simpleOptionList.isEmpty()) {
                return calculateTotalOption(simpleOptionList);
            }
        }
        return 0;
    }

    /**
     * Adds getPrice of selected entries only; a null or empty list sums to 0.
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
     * Example: one option with selected 5.0 and unselected 3.0 plus another with selected 2.5
     * gives 5.0 + 2.5 = 7.5.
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
