/*
 * Carries one product's prices as numbers paired with display strings: base, special, minimal,
 * from/to range, configured, final and sell price, plus tier prices, type and view strings and a
 * PriceBizMode. Each number and its display string are set separately, so nothing here keeps them
 * in step. The class is Serializable and offers a shallow clone, so a caller can reassign the
 * scalar fields of a copy without touching the original.
 */
package com.galririo.threesixty.ecom.model.product.price;

import com.crittercism.app.Crittercism;
import com.melridex.common.price.PriceBizMode;

import java.io.Serializable;
import java.util.List;

public class PriceModel implements Serializable, Cloneable {

    private double price;
    private String displayPrice;

    /**
     * Starts at -1 while every other number starts at 0.0, so code that reads it must treat -1 as
     * the value of a model whose special price was never set.
     */
    private double specialPrice = -1;
    private String displaySpecialPrice;
    private double minimalPrice;
    private double toPrice;
    private String displayToPrice;
    private double fromPrice;
    private String displayFromPrice;
    private String priceType;
    private String priceView;
    /**
     * Held by reference, so a clone shares this same list with its original, and a change to its
     * contents shows in both.
     */
    private List<TierPriceModel> tierPriceList;
    private String displayMinimalPrice;

    private double priceAsConfigured;
    private String displayPriceAsConfigured;

    /**
     * Unlike most prices here, finalPrice has no matching display string field.
     */
    private double finalPrice;

    private double sellPrice;
    private String displaySellPrice;

    private PriceBizMode priceBizMode;

    /**
     * Uses Object.clone, which copies each field as it is. The doubles and strings in the copy can
     * be reassigned freely, but tierPriceList and priceBizMode point to the same objects as in the
     * original. Because the class implements Cloneable, the catch branch is not reached for this
     * class or its subclasses. If it were reached, the exception would be logged with Crittercism
     * and printed, and null would be returned.
     */
    @Override
    public PriceModel clone() {
        PriceModel target = null;
        try {
            target = (PriceModel) super.clone();
        } catch (CloneNotSupportedException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }

        return target;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getDisplaySpecialPrice() {
        return displaySpecialPrice;
    }

    public void setDisplaySpecialPrice(String displaySpecialPrice) {
        this.displaySpecialPrice = displaySpecialPrice;
    }

    public double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(double minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public double getToPrice() {
        return toPrice;
    }

    public void setToPrice(double toPrice) {
        this.toPrice = toPrice;
    }

    public String getDisplayToPrice() {
        return displayToPrice;
    }

    public void setDisplayToPrice(String displayToPrice) {
        this.displayToPrice = displayToPrice;
    }

    public double getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(double fromPrice) {
        this.fromPrice = fromPrice;
    }

    public String getDisplayFromPrice() {
        return displayFromPrice;
    }

    public void setDisplayFromPrice(String displayFromPrice) {
        this.displayFromPrice = displayFromPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPriceView() {
        return priceView;
    }

    public void setPriceView(String priceView) {
        this.priceView = priceView;
    }

    public List<TierPriceModel> getTierPriceList() {
        return tierPriceList;
    }

    public void setTierPriceList(List<TierPriceModel> tierPriceList) {
        this.tierPriceList = tierPriceList;
    }

    public String getDisplayMinimalPrice() {
        return displayMinimalPrice;
    }

    public void setDisplayMinimalPrice(String displayMinimalPrice) {
        this.displayMinimalPrice = displayMinimalPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public double getPriceAsConfigured() {
        return priceAsConfigured;
    }

    public void setPriceAsConfigured(double priceAsConfigured) {
        this.priceAsConfigured = priceAsConfigured;
    }

    public String getDisplayPriceAsConfigured() {
        return displayPriceAsConfigured;
    }

    public void setDisplayPriceAsConfigured(String displayPriceAsConfigured) {
        this.displayPriceAsConfigured = displayPriceAsConfigured;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getDisplaySellPrice() {
        return displaySellPrice;
    }

    public void setDisplaySellPrice(String displaySellPrice) {
        this.displaySellPrice = displaySellPrice;
    }

    public PriceBizMode getPriceBizMode() {
        return priceBizMode;
    }

    public void setPriceBizMode(PriceBizMode priceBizMode) {
        this.priceBizMode = priceBizMode;
    }
}
