/*
 * Presenter contract for an order items detail view: parse the bundle, render the items and create
 * the title.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.OrderItemsDetailView;

public interface OrderItemsDetailPresenter extends Presenter<OrderItemsDetailView> {
    void parserBundleData(Bundle bundle);

    void renderItemsView();

    void createTitle();
}
