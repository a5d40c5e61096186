/*
 * Receives the title and formatted price, which is an empty string in quote mode, plus the item
 * list and quote flag from OrderItemsDetailPresenterImp.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.util.List;

public interface OrderItemsDetailView extends LoadDataView {

    void setTitle(String title, String price);

    void renderItemsView(List<OrderItemModel> orderItems, boolean isQuoteMode);
}
