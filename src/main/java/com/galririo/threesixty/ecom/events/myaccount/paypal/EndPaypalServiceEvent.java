package com.galririo.threesixty.ecom.events.myaccount.paypal;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

/**
 * This event to triggered in order to kill the paypal service
 */

public class EndPaypalServiceEvent extends BaseBusEvent {
}
