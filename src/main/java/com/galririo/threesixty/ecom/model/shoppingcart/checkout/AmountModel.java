/*
 * Holds one titled amount with a code, its value as a number and the same value as display text;
 * each setter stores its value as given.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

public class AmountModel implements Serializable {
    private String title;
    private String code;
    /**
     * Nothing here formats this into displayAmount, so each of the two changes only when its own
     * setter is called.
     */
    private double amount;
    private String displayAmount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

}
