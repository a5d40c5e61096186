/*
 * Presenter contract for the contact step of a barber booking. Its single call books a chosen slot
 * using the customer's name, mobile, int gender and email, and a second person's details when
 * booking for someone else. It also takes a comment and the new-customer, sign-up, password and
 * newsletter choices.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectContactView;
import com.galririo.threesixty.ecom.model.barber.SlotModel;

public interface SelectContactPresenter extends Presenter<SelectContactView> {

    /**
     * Books the chosen slot with the details from the contact step.
     */
    void newAppointment(String salonId, SlotModel slot, String firstName, String middleName,
                        String lastName, String mobile, int gender, String email,
                        boolean forSomeoneElse, String childFirstName, String childMiddleName,
                        String childLastName, String childMobile, int childGender, String comment,
                        boolean newCustomer, boolean signUp, String password,
                        boolean signUpToNewsletter);
}
