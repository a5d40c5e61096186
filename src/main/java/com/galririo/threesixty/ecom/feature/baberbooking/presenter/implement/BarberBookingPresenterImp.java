/*
 * Loads the barber-booking settings through a use case and keeps the salon id taken from them so
 * other code can read it later. loadSalonId runs the use case with a GetSalonIdSubscriber. When
 * that subscriber's onNext gets a non-null settings object, it maps it with the data mapper and
 * stores the salon id in mSalonId, which getSalonId returns. Until a result has arrived,
 * getSalonId returns null, so callers have to call loadSalonId and wait for the result first. The
 * lifecycle hooks and setView have empty bodies here.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.BarberBookingPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.BarberBookingView;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.model.BarberBookingSettingsModel;

public class BarberBookingPresenterImp extends BasePresenter implements BarberBookingPresenter {

    public static final String TAG = BarberBookingPresenterImp.class.getSimpleName();
    //region Properties
    final BaseUseCase mGetSalonIdUseCase;

    /**
     * Written only by GetSalonIdSubscriber.onNext. It stays null until the first non-null settings
     * result, and it keeps its last value when a later result is null.
     */
    String mSalonId;

    final BarberBookingDataMapper mBarberBookingDataMapper;
    //endregion

    //region Constructor
    public BarberBookingPresenterImp(BaseUseCase getSalonIdUseCase,
                                     BarberBookingDataMapper barberBookingDataMapper) {
        mGetSalonIdUseCase = getSalonIdUseCase;
        mBarberBookingDataMapper = barberBookingDataMapper;
    }
    //endregion

    //region Base Action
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
    public void setView(@NonNull BarberBookingView view) {

    }
    //endregion

    //region Action
    @Override
    public void loadSalonId() {
        // A new subscriber is passed on every call, and the salon id is set only from that
        // subscriber's onNext, not here.
        mGetSalonIdUseCase.execute(new GetSalonIdSubscriber());
    }

    @Override
    public String getSalonId() {
        return mSalonId;
    }
    //endregion

    //region Subscriber
    class GetSalonIdSubscriber extends DefaultSubscriber<BarberBookingSettingBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(BarberBookingSettingBiz barberBookingSettingBiz) {
            super.onNext(barberBookingSettingBiz);

            // A null settings object is skipped rather than passed to the mapper, so mSalonId
            // keeps whatever value it had.
            if (barberBookingSettingBiz != null) {
                BarberBookingSettingsModel model = mBarberBookingDataMapper.transform(barberBookingSettingBiz);
                mSalonId = model.getSalonId();

                Log.d(TAG, "salonId: " + mSalonId);

            }
        }
    }
    //endregion
}
