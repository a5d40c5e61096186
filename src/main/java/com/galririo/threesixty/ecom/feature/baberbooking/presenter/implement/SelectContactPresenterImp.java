/*
 * Builds a JmNewAppointment from the contact form's fields and the chosen slot, then hands it to
 * the injected use case and runs it. The view must be set with setView before newAppointment is
 * called, since both the call and the subscriber's callbacks use mView. The view shows loading
 * when the request starts and hides it on a result or on an error, where an error message is also
 * shown; destroy unsubscribes the use case so no callback arrives after teardown.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.barber.JmNewAppointment;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectContactPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectContactView;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.model.barber.SlotModel;

/**
 * Presenter for the contact step, which submits the new appointment.
 */
public class SelectContactPresenterImp extends BasePresenter implements SelectContactPresenter {
    //region Properties
    final BaseUseCase mNewAppointmentUseCase;

    /**
     * Converts the view-layer SlotModel into the domain slot stored on the appointment.
     */
    final BarberBookingDataMapper mBarberBookingDataMapper;

    /**
     * Set only through setView; null until then.
     */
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
    public void newAppointment(String salonId, SlotModel slot, String firstName, String middleName,
                               String lastName, String mobile, int gender, String email,
                               boolean forSomeoneElse, String childFirstName, String childMiddleName,
                               String childLastName, String childMobile, int childGender, String comment,
                               boolean newCustomer, boolean signUp, String password,
                               boolean signUpToNewsletter) {
        // Loading is shown before the request is built; onNext and onError in
        // NewAppointmentSubscriber hide it again.
        mView.showLoading();
        JmNewAppointment appointment = new JmNewAppointment();
        appointment.setSalonId(salonId);
        appointment.setSlot(mBarberBookingDataMapper.transform(slot));
        appointment.setFirstName(firstName);
        appointment.setMiddleName(middleName);
        appointment.setLastName(lastName);
        appointment.setMobile(mobile);
        appointment.setGender(gender);
        appointment.setEmail(email);
        appointment.setForSomeoneElse(forSomeoneElse);
        appointment.setChildFirstName(childFirstName);
        appointment.setChildMiddleName(childMiddleName);
        appointment.setChildLastName(childLastName);
        appointment.setChildMobile(childMobile);
        appointment.setChildGender(childGender);
        appointment.setComment(comment);
        appointment.setNewCustomer(newCustomer);
        appointment.setSignUp(signUp);
        appointment.setPassword(password);
        appointment.setSignUpToNewsletter(signUpToNewsletter);
        // Sets the appointment as the use case's parameter, then execute starts it with a new
        // NewAppointmentSubscriber receiving the outcome.
        mNewAppointmentUseCase.setParameter(appointment);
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
        // Unsubscribing drops the running request's subscriber, so it no longer reaches a view
        // that is going away.
        mNewAppointmentUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SelectContactView view) {
        mView = view;
    }
    //endregion

    //region subscriber
    class NewAppointmentSubscriber extends DefaultSubscriber<Object> {
        /**
         * Hides loading and shows a message that getErrorMessage builds from the view's context
         * and the throwable.
         */
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Object result) {
            // The result itself is not used; a success only ends the loading state.
            mView.hideLoading();
        }
    }
    //endregion
}
