/*
 * Contract a home screen implements so loaded home module data can be rendered and the screen
 * title set.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

public interface HomeScreenView extends LoadDataView {
    void renderModuleData(HomeScreenModel homeScreenModel);
    void setViewTitle(String moduleName);
}
