/*
 * A payment web screen contract that loads a payment page from a URL and updates the success URL
 * when it changes.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface PaymentView extends LoadDataView {

    void loadPaymentPageWithData(String url);

    void updateSuccessUrl(String newUrl);
}
