/*
 * Loads the barbers available for a treatment at a salon and hands them to the view. getBarber
 * passes the treatment id and salon id to the use case and executes it with a GetBarberSubscriber.
 * That subscriber's onNext maps the domain barbers to display models and calls renderList with
 * them. onNext uses mView directly, so the view has to be set through setView before a result
 * arrives. destroy unsubscribes the use case when the screen goes away.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectBarberPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectBarberView;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.model.barber.BarberModel;

import java.util.ArrayList;
import java.util.List;

public class SelectBarberPresenterImp extends BasePresenter implements SelectBarberPresenter {

    //region Properties
    BaseUseCase mGetBarberUseCase;
    BarberBookingDataMapper mBarberBookingDataMapper;

    SelectBarberView mView;

    String mSalonId;
    String mTreatmentId;
    //endregion

    //region Constructor
    public SelectBarberPresenterImp(BaseUseCase getBarberUseCase,
                                    BarberBookingDataMapper barberBookingDataMapper) {
        mGetBarberUseCase = getBarberUseCase;
        mBarberBookingDataMapper = barberBookingDataMapper;
    }
    //endregion

    //region Action
    @Override
    public void getBarber(String treatmentId, String salonId) {
        // The ids are given positionally, treatment id first and salon id second, and they are set
        // before execute so the request carries them.
        mGetBarberUseCase.setParameters(treatmentId, salonId);
        mGetBarberUseCase.execute(new GetBarberSubscriber());
    }

    @Override
    public void setSalonId(String salonId) {
        mSalonId = salonId;
    }

    @Override
    public void setTreatmentId(String treatmentId) {
        mTreatmentId = treatmentId;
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
        mGetBarberUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SelectBarberView view) {
        mView = view;
    }
    //endregion

    //region Subscriber
    class GetBarberSubscriber extends DefaultSubscriber<List<JmBarber>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<JmBarber> jmBarbers) {
            super.onNext(jmBarbers);

            // The mapper converts the whole domain list in one call, and its result is checked for
            // null before it reaches the view.
            List<BarberModel> barberModels = mBarberBookingDataMapper.transformBarbers(jmBarbers);
            // A null or empty result is rendered as an empty list, so the view clears whatever it
            // showed before.
            mView.renderList(barberModels != null ? barberModels : new ArrayList<BarberModel>());
        }
    }
    //endregion
}
