/*
 * Marks one message as read by the id given to setParameter, returning the repository's observable
 * unchanged.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.MessageRepository;

import rx.Observable;

public class MarkMessageAsReadUseCase extends BaseUseCase {

    private long mId;

    private final MessageRepository mMessageRepository;

    public MarkMessageAsReadUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        this.mMessageRepository = messageRepository;

    }

    @Override
    public void setParameter(Object parameter){
        // The cast requires a boxed Long; an Integer throws ClassCastException and null throws
        // NullPointerException when unboxed.
        mId = (long) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // mId keeps its default 0 if setParameter was not called before the observable is built.
        return mMessageRepository.markMessageAsRead(mId);
    }
}
