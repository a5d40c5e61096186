/*
 * Fetches the treatments of one salon by obtaining the app from AppRepository and flatMapping each
 * emitted app into BarberRepository.getTreatments with the stored salon id.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetTreatmentUseCase extends BaseUseCase {

    String mSalonId;

    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetTreatmentUseCase(AppRepository appRepository, BarberRepository barberRepository,
                               ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mBarberRepository = barberRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The salon id is read in the lambda when the app emits, not when the observable is built,
        // so this must be called before the app arrives; a non-String argument throws
        // ClassCastException.
        this.mSalonId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(jmApp -> mBarberRepository.getTreatments(jmApp, mSalonId));
    }
}
