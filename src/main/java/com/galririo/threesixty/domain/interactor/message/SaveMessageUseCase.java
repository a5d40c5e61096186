/*
 * Saves a message only when it belongs to the app stored locally. The current app is fetched, its
 * key is compared with the message's key, and the repository save runs only on a match.
 * setParameter must be called before the observable is built, because the build reads the message
 * that setParameter stored.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import rx.Observable;

public class SaveMessageUseCase extends BaseUseCase {

    private final MessageRepository mMessageRepository;

    private final AppRepository mAppRepository;

    /**
     * Set through setParameter and read inside the flatMap when the app is emitted, so a later
     * setParameter before subscription changes what gets saved.
     */
    MessageBiz mMessageBiz;

    public SaveMessageUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            MessageRepository messageRepository,
            AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mMessageRepository = messageRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mMessageBiz = (MessageBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        return jmAppObservable.flatMap(jmApp -> {
            if (jmApp != null) {
                String appKey = jmApp.getAppKey();
                String messageAppKey = mMessageBiz.getAppKey();
                if (appKey.equalsIgnoreCase(messageAppKey)) {
                    return mMessageRepository.saveMessage(mMessageBiz);
                }
            }

            // Emits false when no app is stored or the keys differ, so subscribers still receive a
            // result instead of an empty stream.
            return Observable.just(false);
        });
    }
}
