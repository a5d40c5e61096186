package com.galririo.threesixty.ecom.events.myaccount;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.ContactModel;

/**
 * This will be invoked when user has selected contact from list of contacts
 */

public class ContactSelectedEvent extends BaseBusEvent {
  /**
   * Package-private and not final; the constructor sets it and no setter is shown.
   */
  ContactModel contactModel;

  public ContactSelectedEvent(ContactModel contactModel) {
    this.contactModel = contactModel;
  }

  public ContactModel getContactModel() {
    return contactModel;
  }
}
