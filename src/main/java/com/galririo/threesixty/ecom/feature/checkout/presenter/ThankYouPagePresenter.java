/*
 * Presenter contract for a ThankYouView that receives business settings and checks whether
 * checkout was done as a guest.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.ThankYouView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface ThankYouPagePresenter extends Presenter<ThankYouView> {
    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void checkGuestCheckOut();
}
