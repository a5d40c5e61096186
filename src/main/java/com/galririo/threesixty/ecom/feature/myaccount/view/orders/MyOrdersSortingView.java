/*
 * A load-data view that can also be told to draw its sorting controls.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface MyOrdersSortingView extends LoadDataView {

    void renderSortingView();

}
