/*
 * A delivery screen contract that adds only a plain text message callback to LoadDataView.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface DeliveryView extends LoadDataView {

    void showMessage(String errorMessage);

}
