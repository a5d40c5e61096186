/*
 * Requests the available dates for a salon, treatment and barber within a from-to range, and turns
 * each returned date string into a display model for the view. getDate sets the five parameters on
 * the use case and executes it with a GetDateSubscriber. That subscriber's onNext parses every
 * string with the pattern yyyy-MM-dd'T'HH:mm:ss. From the parsed value it fills the raw string,
 * epoch milliseconds, a long readable label and a date-only request value. The view set through
 * setView gets the whole list in one renderDate call, and destroy unsubscribes the use case.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectDateView;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.utils.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectDatePresenterImp extends BasePresenter implements SelectDatePresenter {

    //region Properties
    final BaseUseCase mGetDateUseCase;

    final BarberBookingDataMapper mBarberBookingDataMapper;

    SelectDateView mView;

    String mSalonId;
    String mTreatmentId;
    String mBarberId;
    String mFrom;
    String mTo;

    //endregion

    //region Constructor

    public SelectDatePresenterImp(BaseUseCase getDateUseCase, BarberBookingDataMapper barberBookingDataMapper) {
        mGetDateUseCase = getDateUseCase;
        mBarberBookingDataMapper = barberBookingDataMapper;
    }
    //endregion

    //region Action
    @Override
    public void getDate(String salonId, String treatmentId, String barberId,
                        String from, String to) {
        // Parameters go in salon, treatment, barber, from, to order, the same as this method's
        // signature. They are set before execute so the request carries them.
        mGetDateUseCase.setParameters(salonId, treatmentId, barberId, from, to);
        mGetDateUseCase.execute(new GetDateSubscriber());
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
        mGetDateUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SelectDateView view) {
        mView = view;
    }
    //endregion

    //region Subscriber
    class GetDateSubscriber extends DefaultSubscriber<List<String>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<String> dates) {
            super.onNext(dates);

            // One model is built per input string, in the input's order. An empty input list still
            // yields an empty list, which is passed to renderDate.
            List<DateDisplayModel> dateDisplayModels = new ArrayList<>();

            for (String date : dates) {
                DateDisplayModel model = new DateDisplayModel();
                model.setDate(date);
                //time
                Calendar calendar = StringUtil.convertStringToCalendar(date,
                        "yyyy-MM-dd'T'HH:mm:ss");
                // The input must match the pattern exactly, including the literal T between date
                // and time. The same calendar then feeds the time, label and request fields below.
                model.setTime(calendar.getTimeInMillis());
                //dateDisplay
                model.setDateDisplay(StringUtil.convertCalendarToString(calendar,
                        "EEEE, dd MMMM yyyy"));
                // The request value keeps only the year-month-day part of the same calendar and
                // drops the time of day.
                model.setDateRequest(StringUtil.convertCalendarToString(calendar,
                        "yyyy-MM-dd"));

                dateDisplayModels.add(model);
            }

            mView.renderDate(dateDisplayModels);
        }
    }
    //endregion
}
