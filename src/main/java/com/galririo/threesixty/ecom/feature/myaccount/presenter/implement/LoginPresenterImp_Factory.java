package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginPresenterImp by calling its constructor with one mapper and seven use cases, then
 * runs member injection on the new instance.
 */
public final class LoginPresenterImp_Factory implements Factory<LoginPresenterImp> {
    private final MembersInjector<LoginPresenterImp> membersInjector;
    private final Provider<UserModelDataMapper> userModelDataMapperProvider;
    private final Provider<BaseUseCase> useCaseProvider;

    public LoginPresenterImp_Factory(
            MembersInjector<LoginPresenterImp> membersInjector,
            Provider<UserModelDataMapper> userModelDataMapperProvider,
            Provider<BaseUseCase> useCaseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userModelDataMapperProvider != null;
        this.userModelDataMapperProvider = userModelDataMapperProvider;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public LoginPresenterImp get() {
        // All seven use-case arguments come from the same provider, one get() call each, so
        // whether they are distinct objects depends on that provider's scope.
        LoginPresenterImp instance = new LoginPresenterImp(
                userModelDataMapperProvider.get(),
                useCaseProvider.get(),
                useCaseProvider.get(),
                useCaseProvider.get(),
                useCaseProvider.get(),
                useCaseProvider.get(),
                useCaseProvider.get(),
                useCaseProvider.get()
        );
        // Member injection runs after construction, so injected fields are still unset inside the
        // LoginPresenterImp constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LoginPresenterImp> create(
            MembersInjector<LoginPresenterImp> membersInjector,
            Provider<UserModelDataMapper> userModelDataMapperProvider,
            Provider<BaseUseCase> useCaseProvider) {
        return new LoginPresenterImp_Factory(membersInjector, userModelDataMapperProvider, useCaseProvider);
    }
}
