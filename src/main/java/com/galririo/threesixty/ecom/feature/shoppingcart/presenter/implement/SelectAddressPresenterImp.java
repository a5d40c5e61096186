/*
 * Loads addresses for a selection screen and broadcasts the one that is picked. loadListAddress
 * runs the address use case with a new GetAddressSubscriber, which maps each emitted AddressBiz
 * list to AddressModel objects and hands them to the view. addressSelected posts an
 * AddressSelectedEvent on the default EventBus and then closes the view. The latest subscriber is
 * kept in a field so destroy can unsubscribe it.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SelectAddressView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

@PerActivity
public class SelectAddressPresenterImp extends BasePresenter
	implements SelectAddressPresenter {
	private static final String TAG = SelectAddressPresenterImp.class.getSimpleName();

	private SelectAddressView mSelectAddressView;
	private final UserModelDataMapper mUserModelDataMapper;
	private final BaseUseCase          mGetAddressUseCase;
	/**
	 * Null until loadListAddress runs, which is why destroy checks it; each load stores a fresh
	 * subscriber here.
	 */
	private GetAddressSubscriber mGetAddressSubscriber;

	@Inject
	public SelectAddressPresenterImp(UserModelDataMapper userModelDataMapper,
	                                 BaseUseCase getAddressUseCase) {
		mUserModelDataMapper = userModelDataMapper;
		mGetAddressUseCase = getAddressUseCase;
	}

	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	/**
	 * The address subscriber is unsubscribed here, so it cannot call the view after
	 * teardown.
	 */
	@Override
	public void destroy() {
		if (mGetAddressSubscriber != null) {
			mGetAddressSubscriber.unsubscribe();
		}
	}

	@Override
	public void setView(@NonNull SelectAddressView view) {
		mSelectAddressView = view;
	}

	@Override
	public void loadListAddress() {
		mGetAddressSubscriber = new GetAddressSubscriber();
		mGetAddressUseCase.execute(mGetAddressSubscriber);
	}

	@Override
	public void addressSelected(AddressModel address, String type) {
		// The address and type go out unchanged inside AddressSelectedEvent to whatever is
		// registered on the default EventBus, before the view is dismissed.
		EventBus.getDefault().post(new AddressSelectedEvent(address, type));
		mSelectAddressView.dismissView();
	}

	private class GetAddressSubscriber extends Subscriber<List<AddressBiz>> {
		@Override
		public void onCompleted() {
			Log.d(TAG, "onCompleted");
		}

		@Override
		public void onError(Throwable e) {
			// Errors are only logged, so the view receives neither a list nor an error message.
			Log.d(TAG, "onError: " + e.getMessage());
		}

		@Override
		public void onNext(List<AddressBiz> addressBizs) {
			Log.d(TAG, "onNext");
			// Each emitted list is mapped on arrival and rendered in full.
			List<AddressModel> addressModels = mUserModelDataMapper.transformJmAddresses(addressBizs);
			mSelectAddressView.renderListAddress(addressModels);
		}
	}
}
