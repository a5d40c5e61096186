/*
 * Resolves a location model's address into a coordinate lookup through the location repository.
 * setParameter stores the model, and buildUseCaseObservable reads its address when the observable
 * is built.
 */
package com.galririo.threesixty.domain.interactor.location;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.domain.repository.LocationRepository;

import rx.Observable;

public class GetLatLngFromAddressUseCase extends BaseUseCase {

    private LocationBiz mLocationBiz;

    private final LocationRepository mLocationRepository;

    public GetLatLngFromAddressUseCase(LocationRepository locationRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mLocationRepository = locationRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The argument must be a LocationBiz, otherwise the cast throws ClassCastException.
        mLocationBiz = (LocationBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The address is read at build time, not when the parameter is set, so changes made to the
        // model in between are used; if setParameter was never called, mLocationBiz is null and
        // this throws NullPointerException.
        return mLocationRepository.getLocationFromAddress(mLocationBiz.getAddress());
    }
}
