/*
 * Presenter contract bound to a ShoppingCartUIView that takes business settings and a request for
 * the item count. Neither method returns a value.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface ShoppingCartUIPresenter extends Presenter<ShoppingCartUIView> {
    void setBusinessSetting(BusinessSettingModel generalSetting);

    void getItemCount();
}
