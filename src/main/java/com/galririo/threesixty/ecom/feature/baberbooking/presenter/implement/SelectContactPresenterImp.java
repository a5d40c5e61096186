package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectContactPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectContactView;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;

/**
 * Presenter for the contact step, which submits the new appointment.
 */
public class SelectContactPresenterImp extends BasePresenter implements SelectContactPresenter {
    //region Properties
    final BaseUseCase mNewAppointmentUseCase;

    final BarberBookingDataMapper mBarberBookingDataMapper;

    SelectContactView mView;
    //endregion

    //region Constructor
    public SelectContactPresenterImp(BaseUseCase newAppointmentUseCase,
                                     BarberBookingDataMapper barberBookingDataMapper) {
        mNewAppointmentUseCase = newAppointmentUseCase;
        mBarberBookingDataMapper = barberBookingDataMapper;
    }
    //endregion

    //region Action
    @Override
    public void newAppointment() {
        mView.showLoading();
        mNewAppointmentUseCase.execute(new NewAppointmentSubscriber());
    }
    //endregion

    //region Base action
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mNewAppointmentUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SelectContactView view) {
        mView = view;
    }
    //endregion

    //region subscriber
    class NewAppointmentSubscriber extends DefaultSubscriber<Object> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Object result) {
            mView.hideLoading();
        }
    }
    //endregion
}
