/*
 * Payload-free bus event; receivers react only to its type arriving.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

public class OpenPaypalOptionEvent extends BaseBusEvent {
}
