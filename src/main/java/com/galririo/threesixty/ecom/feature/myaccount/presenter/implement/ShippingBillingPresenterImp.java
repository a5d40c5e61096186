/*
 * Drives a screen that lists the user's saved addresses and starts actions on them. Two use cases
 * fill the list, one reloading addresses and one reading local ones, and both report through
 * LoadAddressSubscriber, which maps domain addresses to view models. Deletion maps the model back
 * to a domain object and hands the view a boolean result. Create, edit and select actions call no
 * use case; they post events on the default EventBus, and the subscribers of those events handle
 * the navigation.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ShippingBillingPresenterImp implements ShippingBillingPresenter {
    private static final String TAG = ShippingBillingPresenterImp.class.getSimpleName();
    private ShippingBillingView mView;
    private final BaseUseCase mLoadAddressUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mDeleteAddressUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    /**
     * Supplied by setGeneralSetting and read only by openCreateAddress; it stays null until that
     * setter is called.
     */
    private BusinessSettingModel mSettingModel;

    public ShippingBillingPresenterImp(BaseUseCase getAddressUseCase,
                                       BaseUseCase getLocalAddressUseCase,
                                       BaseUseCase deleteAddressUseCase,
                                       UserModelDataMapper userModelDataMapper) {
        // The first constructor argument drives reLoadAddress and the second drives
        // loadLocalAddress, whatever their parameter names say.
        this.mLoadAddressUseCase = getAddressUseCase;
        this.mGetAddressUseCase = getLocalAddressUseCase;
        this.mDeleteAddressUseCase = deleteAddressUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mLoadAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ShippingBillingView view) {
        mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        mSettingModel = generalSetting;
    }

    @Override
    public void reLoadAddress() {
        mView.showLoading();
        mLoadAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void loadLocalAddress() {
        // No loading indicator is shown here, although the shared subscriber hides one on success
        // or error.
        mGetAddressUseCase.execute(new LoadAddressSubscriber());
    }

    @Override
    public void openCreateAddress() {
        // The web creation event is posted only when settings, the auth module and its flag are
        // all present and true; any null along the way falls back to the in-app creation event.
        if (mSettingModel != null
                && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().isWebAddressCreationUsed()) {
            EventBus.getDefault().post(MyAddressEvent.CREATE_WEB_ADDRESS);
        } else {
            EventBus.getDefault().post(MyAddressEvent.CREATE_ADDRESS);
        }

    }

    @Override
    public void openEditAddress(AddressModel address) {
        EventBus.getDefault().post(new GotoEditAddressEvent(address));

    }

    @Override
    public void addressSelected(AddressModel address, String type) {
        EventBus.getDefault().post(new AddressSelectedEvent(address, type));
    }

    @Override
    public void deletedAddress(AddressModel address) {
        mView.showLoading();
        // The view model is converted to the domain form before being set, and the parameter has
        // to be set before execute starts the request.
        mDeleteAddressUseCase.setParameter(mUserModelDataMapper.transform(address));
        mDeleteAddressUseCase.execute(new DeleteAddressSubscriber());
    }

    private class DeleteAddressSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {
            Log.d(TAG, "onCompleted: ");
        }

        @Override
        public void onError(Throwable e) {
            Log.d(TAG, "onError: " + e.getMessage());
            mView.hideLoading();
            // The exception message is passed straight to the view and may be null.
            mView.renderDeleteAddressFail(e.getMessage());
        }

        @Override
        public void onNext(Boolean response) {
            Log.d(TAG, "result: " + response);
            mView.hideLoading();
            // The view receives the raw boolean, so it decides what a false result means.
            mView.renderDeleteAddressResponse(response);
        }
    }

    private class LoadAddressSubscriber extends Subscriber<List<AddressBiz>> {

        @Override
        public void onCompleted() {
            Log.d(TAG, "onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            // A load error only hides the indicator and logs; the list currently on screen is left
            // unchanged.
            mView.hideLoading();
            Log.d(TAG, "onError: " + e.getMessage());
        }

        @Override
        public void onNext(List<AddressBiz> addressBizs) {
            mView.hideLoading();
            Log.d(TAG, "onNext");
            List<AddressModel> addressModels = mUserModelDataMapper.transformJmAddresses(addressBizs);
            mView.renderListAddress(addressModels);
        }
    }

}
