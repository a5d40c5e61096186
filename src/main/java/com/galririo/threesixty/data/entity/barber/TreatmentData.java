/*
 * Describes a treatment with an id, name, price text, a list of barber ids, a list of time blocks
 * and a flag for an inaccurate price. It has no JSON annotations; list fields are stored by
 * reference and are null until set.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

public class TreatmentData implements GalriRioType {

    private List<String> barberIds;

    private String id;

    private boolean priceInaccurate;

    private String name;

    /**
     * Kept as text, so no numeric parsing or rounding happens in this class.
     */
    private String price;

    private List<TimeBlockData> timeBlocks;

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

    public boolean isPriceInaccurate() {
        return priceInaccurate;
    }

    public void setPriceInaccurate(boolean priceInaccurate) {
        this.priceInaccurate = priceInaccurate;
    }

    /**
     * Writes the same field as setPriceInaccurate, so either setter name changes the value
     * isPriceInaccurate returns.
     */
    public void setIsPriceInaccurate(boolean priceInaccurate) {
        this.priceInaccurate = priceInaccurate;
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

    public List<TimeBlockData> getTimeBlocks() {
        return timeBlocks;
    }

    public void setTimeBlocks(List<TimeBlockData> timeBlocks) {
        this.timeBlocks = timeBlocks;
    }

}
