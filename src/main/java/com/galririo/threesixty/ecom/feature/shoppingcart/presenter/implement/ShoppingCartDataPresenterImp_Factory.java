package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShoppingCartDataPresenterImp from a cart mapper, a user mapper and one BaseUseCase
 * provider that fills every use-case slot.
 */
public final class ShoppingCartDataPresenterImp_Factory implements Factory<ShoppingCartDataPresenterImp> {
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  private final Provider<BaseUseCase> baseUseCaseProvider;

  public ShoppingCartDataPresenterImp_Factory(
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<BaseUseCase> baseUseCaseProvider) {
    // These asserts only run when assertions are enabled, so in a normal run a null provider is
    // stored and fails later, in get().
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
    assert baseUseCaseProvider != null;
    this.baseUseCaseProvider = baseUseCaseProvider;
  }

  @Override
  public ShoppingCartDataPresenterImp get() {
    // The use-case provider is called nine times, once per constructor slot. Whether those slots
    // get distinct instances depends on the provider's scope, so a scoped provider would make all
    // nine share one object.
    return new ShoppingCartDataPresenterImp(
        shoppingCartModelDataMapperProvider.get(),
        mUserModelDataMapperProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get(),
        baseUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the three providers. Nothing is resolved until get() is called.
   */
  public static Factory<ShoppingCartDataPresenterImp> create(
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<BaseUseCase> baseUseCaseProvider) {
    return new ShoppingCartDataPresenterImp_Factory(shoppingCartModelDataMapperProvider, mUserModelDataMapperProvider, baseUseCaseProvider);
  }
}
