/*
 * Wraps a list of BarberData entries, held by reference and null until set; this class has no JSON
 * annotations.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

public class GetBarberResponseData implements GalriRioType {

    private List<BarberData> barbers;

    public List<BarberData> getBarbers() {
        return barbers;
    }

    public void setBarbers(List<BarberData> barbers) {
        this.barbers = barbers;
    }

}
