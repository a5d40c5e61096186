/*
 * Builds LoginPresenterImp instances for Dagger. The constructor stores one MembersInjector and
 * eight providers. Each get() call pulls a value from every provider and passes them to the
 * presenter's constructor in a fixed order, then runs member injection on the new instance.
 * Whether those values are fresh or shared across calls depends on how each provider is scoped.
 * The static create method only forwards to the constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImp_Factory implements Factory<LoginPresenterImp> {
    private final MembersInjector<LoginPresenterImp> membersInjector;
    private final Provider<UserModelDataMapper> userModelDataMapperProvider;
    /**
     * The seven use case providers share the type BaseUseCase, so only their position tells them
     * apart. Passing them in the wrong order still compiles but wires the wrong use case into the
     * presenter.
     */
    private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;
    private final Provider<BaseUseCase> loginUserUseCaseProvider;
    private final Provider<BaseUseCase> registerUserUseCaseProvider;
    private final Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider;
    private final Provider<BaseUseCase> sendPayPalAUthUseCaseProvider;
    private final Provider<BaseUseCase> socialNetworkUserRegisterUseCaseProvider;
    private final Provider<BaseUseCase> loadSaveUserAddressUseCaseProvider;

    public LoginPresenterImp_Factory(
            MembersInjector<LoginPresenterImp> membersInjector,
            Provider<UserModelDataMapper> userModelDataMapperProvider,
            Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
            Provider<BaseUseCase> loginUserUseCaseProvider,
            Provider<BaseUseCase> registerUserUseCaseProvider,
            Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider,
            Provider<BaseUseCase> sendPayPalAUthUseCaseProvider,
            Provider<BaseUseCase> socialNetworkUserRegisterUseCaseProvider,
            Provider<BaseUseCase> loadSaveUserAddressUseCaseProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored quietly and fails later with a NullPointerException when get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userModelDataMapperProvider != null;
        this.userModelDataMapperProvider = userModelDataMapperProvider;
        assert getGeneralSettingUseCaseProvider != null;
        this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
        assert loginUserUseCaseProvider != null;
        this.loginUserUseCaseProvider = loginUserUseCaseProvider;
        assert registerUserUseCaseProvider != null;
        this.registerUserUseCaseProvider = registerUserUseCaseProvider;
        assert twitterAuthUrlRequestUseCaseProvider != null;
        this.twitterAuthUrlRequestUseCaseProvider = twitterAuthUrlRequestUseCaseProvider;
        assert sendPayPalAUthUseCaseProvider != null;
        this.sendPayPalAUthUseCaseProvider = sendPayPalAUthUseCaseProvider;
        assert socialNetworkUserRegisterUseCaseProvider != null;
        this.socialNetworkUserRegisterUseCaseProvider = socialNetworkUserRegisterUseCaseProvider;
        assert loadSaveUserAddressUseCaseProvider != null;
        this.loadSaveUserAddressUseCaseProvider = loadSaveUserAddressUseCaseProvider;
    }

    @Override
    public LoginPresenterImp get() {
        // Argument order must match LoginPresenterImp's constructor exactly, because seven of the
        // arguments are interchangeable BaseUseCase values.
        LoginPresenterImp instance = new LoginPresenterImp(
                userModelDataMapperProvider.get(),
                getGeneralSettingUseCaseProvider.get(),
                loginUserUseCaseProvider.get(),
                registerUserUseCaseProvider.get(),
                twitterAuthUrlRequestUseCaseProvider.get(),
                sendPayPalAUthUseCaseProvider.get(),
                socialNetworkUserRegisterUseCaseProvider.get(),
                loadSaveUserAddressUseCaseProvider.get()
        );
        // Field and method injection runs after construction, so the presenter is fully wired only
        // once this call returns.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Same effect as the constructor, including the assertions; it gives callers a Factory-typed
     * result.
     */
    public static Factory<LoginPresenterImp> create(
            MembersInjector<LoginPresenterImp> membersInjector,
            Provider<UserModelDataMapper> userModelDataMapperProvider,
            Provider<BaseUseCase> getGeneralSettingUseCaseProvider,
            Provider<BaseUseCase> loginUserUseCaseProvider,
            Provider<BaseUseCase> registerUserUseCaseProvider,
            Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider,
            Provider<BaseUseCase> sendPayPalAUthUseCaseProvider,
            Provider<BaseUseCase> socialNetworkUserRegisterUseCaseProvider,
            Provider<BaseUseCase> loadSaveUserAddressUseCaseProvider) {
        return new LoginPresenterImp_Factory(membersInjector, userModelDataMapperProvider, getGeneralSettingUseCaseProvider, loginUserUseCaseProvider, registerUserUseCaseProvider, twitterAuthUrlRequestUseCaseProvider, sendPayPalAUthUseCaseProvider, socialNetworkUserRegisterUseCaseProvider, loadSaveUserAddressUseCaseProvider);
    }
}
