/*
 * Builds a SelectAddressPresenter on demand by taking a UserModelDataMapper and a BaseUseCase from
 * their providers and passing both to CheckoutModule.provideSelectAddressPresenter. The
 * constructor only stores the module and the providers, so nothing is resolved until get() runs.
 * No result is kept here, so every get() call repeats the whole lookup.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CheckoutModule#provideSelectAddressPresenter}.
 */
public final class CheckoutModule_ProvideSelectAddressPresenterFactory implements Factory<SelectAddressPresenter> {
  private final CheckoutModule module;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  private final Provider<BaseUseCase> getAddressUseCaseProvider;

  public CheckoutModule_ProvideSelectAddressPresenterFactory(
      CheckoutModule module,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
    assert getAddressUseCaseProvider != null;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
  }

  @Override
  public SelectAddressPresenter get() {
    // The providers are queried only now, mapper first and use case second, so a failing provider
    // shows up at get() rather than at construction.
    SelectAddressPresenter provided = module.provideSelectAddressPresenter(mUserModelDataMapperProvider.get(), getAddressUseCaseProvider.get());
    // A null from the module becomes a NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SelectAddressPresenter> create(
      CheckoutModule module,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider) {
    return new CheckoutModule_ProvideSelectAddressPresenterFactory(module, mUserModelDataMapperProvider, getAddressUseCaseProvider);
  }
}
