/*
 * Builds the online cart presenter by resolving three model data mappers and seven use case
 * providers and passing them to ShoppingCartModule.provideOnlineCartPresenter. All seven use case
 * providers share the type BaseUseCase, so the compiler cannot tell them apart. Only their
 * position in the constructor, the create method and the get() call decides which use case lands
 * in which presenter parameter. The constructor just stores the module and providers, and get()
 * resolves each one once, in declaration order, on every request without caching. A null presenter
 * is rejected with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ShoppingCartModule#provideOnlineCartPresenter}.
 */
public final class ShoppingCartModule_ProvideOnlineCartPresenterFactory implements Factory<OnlineCartPresenter> {
  /**
   * Module whose provideOnlineCartPresenter method assembles the presenter.
   */
  private final ShoppingCartModule module;

  /**
   * The mapper providers come first, ahead of the use cases, following the module method's
   * parameter order.
   */
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * From here on every field is a Provider<BaseUseCase>. The names are the only thing that
   * distinguishes them, so keep them aligned with the parameter list.
   */
  private final Provider<BaseUseCase> getOnlineCartUseCaseProvider;

  private final Provider<BaseUseCase> deleteItemInCartUseCaseProvider;

  private final Provider<BaseUseCase> updateQuantityUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getMagentoSettingsUseCaseProvider;

  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;

  /**
   * The argument order must be identical in create and in any caller. Passing two use case
   * providers in swapped positions still compiles and silently wires the wrong use case.
   */
  public ShoppingCartModule_ProvideOnlineCartPresenterFactory(
      ShoppingCartModule module,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getOnlineCartUseCaseProvider,
      Provider<BaseUseCase> deleteItemInCartUseCaseProvider,
      Provider<BaseUseCase> updateQuantityUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingsUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider) {
    // Each assert runs only with assertions enabled. Otherwise a null provider is kept and fails
    // with a NullPointerException when get() dereferences it.
    assert module != null;
    this.module = module;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert onlineCartModelDataMapperProvider != null;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert getOnlineCartUseCaseProvider != null;
    this.getOnlineCartUseCaseProvider = getOnlineCartUseCaseProvider;
    assert deleteItemInCartUseCaseProvider != null;
    this.deleteItemInCartUseCaseProvider = deleteItemInCartUseCaseProvider;
    assert updateQuantityUseCaseProvider != null;
    this.updateQuantityUseCaseProvider = updateQuantityUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getProductOrderingSettingsUseCaseProvider != null;
    this.getProductOrderingSettingsUseCaseProvider = getProductOrderingSettingsUseCaseProvider;
    assert getMagentoSettingsUseCaseProvider != null;
    this.getMagentoSettingsUseCaseProvider = getMagentoSettingsUseCaseProvider;
    assert saveCartIdUseCaseProvider != null;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
  }

  @Override
  public OnlineCartPresenter get() {
    // Ten providers are resolved left to right before the module method is entered, so an
    // exception in any one of them leaves no presenter built. This sequence is what binds each use
    // case to its presenter parameter.
    OnlineCartPresenter provided = module.provideOnlineCartPresenter(shoppingCartModelDataMapperProvider.get(), onlineCartModelDataMapperProvider.get(), userModelDataMapperProvider.get(), getOnlineCartUseCaseProvider.get(), deleteItemInCartUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), getUserUseCaseProvider.get(), getProductOrderingSettingsUseCaseProvider.get(), getMagentoSettingsUseCaseProvider.get(), saveCartIdUseCaseProvider.get());
    // The binding is not marked @Nullable, so a null presenter fails here instead of reaching
    // whatever injects it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator that returns the Factory interface; its eleven parameters follow the
   * constructor exactly.
   */
  public static Factory<OnlineCartPresenter> create(
      ShoppingCartModule module,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getOnlineCartUseCaseProvider,
      Provider<BaseUseCase> deleteItemInCartUseCaseProvider,
      Provider<BaseUseCase> updateQuantityUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingsUseCaseProvider,
      Provider<BaseUseCase> saveCartIdUseCaseProvider) {
    return new ShoppingCartModule_ProvideOnlineCartPresenterFactory(module, shoppingCartModelDataMapperProvider, onlineCartModelDataMapperProvider, userModelDataMapperProvider, getOnlineCartUseCaseProvider, deleteItemInCartUseCaseProvider, updateQuantityUseCaseProvider, getUserUseCaseProvider, getProductOrderingSettingsUseCaseProvider, getMagentoSettingsUseCaseProvider, saveCartIdUseCaseProvider);
  }
}
