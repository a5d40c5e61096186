/*
 * Deletes one message by the id given to setParameter, returning the repository's delete
 * observable as it is.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.MessageRepository;

import rx.Observable;

public class DeleteMessageUseCase extends BaseUseCase {

    long mId;

    private final MessageRepository mMessageRepository;

    public DeleteMessageUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        this.mMessageRepository = messageRepository;

    }

    @Override
    public void setParameter(Object parameter){
        // The cast needs a boxed Long: an Integer argument throws ClassCastException and null
        // throws NullPointerException on unboxing.
        mId = (long) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // mId is read when the observable is built, so setParameter must be called first;
        // otherwise the default 0 is passed.
        return mMessageRepository.deleteMessage(mId);
    }
}
