/*
 * Builds the CheckoutTypePresenter by taking one BaseUseCase from
 * getApplicationTypeUseCaseProvider and passing it to
 * CheckoutModule.provideCheckoutActivityPresenter(). The module is called again on every get(),
 * and a null presenter is turned into a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutTypePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CheckoutModule#provideCheckoutActivityPresenter}.
 */
public final class CheckoutModule_ProvideCheckoutActivityPresenterFactory implements Factory<CheckoutTypePresenter> {
  private final CheckoutModule module;

  /**
   * Typed only as BaseUseCase, so the compiler cannot check that the provider passed here yields
   * the application-type use case; the wiring must supply the right one.
   */
  private final Provider<BaseUseCase> getApplicationTypeUseCaseProvider;

  public CheckoutModule_ProvideCheckoutActivityPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getApplicationTypeUseCaseProvider != null;
    this.getApplicationTypeUseCaseProvider = getApplicationTypeUseCaseProvider;
  }

  @Override
  public CheckoutTypePresenter get() {
    // The use case is resolved before the presenter is built.
    CheckoutTypePresenter provided = module.provideCheckoutActivityPresenter(getApplicationTypeUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CheckoutTypePresenter> create(
      CheckoutModule module,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider) {
    return new CheckoutModule_ProvideCheckoutActivityPresenterFactory(module, getApplicationTypeUseCaseProvider);
  }
}
