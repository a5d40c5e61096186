/*
 * A serializable type with no fields or methods of its own.
 */
package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;

public class BookingDateModel implements Serializable {
}
