package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectContactView;

public interface SelectContactPresenter extends Presenter<SelectContactView> {

    /**
     * Starts a new appointment from the contact step.
     */
    void newAppointment();
}
