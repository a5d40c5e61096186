package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

public class GetDateResponseData implements GalriRioType {

    private List<DateData> dates;

    public List<DateData> getDates() {
        return dates;
    }

    public void setDates(List<DateData> dates) {
        this.dates = dates;
    }

}
