/*
 * Bus event carrying one method-type string fixed at construction; with only a getter, receivers
 * cannot change it.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

public class GoToGalririoCheckoutEvent extends BaseBusEvent {
    private String methodType;

    public GoToGalririoCheckoutEvent(String methodType) {
        this.methodType = methodType;
    }

    public String getMethodType() {
        return methodType;
    }
}
