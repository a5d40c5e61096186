package com.galririo.threesixty.domain.model.checkout;

/**
 * An amount both as a double and as preformatted display text, plus a title; the two are set
 * separately and nothing keeps them in step.
 */
public class AmountBiz {

    private double amount;
    private String displayAmount;
    private String title;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
