/*
 * Holds one priced row of a cart total: a code, a title, an int position, the numeric price as a
 * double and a display string that is set separately.
 */
package com.galririo.threesixty.domain.model.onlinecart;

public class CartPriceBiz {

    private String code;
    /**
     * Set separately from price, so this class does not keep the formatted text and the number in
     * step. Updating one through its setter leaves the other as it was.
     */
    private String displayPrice;
    private int position;
    private double price;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
