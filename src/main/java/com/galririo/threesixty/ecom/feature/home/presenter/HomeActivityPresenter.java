/*
 * Presenter contract bound to HomeScreenView that adds loading one home module by its identifier.
 */
package com.galririo.threesixty.ecom.feature.home.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenView;

public interface HomeActivityPresenter extends Presenter<HomeScreenView> {

    void loadModule(String moduleId);
}
