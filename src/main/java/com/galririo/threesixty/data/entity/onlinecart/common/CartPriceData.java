/*
 * Holds one titled price line of the cart as a LoganSquare @JsonObject whose fields map to the
 * JSON keys in their @JsonField annotations.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;

@JsonObject
public class CartPriceData implements GalriRioType {

    @JsonField(name = "title")
    private String title;

    /**
     * A double that stays 0.0 when the JSON has no price key.
     */
    @JsonField(name = "price")
    private double price;

    @JsonField(name = "code")
    private String code;

    /**
     * An int with no check in its setter, so zero, negative or repeated positions are all stored
     * as given.
     */
    @JsonField(name = "position")
    private int position;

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

}
