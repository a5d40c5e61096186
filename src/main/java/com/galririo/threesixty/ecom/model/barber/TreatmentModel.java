/*
 * Describes one treatment: an id, a name, a price as text, a flag for an inexact price, the ids of
 * the barbers offering it, and its time blocks. It implements Checkable through one boolean field
 * that setChecked, isChecked and toggle share. It is Serializable along with its TimeBlockModel
 * entries.
 */
package com.galririo.threesixty.ecom.model.barber;

import android.widget.Checkable;

import java.io.Serializable;
import java.util.List;

public class TreatmentModel implements Serializable, Checkable{
    private String id;

    private String name;

    private String price;

    /**
     * Read with isPriceInaccurate and written with setIsPriceInaccurate; the setter keeps the Is
     * prefix that the getter drops.
     */
    private boolean isPriceInaccurate;

    private List<String> barberIds;

    private List<TimeBlockModel> timeBlocks;

    /**
     * Holds the checked state rather than whether the item can be checked, and starts false;
     * toggle flips it and setChecked overwrites it.
     */
    private boolean checkable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isPriceInaccurate() {
        return isPriceInaccurate;
    }

    public void setIsPriceInaccurate(boolean isPriceInaccurate) {
        this.isPriceInaccurate = isPriceInaccurate;
    }

    public List<String> getBarberIds() {
        return barberIds;
    }

    public void setBarberIds(List<String> barberIds) {
        this.barberIds = barberIds;
    }

    public List<TimeBlockModel> getTimeBlocks() {
        return timeBlocks;
    }

    public void setTimeBlocks(List<TimeBlockModel> timeBlocks) {
        this.timeBlocks = timeBlocks;
    }

    @Override
    public void setChecked(boolean b) {
        this.checkable = b;
    }

    @Override
    public boolean isChecked() {
        return checkable;
    }

    @Override
    public void toggle() {
        checkable = !checkable;
    }
}
