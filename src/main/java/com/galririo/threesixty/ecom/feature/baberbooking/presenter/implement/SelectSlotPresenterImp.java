/*
 * Fetches bookable time slots for a salon, treatment, barber and date, and passes them to the view
 * as slot models. getSlot sets the four parameters on the use case and executes it with a
 * GetSlotSubscriber. That subscriber's onNext maps the domain slots with the shared data mapper
 * and calls renderList on the view stored by setView. setView has to run before a result arrives,
 * because onNext calls mView directly.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectSlotView;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.model.barber.SlotModel;

import java.util.ArrayList;
import java.util.List;

public class SelectSlotPresenterImp extends BasePresenter implements SelectSlotPresenter {
    //region Properties
    final BaseUseCase mGetSlotUseCase;

    final BarberBookingDataMapper mBarberBookingDataMapper;

    SelectSlotView mView;

    String mSalonId;
    String mTreatmentId;
    String mBarberId;
    String mDate;
    //endregion

    //region Constructor
    public SelectSlotPresenterImp(BaseUseCase getSlotUseCase,
                                  BarberBookingDataMapper barberBookingDataMapper) {
        mGetSlotUseCase = getSlotUseCase;
        mBarberBookingDataMapper = barberBookingDataMapper;
    }
    //endregion

    //region Action
    @Override
    public void getSlot(String salonId, String treatmentId, String barberId, String date) {
        // The ids are passed in the same order as this method's parameters, and they are set
        // before execute so the request carries them.
        mGetSlotUseCase.setParameters(salonId, treatmentId, barberId, date);
        mGetSlotUseCase.execute(new GetSlotSubscriber());
    }

    @Override
    public void setSalonId(String salonId) {
        mSalonId = salonId;
    }

    @Override
    public void setTreatmentId(String treatmentId) {
        mTreatmentId = treatmentId;
    }

    @Override
    public void setBarberId(String barberId) {
        mBarberId = barberId;
    }

    @Override
    public void setDate(String date) {
        mDate = date;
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

    }

    @Override
    public void setView(@NonNull SelectSlotView view) {
        mView = view;
    }
    //endregion

    //region subscriber
    class GetSlotSubscriber extends DefaultSubscriber<List<JmSlot>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<JmSlot> jmSlots) {
            super.onNext(jmSlots);

            // The whole domain list is converted in one mapper call. After the null check below,
            // the view always gets a non-null list.
            List<SlotModel> slotModels = mBarberBookingDataMapper.transformSlots(jmSlots);
            // A null or empty result is rendered as an empty list, so slots from an earlier date
            // are cleared.
            if (slotModels == null) {
                slotModels = new ArrayList<>();
            }
            mView.renderList(slotModels);
        }
    }
    //endregion
}
