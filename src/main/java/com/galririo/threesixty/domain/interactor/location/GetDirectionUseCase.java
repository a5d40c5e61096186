/*
 * Builds an observable of directions between a source and a destination coordinate string by
 * asking the location repository. The caller has to call setParameters with the source and then
 * the destination before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.location;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.LocationRepository;

import rx.Observable;

public class GetDirectionUseCase extends BaseUseCase {

    /**
     * Filled only by setParameters and read when the observable is built, so a build uses the most
     * recent pair.
     */
    String mSrcLatLng;
    String mDstLatLng;

    LocationRepository mRepository;

    public GetDirectionUseCase(LocationRepository repository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    public void setParameter(Object object) {
        // Parameters are passed through setParameters instead
    }

    @Override
    public void setParameters(Object... objects) {
        super.setParameters(objects);

        // Position matters: index 0 is the source and index 1 the destination; fewer than two
        // arguments throws ArrayIndexOutOfBoundsException, and a non-String argument throws
        // ClassCastException.
        mSrcLatLng = (String) objects[0];
        mDstLatLng = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRepository.getDirection(mSrcLatLng, mDstLatLng);
    }
}
