/*
 * Declares the customer enquiry presenter: on top of the Presenter lifecycle, it loads an enquiry
 * module by id and submits the form's fields as an enquiry.
 */
package com.galririo.threesixty.ecom.feature.enquiry.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.view.CustomerEnquiryView;

public interface CustomerEnquiryPresenter extends Presenter<CustomerEnquiryView> {

    /**
     * Load the customer enquiry data
     */
    void loadModule(String moduleId);

    /**
     * Submit the customer enquiry
     */
    void submitData(String name, String contactNumber, String email, String subject, String message);
}
