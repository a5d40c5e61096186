/*
 * Fetches the shopping cart's item count for the cart menu UI and pushes it to an attached view.
 * The count comes from one of two use cases, chosen on each request from the business setting
 * stored by setBusinessSetting. Each request subscribes a fresh GetItemCountSubscriber whose
 * onNext forwards the value to the view. setView must be called before any count arrives, and
 * destroy unsubscribes both use cases.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public class ShoppingCartUIPresenterImp implements ShoppingCartUIPresenter {

    private final BaseUseCase mCountShoppingCartItemsUseCase;
    private final BaseUseCase mGetOnlineCartItemCountUseCase;

    private ShoppingCartUIView mView;
    private BusinessSettingModel mSettingModel;

    public ShoppingCartUIPresenterImp(BaseUseCase countShoppingCartItemsUseCase,
                                      BaseUseCase getOnlineCartItemCountUseCase) {
        mCountShoppingCartItemsUseCase = countShoppingCartItemsUseCase;
        mGetOnlineCartItemCountUseCase = getOnlineCartItemCountUseCase;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mSettingModel = businessSetting;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mCountShoppingCartItemsUseCase.unsubscribe();
        mGetOnlineCartItemCountUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ShoppingCartUIView view) {
        mView = view;
        Log.e(getClass().getName(), "set view => " + view);
    }

    @Override
    public void getItemCount() {
        // With no business setting stored yet, or with the online cart disabled, the local count
        // use case runs; for example, calling getItemCount before setBusinessSetting always takes
        // the else branch.
        if (mSettingModel != null && mSettingModel.isOnlineCartEnabled()) {
            mGetOnlineCartItemCountUseCase.execute(new GetItemCountSubscriber());
        } else {
            mCountShoppingCartItemsUseCase.execute(new GetItemCountSubscriber());
        }
    }

    private void onShowItemCount(int count) {
        mView.showItemCount(count);
    }

    private class GetItemCountSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Integer count) {
            // A null emission is shown as 0 instead of failing on unboxing.
            onShowItemCount(count == null ? 0 : count);
        }
    }

}
