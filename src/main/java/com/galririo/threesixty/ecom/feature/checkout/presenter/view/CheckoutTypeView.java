/*
 * Lets a presenter send the screen into one of two checkout flows, on top of the LoadDataView
 * contract.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface CheckoutTypeView extends LoadDataView {

    void doMagentoCheckout();

    void doGalriRioCheckout();
}
