/*
 * Drives a five-step booking wizard (treatment, barber, date, time, contact) that is tracked as an
 * index in mCurrentPosition, from SELECT_TREATMENT (0) to SELECT_CONTACT (4). moveToNext and
 * moveToPrevious change the index by one only when the range allows it, then call move. move tells
 * the view which page to show, sets the numbered title and toggles the previous and next buttons.
 * setView has to run before any move, because move and its helpers call mView directly. The
 * presenter also holds a salon id given through setSalonId and can start a module lookup by id.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.NewAppointmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.NewAppointmentView;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.BarberBookingSettingsModel;

public class NewAppointmentPresenterImp extends BasePresenter implements NewAppointmentPresenter {

    public static final String TAG = NewAppointmentPresenterImp.class.getSimpleName();
    //region Properties
    BaseUseCase mGetModuleByIdUseCase;
    BaseUseCase mGetSalonIdUseCase;

    String mSalonId;

    /**
     * Starts on the first step. Only moveToNext and moveToPrevious change it, and their guards
     * keep it between 0 and NUMBER_PAGES - 1.
     */
    int mCurrentPosition = SELECT_TREATMENT;

    ModuleModelDataMapper mModuleModelDataMapper;
    BarberBookingDataMapper mBarberBookingDataMapper;

    NewAppointmentView mView;
    //endregion

    //region Variables
    public static final int SELECT_TREATMENT = 0;
    public static final int SELECT_BARBER = 1;
    public static final int SELECT_DATE = 2;
    public static final int SELECT_TIME = 3;
    public static final int SELECT_CONTACT = 4;

    /**
     * Total page count. The last valid index is NUMBER_PAGES - 1, which equals SELECT_CONTACT.
     */
    public static final int NUMBER_PAGES = 5;
    //endregion

    //region Constructor
    public NewAppointmentPresenterImp(BaseUseCase getModuleByIdUseCase,
                                      BaseUseCase getSalonIdUseCase,
                                      ModuleModelDataMapper moduleModelDataMapper,
                                      BarberBookingDataMapper barberBookingDataMapper) {
        mGetModuleByIdUseCase = getModuleByIdUseCase;
        mGetSalonIdUseCase = getSalonIdUseCase;
        mModuleModelDataMapper = moduleModelDataMapper;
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
    public void setView(@NonNull NewAppointmentView view) {
        mView = view;
    }
    //endregion

    //region Action

    @Override
    public void getModuleById(String moduleId) {
        // The module id is set on the use case before execute so that this request carries it. The
        // result only reaches GetModuleByIdSubscriber, which passes it to the base class.
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetModuleByIdSubscriber());
    }

    @Override
    public String getSalonId() {
        return mSalonId;
    }

    @Override
    public void setSalonId(String salonId) {
        mSalonId = salonId;
    }

    @Override
    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public boolean isMoveNext() {
        // True while a later page exists. With five pages, indexes 0 to 3 give true and index 4
        // gives false.
        return mCurrentPosition < (NUMBER_PAGES - 1);
    }

    @Override
    public boolean isMovePrevious() {
        // True for any index above 0, so the first page cannot step back.
        return mCurrentPosition > SELECT_TREATMENT;
    }

    @Override
    public void moveToNext() {
        // The guard keeps the index in range. On the last page the call changes nothing and does
        // not refresh the view.
        if (isMoveNext()) {
            mCurrentPosition ++;
            move();
        }
    }

    @Override
    public void moveToPrevious() {
        if (isMovePrevious()) {
            mCurrentPosition --;
            move();
        }
    }

    @Override
    public void move() {
        // Page, title and buttons are all refreshed from the same current index, so the three stay
        // consistent after each step.
        mView.showCurrentFlow(getCurrentPosition());
        showTitleText();
        showOptionsButton();
    }

    @Override
    public boolean isShowPreviousButton() {
        // Within the valid range this mirrors isMovePrevious, and isShowNextButton mirrors
        // isMoveNext. Previous is hidden only on the first page, and next only on the contact
        // page.
        return mCurrentPosition != SELECT_TREATMENT;
    }

    @Override
    public boolean isShowNextButton() {
        return mCurrentPosition != SELECT_CONTACT;
    }

    @Override
    public void showOptionsButton() {
        mView.showPreviousButton(isShowPreviousButton());
        mView.showNextButton(isShowNextButton());
    }

    @Override
    public void showTitleText() {
        // Titles are numbered index + 1; for example, SELECT_DATE (2) shows step 3. An index
        // outside 0 to 4 matches no case and leaves the title unchanged.
        switch (mCurrentPosition) {
            case SELECT_TREATMENT:
                mView.showTitle("1. Select Treatment");
                break;
            case SELECT_BARBER:
                mView.showTitle("2. Select Barber");
                break;
            case SELECT_DATE:
                mView.showTitle("3. Select Date");
                break;
            case SELECT_TIME:
                mView.showTitle("4. Select Time");
                break;
            case SELECT_CONTACT:
                mView.showTitle("5. Select Contact");
                break;
        }
    }
    //endregion

    //region Subscriber

    class GetModuleByIdSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            super.onNext(baseModuleBiz);
        }
    }

    class GetSalonIdSubscriber extends DefaultSubscriber<BarberBookingSettingBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(BarberBookingSettingBiz barberBookingSettingBiz) {
            super.onNext(barberBookingSettingBiz);

            // A null settings object leaves mSalonId unchanged, so a value given earlier through
            // setSalonId is kept.
            if (barberBookingSettingBiz != null) {
                BarberBookingSettingsModel model = mBarberBookingDataMapper.transform(barberBookingSettingBiz);
                mSalonId = model.getSalonId();

                Log.d(TAG, "salonId: " + mSalonId);

            }
        }
    }
    //endregion
}
