/*
 * Declares no fields or methods; instances carry no data beyond their type.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

public class ContactModel implements Serializable {

}
