/*
 * Presenter contract for a catalogue screen. Results of the count and login requests come back
 * through the bound ProductCatalogueUIView, not as return values.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductCatalogueUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface ProductCatalogueUIPresenter extends Presenter<ProductCatalogueUIView> {

    void setBusinessSetting(BusinessSettingModel settingModel);

    void getOnlineCartItemCount();

    void getLocalCartItemCount();

    void checkLoginUser();

    void getWishListItemCount();
}
