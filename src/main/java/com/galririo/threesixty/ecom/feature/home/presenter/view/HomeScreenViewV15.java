/*
 * Contract for a screen that renders home module data given in the V15 model form.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;

public interface HomeScreenViewV15 extends LoadDataView{
    void renderModuleData(HomeScreenModelV15 homeScreenModel);
}
