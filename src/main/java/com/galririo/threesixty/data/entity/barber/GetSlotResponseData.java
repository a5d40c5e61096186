/*
 * Wraps a list of SlotData entries, held by reference and null until set.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;
import java.util.List;

public class GetSlotResponseData implements GalriRioType {

    private List<SlotData> slots;

    public List<SlotData> getSlots() {
        return slots;
    }

    public void setSlots(List<SlotData> slots) {
        this.slots = slots;
    }

}
