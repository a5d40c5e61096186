/*
 * Presenter contract for a PaymentView. Both requests take the merchant signature response as
 * their input.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.PaymentView;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

public interface GalririoPaymentPresenter extends Presenter<PaymentView> {
    void requestPaymentUrl(MerchantSignatureResponseModel responseModel);

    void requestSuccessPaymentUrl(MerchantSignatureResponseModel responseModel);
}
