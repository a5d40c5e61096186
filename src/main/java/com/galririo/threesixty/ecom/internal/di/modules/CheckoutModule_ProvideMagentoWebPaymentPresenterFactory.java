/*
 * Creates a MagentoWebPaymentPresenter from four BaseUseCase providers: removing the shopping
 * cart, creating the web payment URL, fetching the user and getting an auto-login URL. Each get()
 * pulls one instance from every provider in that order and passes them to the module's provides
 * method, keeping nothing between calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CheckoutModule#provideMagentoWebPaymentPresenter}.
 */
public final class CheckoutModule_ProvideMagentoWebPaymentPresenterFactory implements Factory<MagentoWebPaymentPresenter> {
  private final CheckoutModule module;

  /**
   * All four providers share the BaseUseCase type, so their meaning comes only from position. A
   * reordering in the constructor, create or get() would still compile and silently swap, for
   * example, the remove-cart and web payment URL use cases.
   */
  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider;

  public CheckoutModule_ProvideMagentoWebPaymentPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert removeShoppingCartUseCaseProvider != null;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
    assert createWebPaymentUrlUseCaseProvider != null;
    this.createWebPaymentUrlUseCaseProvider = createWebPaymentUrlUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getAutoLoginUrlUseCaseProvider != null;
    this.getAutoLoginUrlUseCaseProvider = getAutoLoginUrlUseCaseProvider;
  }

  @Override
  public MagentoWebPaymentPresenter get() {
    // Arguments resolve left to right, so the remove-cart use case is obtained before the others;
    // any provider failure aborts the call before the module method runs.
    MagentoWebPaymentPresenter provided = module.provideMagentoWebPaymentPresenter(removeShoppingCartUseCaseProvider.get(), createWebPaymentUrlUseCaseProvider.get(), getUserUseCaseProvider.get(), getAutoLoginUrlUseCaseProvider.get());
    // A null from the provides method is reported here as a NullPointerException instead of
    // reaching the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MagentoWebPaymentPresenter> create(
      CheckoutModule module,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getAutoLoginUrlUseCaseProvider) {
    return new CheckoutModule_ProvideMagentoWebPaymentPresenterFactory(module, removeShoppingCartUseCaseProvider, createWebPaymentUrlUseCaseProvider, getUserUseCaseProvider, getAutoLoginUrlUseCaseProvider);
  }
}
