package com.galririo.threesixty.domain.model.barber;

import com.galririo.threesixty.domain.model.base.BaseBizType;

import java.util.List;

/**
 * A treatment as a business type: id, name, price as text, the ids of the barbers who offer it,
 * its time blocks and a flag that marks the price as inaccurate.
 */
public class JmTreatment implements BaseBizType {

    /**
     * Barber ids are plain strings matched by value; nothing here checks that each names a known
     * barber.
     */
    private List<String> barberIds;
    private String id;
    private String name;
    private String price;
    private List<JmTimeBlock> timeBlocks;
    /**
     * False until set; note that its setter is setIsPriceInaccurate while the getter is
     * isPriceInaccurate.
     */
    private boolean priceInaccurate;

    public List<String> getBarberIds() {
        return barberIds;
    }

    public void setBarberIds(List<String> barberIds) {
        this.barberIds = barberIds;
    }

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

    public List<JmTimeBlock> getTimeBlocks() {
        return timeBlocks;
    }

    public void setTimeBlocks(List<JmTimeBlock> timeBlocks) {
        this.timeBlocks = timeBlocks;
    }

    public boolean isPriceInaccurate() {
        return priceInaccurate;
    }

    public void setIsPriceInaccurate(boolean priceInaccurate) {
        this.priceInaccurate = priceInaccurate;
    }
}
