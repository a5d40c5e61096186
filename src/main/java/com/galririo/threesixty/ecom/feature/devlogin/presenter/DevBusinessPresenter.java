/*
 * Declares a presenter for the developer business view whose only action is checking the app
 * level.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevBusinessView;

public interface DevBusinessPresenter extends Presenter<DevBusinessView> {
    void checkAppLevel();
}
