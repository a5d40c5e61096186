package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * View that only needs to display the cart item count.
 */
public interface ShoppingCartUIView extends LoadDataView {

    /**
     * Show cart item count in shopping cart menu item
     */
    void showItemCount(int itemCount);

}
