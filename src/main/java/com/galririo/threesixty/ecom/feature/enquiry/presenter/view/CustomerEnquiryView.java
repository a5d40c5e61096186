/*
 * Contract that the enquiry presenter calls back on: inherited loading and error callbacks, plus
 * rendering of loaded module settings and of the submit result.
 */
package com.galririo.threesixty.ecom.feature.enquiry.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.enquiry.CustomerEnquiryModuleModel;

public interface CustomerEnquiryView extends LoadDataView {

    void renderModuleData(CustomerEnquiryModuleModel moduleModel);

    void renderSubmitResponseData(boolean success, String message);

}
