/*
 * Mutable holder for a complete booking choice: barber, treatment, date and time slot. It has no
 * constructor arguments, so the sender fills the fields through setters.
 */
package com.galririo.threesixty.ecom.events.barber;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.model.barber.SlotModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

public class SelectTimeEvent extends BaseBusEvent {
    private BarberModel barber;
    private TreatmentModel treatment;
    private DateDisplayModel date;
    /**
     * The slot is the one field this event adds over the other selection events, and it is null
     * until setSlot is called.
     */
    private SlotModel slot;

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

    public SlotModel getSlot() {
        return slot;
    }

    public void setSlot(SlotModel slot) {
        this.slot = slot;
    }
}
