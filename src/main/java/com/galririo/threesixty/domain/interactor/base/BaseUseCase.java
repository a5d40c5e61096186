package com.galririo.threesixty.domain.interactor.base;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * Each use case builds its {@link Observable} in {@link #buildUseCaseObservable()}; the work runs on
 * the {@link ThreadExecutor} and its results are delivered on the {@link PostExecutionThread}.
 * Inputs are passed with {@link #setParameter(Object)} or {@link #setParameters(Object...)} before
 * {@link #execute(Subscriber)}.
 */
public abstract class BaseUseCase {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Starts empty so unsubscribe() before execute() does nothing instead of failing on null.
     */
    private Subscription subscription = Subscriptions.empty();

    protected BaseUseCase(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current use case.
     */
    protected abstract Observable buildUseCaseObservable();

    /**
     * Sets the single input of the use case; use cases that take one override it.
     */
    public void setParameter(Object object) {
    }

    /**
     * Sets several inputs of the use case; use cases that take more than one override it.
     */
    public void setParameters(Object... objects) {
    }

    /**
     * Executes the current use case.
     *
     * @param useCaseSubscriber The guy who will be listen to the observable build with
     *                          {@link #buildUseCaseObservable()}.
     */
    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber) {
        // The observable is built here, so parameters must be set before this call. Each call
        // replaces the stored subscription; only the latest one can be cancelled by unsubscribe().
        // Work runs on the thread executor; results arrive on the post-execution scheduler.
        this.subscription = this.buildUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(useCaseSubscriber);
    }

    /**
     * Unsubscribes from current {@link rx.Subscription}.
     */
    public void unsubscribe() {
        // The guard makes repeated calls harmless.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
