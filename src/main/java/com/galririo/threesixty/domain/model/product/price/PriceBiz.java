/*
 * Mutable holder for a product's price figures: numeric amounts such as sell, regular, special,
 * minimal, from, to, final and as-configured prices, most paired with a display string, plus a
 * PriceBizMode, a special-price date window, price type and view strings and a list of tier
 * prices. Setters store arguments unchanged and nothing is derived or validated, so the code that
 * builds an instance decides which figures are filled and keeps each number and its display text
 * in agreement.
 */
package com.galririo.threesixty.domain.model.product.price;

import com.melridex.common.price.PriceBizMode;

import java.util.Date;
import java.util.List;

public class PriceBiz {

    /**
     * All doubles default to 0.0, so an amount that was never set reads the same as a real zero
     * price; callers cannot tell the two apart from this object.
     */
    private double sellPrice;
    private double price;
    private double specialPrice;
    private double minimalPrice;
    private double toPrice;
    private double fromPrice;
    /**
     * finalPrice has no matching display string field, unlike most of the other amounts.
     */
    private double finalPrice;
    // Means the price for the each option configured.
    private double priceAsConfigured;

    /**
     * Display strings start null, not empty, so readers that print them need a null check.
     */
    private String displaySellPrice;
    private String displayPrice;
    private String displaySpecialPrice;
    private String displayMinimalPrice;
    private String displayToPrice;
    private String displayPriceAsConfigured;

    private String displayFromPrice;

    private PriceBizMode priceBizMode;

    /**
     * Dates are kept by reference: the setters store the caller's Date and the getters return that
     * same object, so mutating a returned Date changes this price's special-price window. Nothing
     * checks that the from date precedes the to date or that specialPrice falls within them.
     */
    private Date specialPriceFromDate;
    private Date specialPriceToDate;

    private String priceType;
    private String priceView;

    /**
     * The tier list is also shared by reference and starts null, so an instance with no tiers set
     * returns null rather than an empty list.
     */
    private List<TierPriceBiz> tierPriceList;

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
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

    public Date getSpecialPriceFromDate() {
        return specialPriceFromDate;
    }

    public void setSpecialPriceFromDate(Date specialPriceFromDate) {
        this.specialPriceFromDate = specialPriceFromDate;
    }

    public Date getSpecialPriceToDate() {
        return specialPriceToDate;
    }

    public void setSpecialPriceToDate(Date specialPriceToDate) {
        this.specialPriceToDate = specialPriceToDate;
    }

    public double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(double minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public String getDisplayMinimalPrice() {
        return displayMinimalPrice;
    }

    public void setDisplayMinimalPrice(String displayMinimalPrice) {
        this.displayMinimalPrice = displayMinimalPrice;
    }

    public double getToPrice() {
        return toPrice;
    }

    public void setToPrice(double toPrice) {
        this.toPrice = toPrice;
    }

    public double getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(double fromPrice) {
        this.fromPrice = fromPrice;
    }

    public String getDisplayToPrice() {
        return displayToPrice;
    }

    public void setDisplayToPrice(String displayToPrice) {
        this.displayToPrice = displayToPrice;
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

    public List<TierPriceBiz> getTierPriceList() {
        return tierPriceList;
    }

    public void setTierPriceList(List<TierPriceBiz> tierPriceList) {
        this.tierPriceList = tierPriceList;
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
