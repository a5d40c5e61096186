/*
 * Wraps a list of date strings, held by reference and null until set.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

public class GetDateResponseData implements GalriRioType {

    private List<String> dates;

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

}
