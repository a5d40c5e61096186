/*
 * Fetches slots for a barber on one date at a salon for a treatment. The app from AppRepository is
 * flatMapped into a BarberRepository slot query using the four values stored by setParameters. The
 * fields are read inside the lambda, so the values present when the app emits are the ones used,
 * even if they were set after the observable was built.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetSlotUseCase extends BaseUseCase {

    String mSalonId;
    String mTreatmentId;
    String mBarberId;
    String mDate;

    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetSlotUseCase(AppRepository appRepository, BarberRepository barberRepository,
                          ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mBarberRepository = barberRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Sets only the salon id and leaves treatment, barber and date as they were, or null if
        // they were never set.
        this.mSalonId = (String) object;
    }

    @Override
    public void setParameters(Object... objects) {
        // The order is salon, treatment, barber, date, e.g. ("s1", "t1", "b1", date); fewer than
        // four elements throws ArrayIndexOutOfBoundsException.
        this.mSalonId = (String) objects[0];
        this.mTreatmentId = (String) objects[1];
        this.mBarberId = (String) objects[2];
        this.mDate = (String) objects[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(jmApp ->
                        mBarberRepository.getSlot(jmApp, mSalonId, mTreatmentId, mBarberId, mDate));
    }
}
