/*
 * Presenter contract for a CheckoutTypeView with one action, determineCheckoutType, which returns
 * nothing.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutTypeView;

public interface CheckoutTypePresenter extends Presenter<CheckoutTypeView> {
    void determineCheckoutType();
}
