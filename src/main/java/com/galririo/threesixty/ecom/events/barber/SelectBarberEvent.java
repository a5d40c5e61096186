/*
 * Mutable holder for the current booking selection: a barber, a treatment and a date. There is no
 * constructor argument, so the sender fills it through setters and the receiver reads it back.
 */
package com.galririo.threesixty.ecom.events.barber;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

public class SelectBarberEvent extends BaseBusEvent {
    /**
     * Every field starts null, so a receiver has to check any field the sender might have left
     * unset.
     */
    private BarberModel barber;
    private TreatmentModel treatment;
    private DateDisplayModel date;

    public BarberModel getBarber() {
        return barber;
    }

    public void setBarber(BarberModel barber) {
        this.barber = barber;
    }

    public TreatmentModel getTreatment() {
        return treatment;
    }

    public void setTreatment(TreatmentModel treatment) {
        this.treatment = treatment;
    }

    public DateDisplayModel getDate() {
        return date;
    }

    public void setDate(DateDisplayModel date) {
        this.date = date;
    }
}
