/*
 * Looks up barbers for a salon and treatment by asking AppRepository for the app and flatMapping
 * each emitted app into a BarberRepository barber query. The ids come from the setters and are
 * read inside the lambda when the app arrives, so they must be set before then.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetBarberUseCase extends BaseUseCase {

    String mTreatmentId;
    String mSalonId;

    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetBarberUseCase(AppRepository appRepository, BarberRepository barberRepository,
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
        // The order is treatment id then salon id, e.g. ("t1", "s1"); fewer than two elements
        // throws ArrayIndexOutOfBoundsException.
        this.mTreatmentId = (String) objects[0];
        this.mSalonId = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(jmApp -> mBarberRepository.getBarber(jmApp, mSalonId, mTreatmentId));
    }
}
