/*
 * Books an appointment. buildUseCaseObservable obtains the app from AppRepository, then flatMaps
 * it into BarberRepository.newAppointment, passing each field of the JmNewAppointment set through
 * setParameter as a separate argument. Besides the booker's details, the request carries child
 * name, mobile and gender fields next to the isForSomeoneElse flag, plus new-customer, sign-up,
 * password and newsletter values.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.barber.JmNewAppointment;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class NewAppointmentUseCase extends BaseUseCase {

    /**
     * Set by setParameter and read only inside the flatMap lambda, so it must be non-null when the
     * app emits; otherwise the first getter call throws NullPointerException.
     */
    JmNewAppointment mJmNewAppointment;
    final AppRepository mAppRepository;
    final BarberRepository mBarberRepository;

    public NewAppointmentUseCase(AppRepository appRepository, BarberRepository barberRepository,
                                 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mBarberRepository = barberRepository;
    }

    @Override
    public void setParameter(Object object) {
        this.mJmNewAppointment = (JmNewAppointment) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(jmApp -> mBarberRepository
                        .newAppointment(jmApp,
                                mJmNewAppointment.getSalonId(),
                                mJmNewAppointment.getSlot(),
                                mJmNewAppointment.getFirstName(),
                                mJmNewAppointment.getMiddleName(),
                                mJmNewAppointment.getLastName(),
                                mJmNewAppointment.getMobile(),
                                mJmNewAppointment.getGender(),
                                mJmNewAppointment.getEmail(),
                                mJmNewAppointment.isForSomeoneElse(),
                                mJmNewAppointment.getChildFirstName(),
                                mJmNewAppointment.getChildMiddleName(),
                                mJmNewAppointment.getChildLastName(),
                                mJmNewAppointment.getChildMobile(),
                                mJmNewAppointment.getChildGender(),
                                mJmNewAppointment.getComment(),
                                mJmNewAppointment.isNewCustomer(),
                                mJmNewAppointment.isSignUp(),
                                mJmNewAppointment.getPassword(),
                                mJmNewAppointment.isSignUpToNewsletter())
                );
    }
}
