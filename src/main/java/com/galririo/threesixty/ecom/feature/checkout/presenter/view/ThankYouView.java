/*
 * Driven by ThankYouPagePresenterImp, which renders the business settings and then either the
 * quote view or the guest checkout view, passing the login state.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface ThankYouView extends LoadDataView {

    void renderGeneralSettings(BusinessSettingModel generalSettings);

    void renderGuestCheckOut(boolean isUserLoggedIn);

    void renderQuoteView(boolean isUserLoggedIn);
}
