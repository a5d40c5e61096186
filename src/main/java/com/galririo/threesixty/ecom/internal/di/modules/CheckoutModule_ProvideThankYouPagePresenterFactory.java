/*
 * Supplies a ThankYouPagePresenter to Dagger. It takes a BaseUseCase from the injected provider
 * and passes it to CheckoutModule.provideThankYouPagePresenter, and create() builds the factory
 * from that module and provider.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutModule_ProvideThankYouPagePresenterFactory implements Factory<ThankYouPagePresenter> {
    private final CheckoutModule module;
    private final Provider<BaseUseCase> isUserLoggedInUseCaseProvider;

    public CheckoutModule_ProvideThankYouPagePresenterFactory(CheckoutModule module, Provider<BaseUseCase> isUserLoggedInUseCaseProvider) {
        // These asserts run only when Java assertions are enabled; with them off, a null argument
        // is stored and fails later inside get().
        assert module != null;
        this.module = module;
        assert isUserLoggedInUseCaseProvider != null;
        this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    }

    @Override
    public ThankYouPagePresenter get() {
        // The factory keeps no presenter, so each get() fetches the use case again and asks the
        // module again; a null result becomes a NullPointerException instead of reaching the
        // caller.
        ThankYouPagePresenter provided = module.provideThankYouPagePresenter(isUserLoggedInUseCaseProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ThankYouPagePresenter> create(CheckoutModule module, Provider<BaseUseCase> isUserLoggedInUseCaseProvider) {
        return new CheckoutModule_ProvideThankYouPagePresenterFactory(module, isUserLoggedInUseCaseProvider);
    }
}
