/*
 * Picks which checkout flow the view should run. determineCheckoutType starts the application-type
 * use case, and its subscriber maps the integer it delivers onto one of the view's two checkout
 * calls, or passes the error message to the view. setView must be called before the use case
 * reports back, because both callbacks use the view.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutTypePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutTypeView;

public class CheckoutTypePresenterImp implements CheckoutTypePresenter {
    private final BaseUseCase mGetApplicationTypeUseCase;
    private CheckoutTypeView mCheckoutTypeView;

    public CheckoutTypePresenterImp(BaseUseCase getApplicationTypeUseCase) {
        mGetApplicationTypeUseCase = getApplicationTypeUseCase;
    }

    @Override
    public void determineCheckoutType() {
        mGetApplicationTypeUseCase.execute(new GetApplicationTypeSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull CheckoutTypeView view) {
        this.mCheckoutTypeView = view;
    }

    private class GetApplicationTypeSubscriber extends DefaultSubscriber<Integer> {
        @Override
        public void onError(Throwable e) {
            mCheckoutTypeView.showError(e.getMessage());
        }

        @Override
        public void onNext(Integer mApplicationType) {
            // Types 1 and 3 both lead to doMagentoCheckout, and 0 leads to doGalriRioCheckout. Any
            // other value leaves the view untouched, so no checkout starts.
            switch (mApplicationType) {
                case 1:
                case 3:
                    mCheckoutTypeView.doMagentoCheckout();
                    break;
                case 0:
                    mCheckoutTypeView.doGalriRioCheckout();
                    break;
            }
        }
    }
}
