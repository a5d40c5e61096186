/*
 * Supplies ShoppingCartDataPresenterImp instances to the dependency graph through Dagger's Factory
 * interface. The constructor, or the static create method that delegates to it, only stores eleven
 * providers, and no dependency is resolved at that point. Each get() call then asks every provider
 * for one instance and passes the results, in a fixed order, to a new presenter's constructor, so
 * every call yields a distinct presenter. The stored providers are final and are never reassigned
 * after construction.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShoppingCartDataPresenterImp from a cart mapper, a user mapper and one BaseUseCase
 * provider per use case.
 */
public final class ShoppingCartDataPresenterImp_Factory implements Factory<ShoppingCartDataPresenterImp> {
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  /**
   * Nine providers share the type Provider<BaseUseCase>, so the compiler cannot catch a mix-up
   * between them; which use case reaches which presenter parameter depends only on argument
   * position in get().
   */
  private final Provider<BaseUseCase> getShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> deleteItemInShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider;

  private final Provider<BaseUseCase> submitCartUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getApplicationTypeUseCaseProvider;

  private final Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getShoppingCartV2UseCaseProvider;

  private final Provider<BaseUseCase> getMagentoSettingsUseCaseProvider;

  /**
   * Parameter order here must match the order create passes them in, and each parameter is stored
   * in the field of the same name.
   */
  public ShoppingCartDataPresenterImp_Factory(
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> deleteItemInShoppingCartUseCaseProvider,
      Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider,
      Provider<BaseUseCase> submitCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartV2UseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingsUseCaseProvider) {
    // These asserts run only when the JVM is started with assertions enabled; otherwise a null
    // provider is stored as-is and the failure shows up later as a NullPointerException inside
    // get().
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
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
    assert getMagentoSettingsUseCaseProvider != null;
    this.getMagentoSettingsUseCaseProvider = getMagentoSettingsUseCaseProvider;
  }

  /**
   * Calls get() on each of the eleven providers exactly once per call, in field order, and hands
   * the results straight to the presenter constructor; whether two presenters end up sharing a use
   * case or mapper is decided by the providers' own scoping, not here.
   */
  @Override
  public ShoppingCartDataPresenterImp get() {
    // Argument order mirrors the presenter constructor: the two mappers first, then the nine use
    // cases; swapping any two BaseUseCase lines would still compile but would give the presenter
    // the wrong use case for that slot.
    return new ShoppingCartDataPresenterImp(
        shoppingCartModelDataMapperProvider.get(),
        mUserModelDataMapperProvider.get(),
        getShoppingCartUseCaseProvider.get(),
        deleteItemInShoppingCartUseCaseProvider.get(),
        updateShoppingCartQuantityUseCaseProvider.get(),
        submitCartUseCaseProvider.get(),
        getUserUseCaseProvider.get(),
        getApplicationTypeUseCaseProvider.get(),
        getProductOrderingSettingsUseCaseProvider.get(),
        getShoppingCartV2UseCaseProvider.get(),
        getMagentoSettingsUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the eleven providers. Nothing is resolved until get() is called.
   */
  public static Factory<ShoppingCartDataPresenterImp> create(
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> deleteItemInShoppingCartUseCaseProvider,
      Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider,
      Provider<BaseUseCase> submitCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getApplicationTypeUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartV2UseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingsUseCaseProvider) {
    // Each call builds a new factory object around the same eleven providers, passed through in
    // the same order as the constructor's parameters.
    return new ShoppingCartDataPresenterImp_Factory(shoppingCartModelDataMapperProvider, mUserModelDataMapperProvider, getShoppingCartUseCaseProvider, deleteItemInShoppingCartUseCaseProvider, updateShoppingCartQuantityUseCaseProvider, submitCartUseCaseProvider, getUserUseCaseProvider, getApplicationTypeUseCaseProvider, getProductOrderingSettingsUseCaseProvider, getShoppingCartV2UseCaseProvider, getMagentoSettingsUseCaseProvider);
  }
}
