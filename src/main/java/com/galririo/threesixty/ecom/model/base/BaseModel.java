/*
 * An empty serializable base that BarberModel and DateDisplayModel extend.
 */
package com.galririo.threesixty.ecom.model.base;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
