/*
 * Bus event carrying one guest flag, fixed by the constructor though the field stays public.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

public class ShowCompleteDialogEvent extends BaseBusEvent {
    public boolean isGuest;

    public ShowCompleteDialogEvent(boolean isGuest) {
        this.isGuest = isGuest;
    }

    public boolean isGuest() {
        return isGuest;
    }
}
