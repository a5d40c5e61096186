/*
 * Declares the contract for a presenter bound to MessageDetailsView: load a message by id or from
 * a Bundle, react to its validity, handle its link, and take business settings.
 */
package com.galririo.threesixty.ecom.feature.message.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageDetailsView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface MessageDetailsPresenter extends Presenter<MessageDetailsView> {

    void getMessageDetail(long messageId);

    void checkMessageValid(boolean isMessageValid);

    void getMessageFromBundle(Bundle data);

    void getMessageLink();

    boolean isMessageLink();

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);
}
