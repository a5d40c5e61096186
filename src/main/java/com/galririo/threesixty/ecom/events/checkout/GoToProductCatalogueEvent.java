/*
 * Carries no data; its type alone is the signal.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

public class GoToProductCatalogueEvent extends BaseBusEvent {

}
