/*
 * Decides whether the shake guide should still be shown by reading the stored guide record and
 * mapping it to a Boolean. A missing record means show. Otherwise the guide shows until the stored
 * count reaches MAX_SHOW_COUNT or the record is marked done. UpdateShowShakeGuideUseCase uses the
 * same limit.
 */
package com.galririo.threesixty.domain.interactor.guide;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class CheckShowShakeGuideUseCase extends BaseUseCase {

    /**
     * Package-private so that UpdateShowShakeGuideUseCase marks the guide done at the same
     * threshold where this class stops showing it.
     */
    static final int MAX_SHOW_COUNT = 4;

    private final AppRepository mAppRepository;

    public CheckShowShakeGuideUseCase(ThreadExecutor threadExecutor,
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
        return jmShakeGuideObservable.map(jmShakeGuide -> {
            Boolean needShow;
            int count;
            boolean done;
            // A null record means no display has been stored yet, so the guide is shown.
            if (jmShakeGuide == null) {
                needShow = true;
            } else {
                count = jmShakeGuide.getCount();
                done = jmShakeGuide.isDone();
                // For example, count 3 with done false gives true, while count 4 or done true
                // gives false.
                needShow = !(count >= MAX_SHOW_COUNT || done);
            }
            return needShow;
        });
    }
}
