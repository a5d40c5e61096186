/*
 * Prices configurable products for three views. The list and details views delegate to the base
 * rule's simple-price analysis and then carry over the product's show-price-label flag. The
 * wishlist view computes a configured total itself: calculateSellPrice for quantity 1 plus
 * calculateSubTotalPrice. The subtotal sums the prices of selected attribute values and selected
 * option selections through four private helpers. The sell price comes from the resolved simple
 * product when getFinalProduct returns one, and otherwise from the configurable product's own
 * price data.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.configurable;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;
import com.melridex.common.price.PriceBizModeModel;

import java.util.List;

public class ConfigurableRule extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = analyzeSimplePriceForList(productBiz.getPriceBiz(), currencyFormatter);
        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();
        // The label flag is only recorded when the base analysis produced a mode; with no mode the
        // flag is dropped.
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
        // This PriceBiz, taken from the product, receives the new mode and configured price and is
        // the object returned.
        PriceBiz priceBiz = productBiz.getPriceBiz();

        double sellPrice = calculateSellPrice(productBiz, 1);
        double subTotalPrice = calculateSubTotalPrice(productBiz);

        // A fresh mode replaces any mode the PriceBiz already held, so list or detail settings do
        // not carry into the wishlist result.
        PriceBizMode priceBizMode = new PriceBizModeModel();
        priceBizMode.appendType(6);
        priceBizMode.appendHasTierPrice(false);
        priceBizMode.appendShowPriceLabel(productBiz.isShowPriceLabel());

        priceBiz.setPriceBizMode(priceBizMode);

        // Example: a sell price of 50, selected attribute values of 5 and 3, and one selected
        // option selection of 2 give 60, which is then formatted through formatTotalPrice.
        double priceAsConfigured = sellPrice + subTotalPrice;
        priceBiz.setPriceAsConfigured(priceAsConfigured);

        priceBiz.setDisplayPriceAsConfigured(currencyFormatter.formatTotalPrice(priceAsConfigured));

        return priceBiz;
    }

    @Override
    public double calculateSellPrice(ProductBiz productBiz, int qty) {

        double sellPrice = 0.0f;
        // A null product gives a sell price of 0.
        if (productBiz != null) {

            // When a simple product has been resolved for the current configuration, its final
            // price is used as is, with no tier lookup and no use of qty.
            ProductBiz simpleProduct = productBiz.getFinalProduct();

            if (simpleProduct != null) {
                sellPrice = simpleProduct.getPriceBiz().getFinalPrice();
            }
            else {
                // Without a resolved simple product the configurable's own prices are used. The
                // final price, or the special price when PriceHelper rejects the final price,
                // beats the base price only if PriceHelper counts it as special. The chosen value
                // then goes with qty through the tier price list.
                PriceBiz priceBiz = productBiz.getPriceBiz();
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

                sellPrice = PriceHelper.findTheBestPrice(sellPrice, qty, priceBiz.getTierPriceList());
            }
        }

        return sellPrice;
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {

        double subTotal = 0.0f;

        // Attribute surcharges are assigned first and option surcharges added to them, so either
        // list may be null or empty; a null product yields 0.
        if (productBiz != null) {

            List<AssociatedAttributeBiz> attributeList = productBiz.getAssociatedAttributes();
            List<SimpleOptionBiz> simpleOptionList = productBiz.getProductOptions();

            if (attributeList != null && !attributeList.isEmpty()) {
                subTotal = calculateTotalAttribute(attributeList);
            }

            if (simpleOptionList != null && !simpleOptionList.isEmpty()) {
                subTotal += calculateTotalOption(simpleOptionList);
            }
        }

        return subTotal;
    }

    /**
     * Only selected values add their price, so unselected values and a null or empty list
     * contribute 0.
     */
    private double calculateTotalAttributeValue(List<AttributeValueBiz> attributeValueList) {

        double total = 0.0f;

        if (attributeValueList != null && !attributeValueList.isEmpty()) {

            for (AttributeValueBiz value : attributeValueList) {

                if (value.isSelected()) {
                    total += value.getPrice();
                }
            }
        }

        return total;
    }

    /**
     * Each attribute contributes its own selected-value total, so selected values across several
     * attributes all count.
     */
    private double calculateTotalAttribute(List<AssociatedAttributeBiz> attributeList) {

        double total = 0.0f;

        if (attributeList != null && !attributeList.isEmpty()) {

            for (AssociatedAttributeBiz attribute : attributeList) {
                total += calculateTotalAttributeValue(attribute.getValueList());
            }
        }

        return total;
    }

    /**
     * Each option's selections are summed by calculateTotalSelection, which again counts selected
     * entries only.
     */
    private double calculateTotalOption(List<SimpleOptionBiz> optionList) {

        double total = 0.0f;

        if (optionList != null && !optionList.isEmpty()) {

            for (SimpleOptionBiz simpleOptionBiz : optionList) {

                List<SimpleSelectionBiz> selectionList = simpleOptionBiz.getSelections();

                total += calculateTotalSelection(selectionList);
            }
        }

        return total;
    }

    private double calculateTotalSelection(List<SimpleSelectionBiz> selectionList) {

        double total = 0.0f;

        if (selectionList != null && !selectionList.isEmpty()) {

            for (SimpleSelectionBiz simpleSelectionBiz : selectionList) {
                if (simpleSelectionBiz.isSelected()) {
                    total += simpleSelectionBiz.getPrice();
                }
            }
        }

        return total;
    }
}
