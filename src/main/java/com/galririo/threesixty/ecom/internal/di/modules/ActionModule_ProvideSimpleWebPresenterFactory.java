/*
 * Factory behind the SimpleWebPresenter binding: each get() fetches both named BaseUseCase
 * instances and delegates to ActionModule.provideSimpleWebPresenter, returning the result
 * unchanged. The component builds it once through create(), passing the module and the two
 * providers, and keeps it for later lookups.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionModule_ProvideSimpleWebPresenterFactory
        implements Factory<SimpleWebPresenter> {

    private final ActionModule module;
    private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;
    private final Provider<BaseUseCase> getUserUseCaseProvider;

    public ActionModule_ProvideSimpleWebPresenterFactory(ActionModule module,
                                                         Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
                                                         Provider<BaseUseCase> getUserUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert getAutoLoginUrlUseCaseProvider != null;
        this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
        assert getUserUseCaseProvider != null;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
    }

    @Override
    public SimpleWebPresenter get() {
        // Providers are queried in parameter order, auto-login URL first. Whether each returns a
        // shared or a fresh use case depends on how that binding is scoped elsewhere in the graph.
        SimpleWebPresenter provided =
                module.provideSimpleWebPresenter(getAutoLoginUrlUseCaseProvider.get(),
                        getUserUseCaseProvider.get());
        // A null from the provides method, which has no @Nullable, is rejected here, so injection
        // fails loudly at lookup time.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SimpleWebPresenter> create(ActionModule module,
                                                     Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider,
                                                     Provider<BaseUseCase> getUserUseCaseProvider) {
        return new ActionModule_ProvideSimpleWebPresenterFactory(module,
                getAutoLoginUrlUseCaseProvider,
                getUserUseCaseProvider);
    }
}
