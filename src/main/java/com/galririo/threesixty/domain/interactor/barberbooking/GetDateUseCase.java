/*
 * Fetches dates for one barber, salon and treatment within a from/to range. The app from
 * AppRepository is flatMapped into a BarberRepository date query built from the five stored
 * strings. The lambda reads the fields when the app emits, so setParameters must run before then.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetDateUseCase extends BaseUseCase {

    String mSalonId;
    String mTreatmentId;
    String mBarberId;
    String mFrom;
    String mTo;

    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetDateUseCase(AppRepository appRepository, BarberRepository barberRepository,
                          ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mBarberRepository = barberRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        this.mSalonId = (String) object;
    }

    @Override
    public void setParameters(Object... objects) {
        // The order here is salon, treatment, barber, from, to, unlike GetBarberUseCase, which
        // takes the treatment first; fewer than five elements throws
        // ArrayIndexOutOfBoundsException and a non-String element throws ClassCastException.
        this.mSalonId = (String) objects[0];
        this.mTreatmentId = (String) objects[1];
        this.mBarberId = (String) objects[2];
        this.mFrom = (String) objects[3];
        this.mTo = (String) objects[4];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(jmApp -> mBarberRepository.getDate(jmApp, mSalonId, mTreatmentId, mBarberId, mFrom, mTo));
    }
}
