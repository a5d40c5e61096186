/*
 * Loads the treatments offered by a salon and shows them in the view. getTreatments sets the salon
 * id on the use case and executes it with a GetTreatmentsSubscriber. That subscriber's onNext maps
 * the domain treatments to display models, stores them in mItems, and renders them when the
 * mapping is not null. onNext renders into the view given to setView, so that view has to be set
 * before a result arrives.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.barber.JmTreatment;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectTreatmentView;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

import java.util.List;

public class SelectTreatmentPresenterImp extends BasePresenter implements SelectTreatmentPresenter {

    //region Properties
    final BaseUseCase mGetTreatmentsUseCase;

    final BarberBookingDataMapper mBarberBookingDataMapper;

    /**
     * Holds the latest mapped treatments. Each result replaces it, even with null.
     */
    List<TreatmentModel> mItems;

    SelectTreatmentView mView;

    String mSalonId;
    //endregion

    //region Constructor
    public SelectTreatmentPresenterImp(BaseUseCase getTreatmentUseCase,
                                       BarberBookingDataMapper barberBookingDataMapper) {
        mGetTreatmentsUseCase = getTreatmentUseCase;
        mBarberBookingDataMapper = barberBookingDataMapper;
    }
    //endregion

    //region Action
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
    public void setView(@NonNull SelectTreatmentView view) {
        mView = view;
    }

    @Override
    public void getTreatments(String salonId) {
        // The salon id passed in here, not mSalonId, is what the use case receives.
        mGetTreatmentsUseCase.setParameter(salonId);
        mGetTreatmentsUseCase.execute(new GetTreatmentsSubscriber());
    }

    @Override
    public void setSalonId(String salonId) {
        mSalonId = salonId;
    }
    //endregion

    //region Subscribers
    class GetTreatmentsSubscriber extends DefaultSubscriber<List<JmTreatment>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<JmTreatment> jmTreatments) {
            super.onNext(jmTreatments);

            mItems = mBarberBookingDataMapper.transform(jmTreatments);

            // A null mapping is not turned into an empty list, as it is on the barber and slot
            // screens. renderList is simply not called, and the view keeps what it already shows.
            if (mItems != null) {
                mView.renderList(mItems);
            }

        }
    }
    //endregion
}
