/*
 * Saves a cart id locally through OnlineCartRepository.saveCartIdToLocal, taking the id from
 * setParameter.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class SaveCartIdUseCase extends BaseOnlineCartUseCase {

    private int mCartId;

    public SaveCartIdUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             AppRepository appRepository,
                             UserRepository userRepository,
                             OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameter(Object object) {
        super.setParameter(object);

        // Unboxing into the int field throws NullPointerException for a null argument and
        // ClassCastException for a non-Integer one.
        mCartId = (Integer) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The id is read when the observable is built, so a later setParameter call does not
        // affect an observable already built.
        return mOnlineCartRepository.saveCartIdToLocal(mCartId);
    }
}
