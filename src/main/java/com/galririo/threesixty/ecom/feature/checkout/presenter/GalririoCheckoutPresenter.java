/*
 * Presenter contract for a checkout screen bound to a GalririoCheckoutView. It covers reading
 * bundle data, contact details, delivery and pickup addresses, buyer comments, item details, order
 * update and placement, and requests for several payment providers' tokens, signatures or
 * parameters. Every method returns void, so results must reach the screen through the view.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoCheckoutView;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

public interface GalririoCheckoutPresenter extends Presenter<GalririoCheckoutView> {
    void loadDefaultData();

    void processBundleData(Bundle bundle);

    void getContactDetail();

    void processContactDetail(ContactDetailModel contactDetail);

    /**
     * The address kind is a free string, which is also used by showSelectAddress.
     */
    void processJmAddress(AddressModel addressModel, String addressType);

    void getBrainTreeToken();

    void updateBuyerComment(String buyerComment);

    void processItemDetail();

    /**
     * Takes the access token and order id as arguments instead of reading them from presenter
     * state.
     */
    void galririoUpdateOrder(String accessToken, String orderId);

    void galririoProcessPlaceOrder();

    void updateBrainTreePayment(String brainTreeToken);

    void setTitle();

    void switchMethod(String fragmentTag);

    void pickupAndDeliveryTimeSelected(String deliveryTime);

    void showSelectAddress(String addressType);

    void showSelectPickupAddress();

    void processPickupAddress(PickupAddressModel pickupAddressModel);

    void getAdyenMerchantSignature();

    void getIcePaySignature();

    void getNabTransactParameters();

    /**
     * The only method that needs an Android Context passed in.
     */
    void processPaypalPayment(Context context);

    void showPickupAddress();
}
