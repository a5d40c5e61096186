/*
 * Presenter contract bound to HomeScreenViewV15 that adds loading one home module by its
 * identifier; HomeScreenPresenterV15 implements it.
 */
package com.galririo.threesixty.ecom.feature.home.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenViewV15;

public interface HomeScreenPresenter extends Presenter<HomeScreenViewV15> {

    void loadModule(String moduleId);
}
