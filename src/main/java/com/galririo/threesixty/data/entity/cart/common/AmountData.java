/*
 * A titled amount: a string title and a double amount, bound by @JsonField to the keys its mapper
 * uses.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class AmountData implements GalriRioType {

    @JsonField(name = "title")
    private String title;

    /**
     * A double, so values such as 0.1 are held as a binary approximation, and 0.0 until set.
     */
    @JsonField(name = "amount")
    private double amount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

}
