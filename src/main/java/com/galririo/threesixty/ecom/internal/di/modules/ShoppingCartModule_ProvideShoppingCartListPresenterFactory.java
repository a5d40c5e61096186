/*
 * Assembles the shopping cart data presenter by passing two model mappers and nine use cases, each
 * from its own provider, to ShoppingCartModule.provideShoppingCartListPresenter. The constructor
 * stores the module and the eleven providers once. Each get() call resolves all eleven providers
 * and passes them by position to the module. A null presenter from the module is rejected with a
 * NullPointerException before it can reach a caller. The constructor and create() take their
 * arguments in the same order, and get() relies on that order.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ShoppingCartModule#provideShoppingCartListPresenter}.
 */
public final class ShoppingCartModule_ProvideShoppingCartListPresenterFactory implements Factory<ShoppingCartDataPresenter> {
  private final ShoppingCartModule module;

  private final Provider<ShoppingCartModelDataMapper> modelDataMapperProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  /**
   * All nine use-case providers share the type Provider<BaseUseCase>, so the compiler cannot tell
   * them apart. Only their position in the constructor, in create() and in the module call decides
   * which use case fills which presenter parameter.
   */
  private final Provider<BaseUseCase> getShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> deleteItemInShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider;

  private final Provider<BaseUseCase> submitCartUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getApplicationTypeUseCaseProvider;

  private final Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getShoppingCartV2UseCaseProvider;

  private final Provider<BaseUseCase> getMagentoSettingUseCaseProvider;

  public ShoppingCartModule_ProvideShoppingCartListPresenterFactory(
      ShoppingCartModule module,
      Provider<ShoppingCartModelDataMapper> modelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> deleteItemInShoppingCartUseCaseProvider,
      Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider,
      Provider<BaseUseCase> submitCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartV2UseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingUseCaseProvider) {
    // These null checks take effect only with assertions enabled. Otherwise a null provider is
    // accepted here and fails with a NullPointerException when get() calls it.
    assert module != null;
    this.module = module;
    assert modelDataMapperProvider != null;
    this.modelDataMapperProvider = modelDataMapperProvider;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
    assert getShoppingCartUseCaseProvider != null;
    this.getShoppingCartUseCaseProvider = getShoppingCartUseCaseProvider;
    assert deleteItemInShoppingCartUseCaseProvider != null;
    this.deleteItemInShoppingCartUseCaseProvider = deleteItemInShoppingCartUseCaseProvider;
    assert updateShoppingCartQuantityUseCaseProvider != null;
    this.updateShoppingCartQuantityUseCaseProvider = updateShoppingCartQuantityUseCaseProvider;
    assert submitCartUseCaseProvider != null;
    this.submitCartUseCaseProvider = submitCartUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getApplicationTypeUseCaseProvider != null;
    this.getApplicationTypeUseCaseProvider = getApplicationTypeUseCaseProvider;
    assert getProductOrderingSettingsUseCaseProvider != null;
    this.getProductOrderingSettingsUseCaseProvider = getProductOrderingSettingsUseCaseProvider;
    assert getShoppingCartV2UseCaseProvider != null;
    this.getShoppingCartV2UseCaseProvider = getShoppingCartV2UseCaseProvider;
    assert getMagentoSettingUseCaseProvider != null;
    this.getMagentoSettingUseCaseProvider = getMagentoSettingUseCaseProvider;
  }

  @Override
  public ShoppingCartDataPresenter get() {
    // Every get() resolves all eleven providers in constructor order, mappers first and then the
    // nine use cases. Swapping two use-case arguments, for example delete and update quantity,
    // would still compile but would wire the wrong use case into the presenter.
    ShoppingCartDataPresenter provided = module.provideShoppingCartListPresenter(modelDataMapperProvider.get(), mUserModelDataMapperProvider.get(), getShoppingCartUseCaseProvider.get(), deleteItemInShoppingCartUseCaseProvider.get(), updateShoppingCartQuantityUseCaseProvider.get(), submitCartUseCaseProvider.get(), getUserUseCaseProvider.get(), getApplicationTypeUseCaseProvider.get(), getProductOrderingSettingsUseCaseProvider.get(), getShoppingCartV2UseCaseProvider.get(), getMagentoSettingUseCaseProvider.get());
    // Turns a null from the module into an immediate failure with a fixed message, instead of
    // letting a null presenter reach whatever injected this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards its eleven arguments unchanged to the constructor. Any reordering of parameters must
   * be mirrored here, in the constructor and in get().
   */
  public static Factory<ShoppingCartDataPresenter> create(
      ShoppingCartModule module,
      Provider<ShoppingCartModelDataMapper> modelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> deleteItemInShoppingCartUseCaseProvider,
      Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider,
      Provider<BaseUseCase> submitCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartV2UseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingUseCaseProvider) {
    return new ShoppingCartModule_ProvideShoppingCartListPresenterFactory(module, modelDataMapperProvider, mUserModelDataMapperProvider, getShoppingCartUseCaseProvider, deleteItemInShoppingCartUseCaseProvider, updateShoppingCartQuantityUseCaseProvider, submitCartUseCaseProvider, getUserUseCaseProvider, getApplicationTypeUseCaseProvider, getProductOrderingSettingsUseCaseProvider, getShoppingCartV2UseCaseProvider, getMagentoSettingUseCaseProvider);
  }
}
