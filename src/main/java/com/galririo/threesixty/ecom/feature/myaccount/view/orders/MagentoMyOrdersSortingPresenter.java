/*
 * Declares the sorting actions a presenter for the my-orders list offers: by price, by date and by
 * order id, each in both directions.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.base.presenter.Presenter;

public interface MagentoMyOrdersSortingPresenter extends Presenter<MyOrdersSortingView> {

    void sortByHighestPriceFirst();

    void sortByLowestPriceFirst();

    void sortByNewestFirst();

    void sortByOldestFirst();

    void sortByDescendingOrderId();

    void sortByAscendingOrderId();

}
