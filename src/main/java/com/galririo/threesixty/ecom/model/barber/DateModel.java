/*
 * Wraps a list of date strings. The list is stored and returned as given and may be null.
 */
package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;
import java.util.List;

public class DateModel implements Serializable {
    private List<String> dates;

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

}
