/*
 * One priced line of a cart, holding a numeric price next to its ready-made display text.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;

public class CartPriceModel implements Serializable {
    private String title;
    /**
     * Setting this leaves displayPrice untouched: after setPrice(9.5) the display text still reads
     * whatever was set before, or null, until setDisplayPrice is called.
     */
    private double price;
    private String code;
    /**
     * Defaults to 0, so entries never given a position all tie when sorted on it.
     */
    private int position;
    private String displayPrice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

}
