/*
 * Records one more display of the shake guide. It reads the stored record, adds one to its count
 * and writes the new count back with a done flag. The done threshold is
 * CheckShowShakeGuideUseCase's MAX_SHOW_COUNT, so the two use cases agree on when to stop.
 */
package com.galririo.threesixty.domain.interactor.guide;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class UpdateShowShakeGuideUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public UpdateShowShakeGuideUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // no-op
    }

    @Override
    protected Observable buildUseCaseObservable() {
        final Observable<ShakeGuideBiz> jmShakeGuideObservable = mAppRepository.getShowShakeGuide();
        // flatMap makes the write wait for the read to emit, and the result emitted is whatever
        // updateShowShakeGuide returns.
        return jmShakeGuideObservable.flatMap(jmShakeGuide -> {
            // Counts this display. With no stored record the first write is count 1, and a stored
            // count of 3 becomes 4.
            int count = 1;
            if (jmShakeGuide != null) {
                count += jmShakeGuide.getCount();
            }
            // Stores done as true only once the guide has been shown MAX_SHOW_COUNT times.
            return mAppRepository.updateShowShakeGuide(count,
                    count >= CheckShowShakeGuideUseCase.MAX_SHOW_COUNT);
        });
    }
}
