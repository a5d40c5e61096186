/*
 * Saves a server type through the user repository. The value is read from a map entry keyed by
 * "serverType" and then passed on when the observable is built.
 */
package com.galririo.threesixty.domain.interactor.user.cas;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class SaveServerTypeUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;


    @Inject
    public SaveServerTypeUseCase(UserRepository userRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    /**
     * This field has package visibility and defaults to 0, so a build without a prior parameter
     * saves 0.
     */
    int serverType;

    @Override
    public void setParameter(Object baseType) {
        // The argument must be a Map or null, and the cast of the map contents is unchecked. A
        // null map or a missing key keeps the previous value.
        Map<String, Object> dataInput = (Map<String, Object>) baseType;
        if (dataInput != null && dataInput.containsKey("serverType")) {
            // The entry must be an Integer. A present key with a null value throws on unboxing.
            serverType = (Integer) dataInput.get("serverType");
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The current serverType value is read when the observable is built, not when setParameter
        // is called.
        return mUserRepository.saveServerType(serverType);
    }
}
