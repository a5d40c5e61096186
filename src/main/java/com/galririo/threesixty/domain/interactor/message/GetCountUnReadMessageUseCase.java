/*
 * Emits the unread message count straight from the message repository; it takes no parameters and
 * adds no processing of its own.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.MessageRepository;

import rx.Observable;

public class GetCountUnReadMessageUseCase extends BaseUseCase {

    private final MessageRepository mMessageRepository;

    public GetCountUnReadMessageUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        this.mMessageRepository = messageRepository;

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository observable is returned without mapping, so subscribers get exactly the
        // items the repository emits.
        return mMessageRepository.getCountUnReadMessage();
    }
}
