package com.galririo.threesixty.domain.model.barber;

import com.galririo.threesixty.domain.model.base.BaseBizType;

import java.util.List;

/**
 * Business type wrapping a list of date strings, stored and returned by reference without copying.
 */
public class JmDate implements BaseBizType {

    private List<String> dates;

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }
}
