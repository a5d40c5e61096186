/*
 * Builds a ShippingBillingPresenter through MyAccountModule.providerShippingBillingPresenter,
 * whose name begins with provider rather than provide; the factory class name follows that
 * spelling. get() reads the load-address, get-address and delete-address use cases and then the
 * UserModelDataMapper, in that order, and rejects a null result. The constructor only stores
 * references, and nothing is cached between get() calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#providerShippingBillingPresenter}.
 */
public final class MyAccountModule_ProviderShippingBillingPresenterFactory implements Factory<ShippingBillingPresenter> {
  private final MyAccountModule module;

  /**
   * Three Provider<BaseUseCase> fields share one type. Only their order (load, get, delete) ties
   * each one to its parameter in the module method.
   */
  private final Provider<BaseUseCase> loadAddressUseCaseProvider;

  private final Provider<BaseUseCase> getAddressUseCaseProvider;

  private final Provider<BaseUseCase> deleteAddressUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProviderShippingBillingPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> loadAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // These asserts do nothing unless assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert loadAddressUseCaseProvider != null;
    this.loadAddressUseCaseProvider = loadAddressUseCaseProvider;
    assert getAddressUseCaseProvider != null;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    assert deleteAddressUseCaseProvider != null;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * A null return from the module raises a NullPointerException here, so the injection target
   * never receives null.
   */
  @Override
  public ShippingBillingPresenter get() {
    ShippingBillingPresenter provided = module.providerShippingBillingPresenter(loadAddressUseCaseProvider.get(), getAddressUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), userModelDataMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShippingBillingPresenter> create(
      MyAccountModule module,
      Provider<BaseUseCase> loadAddressUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> deleteAddressUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    return new MyAccountModule_ProviderShippingBillingPresenterFactory(module, loadAddressUseCaseProvider, getAddressUseCaseProvider, deleteAddressUseCaseProvider, userModelDataMapperProvider);
  }
}
