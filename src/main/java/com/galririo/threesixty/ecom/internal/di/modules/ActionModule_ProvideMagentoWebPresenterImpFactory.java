/*
 * Factory that makes a MagentoWebPresenter on each get() by pulling the auto-login URL and user
 * use cases from their providers and passing them to ActionModule.provideMagentoWebPresenterImp. A
 * component obtains it through create() and holds it as a Provider. It caches nothing, so each
 * call returns a new presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionModule_ProvideMagentoWebPresenterImpFactory
        implements Factory<MagentoWebPresenter> {

    private final ActionModule module;
    private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;
    private final Provider<BaseUseCase> getUserUseCaseProvider;

    public ActionModule_ProvideMagentoWebPresenterImpFactory(
            ActionModule module, Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
            Provider<BaseUseCase> getUserUseCaseProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null argument is
        // stored and fails later inside get().
        assert module != null;
        this.module = module;
        assert getAutoLoginUrlUseCaseProvider != null;
        this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
        assert getUserUseCaseProvider != null;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
    }

    @Override
    public MagentoWebPresenter get() {
        MagentoWebPresenter provided =
                module.provideMagentoWebPresenterImp(getAutoLoginUrlUseCaseProvider.get(),
                        getUserUseCaseProvider.get());
        // The module method is not @Nullable, so a null result becomes a NullPointerException here
        // rather than reaching the injected field.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<MagentoWebPresenter> create(ActionModule module,
                                                      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
                                                      Provider<BaseUseCase> getUserUseCaseProvider) {
        return new ActionModule_ProvideMagentoWebPresenterImpFactory(module,
                getAutoLoginUrlUseCaseProvider, getUserUseCaseProvider);
    }
}
