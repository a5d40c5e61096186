/*
 * Wraps a ContactDetailModel that is set after construction; the field is null until
 * setContactDetailModel is called.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;

public class EditContactDetailEvent extends BaseBusEvent {

    ContactDetailModel contactDetailModel;

    public ContactDetailModel getContactDetailModel() {
        return contactDetailModel;
    }

    public void setContactDetailModel(ContactDetailModel contactDetailModel) {
        this.contactDetailModel = contactDetailModel;
    }

}
