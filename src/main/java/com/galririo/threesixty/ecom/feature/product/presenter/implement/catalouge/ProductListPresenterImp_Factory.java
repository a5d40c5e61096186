/*
 * Builds ProductListPresenterImp objects for Dagger from twelve stored providers: three data
 * mappers, eight use cases typed only as BaseUseCase, and one CheckItemInWishListUseCase. The
 * constructor, or the static create method that wraps it, keeps the providers, and each call to
 * get asks every provider for a value and passes them positionally to the presenter's constructor.
 * Because eight providers share one type, the compiler cannot catch two of them being swapped, so
 * their order is the only thing tying each use case to its role.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state but the providers, so one factory can serve any number of get calls; whether
 * those calls share dependency instances depends on what each provider returns.
 */
public final class ProductListPresenterImp_Factory implements Factory<ProductListPresenterImp> {
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  /**
   * This and the next seven BaseUseCase providers are told apart only by field name and argument
   * position, never by type.
   */
  private final Provider<BaseUseCase> getModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> saveModuleSettingUseCaseProvider;

  private final Provider<BaseUseCase> getProductsUseCaseProvider;

  private final Provider<BaseUseCase> getModuleCategoryUseCaseProvider;

  private final Provider<BaseUseCase> addProductToWishListUseCaseProvider;

  private final Provider<BaseUseCase> removeItemFromWishListUseCaseProvider;

  private final Provider<BaseUseCase> addToCartUseCaseProvider;

  private final Provider<BaseUseCase> getWishListCountUseCaseProvider;

  /**
   * The one use case with its own concrete type, so a mix-up here would fail to compile rather
   * than go unnoticed.
   */
  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  /**
   * Parameter order here is the contract create relies on; it puts the wish-list count provider
   * before the check-item provider.
   */
  public ProductListPresenterImp_Factory(
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> saveModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> getModuleCategoryUseCaseProvider,
      Provider<BaseUseCase> addProductToWishListUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> getWishListCountUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails later, when get calls it.
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert getModuleSettingUseCaseProvider != null;
    this.getModuleSettingUseCaseProvider = getModuleSettingUseCaseProvider;
    assert saveModuleSettingUseCaseProvider != null;
    this.saveModuleSettingUseCaseProvider = saveModuleSettingUseCaseProvider;
    assert getProductsUseCaseProvider != null;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    assert getModuleCategoryUseCaseProvider != null;
    this.getModuleCategoryUseCaseProvider = getModuleCategoryUseCaseProvider;
    assert addProductToWishListUseCaseProvider != null;
    this.addProductToWishListUseCaseProvider = addProductToWishListUseCaseProvider;
    assert removeItemFromWishListUseCaseProvider != null;
    this.removeItemFromWishListUseCaseProvider = removeItemFromWishListUseCaseProvider;
    assert addToCartUseCaseProvider != null;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    assert getWishListCountUseCaseProvider != null;
    this.getWishListCountUseCaseProvider = getWishListCountUseCaseProvider;
    assert checkItemInWishListUseCaseProvider != null;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
  }

  /**
   * Calls get on all twelve providers on every call, so any failure in a provider surfaces here,
   * at presenter construction, not when the factory was built.
   */
  @Override
  public ProductListPresenterImp get() {
    // Argument order must match the ProductListPresenterImp constructor exactly; each BaseUseCase
    // slot takes the provider of its own named use case.
    return new ProductListPresenterImp(
        moduleModelDataMapperProvider.get(),
        productModelDataMapperProvider.get(),
        shoppingCartModelDataMapperProvider.get(),
        getModuleSettingUseCaseProvider.get(),
        saveModuleSettingUseCaseProvider.get(),
        getProductsUseCaseProvider.get(),
        getModuleCategoryUseCaseProvider.get(),
        addProductToWishListUseCaseProvider.get(),
        removeItemFromWishListUseCaseProvider.get(),
        addToCartUseCaseProvider.get(),
        checkItemInWishListUseCaseProvider.get(),
        getWishListCountUseCaseProvider.get());
  }

  /**
   * Static entry point that returns the factory under its Factory interface; it adds no logic
   * beyond the constructor, so its parameter order must track the constructor's.
   */
  public static Factory<ProductListPresenterImp> create(
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<BaseUseCase> getModuleSettingUseCaseProvider,
      Provider<BaseUseCase> saveModuleSettingUseCaseProvider,
      Provider<BaseUseCase> getProductsUseCaseProvider,
      Provider<BaseUseCase> getModuleCategoryUseCaseProvider,
      Provider<BaseUseCase> addProductToWishListUseCaseProvider,
      Provider<BaseUseCase> removeItemFromWishListUseCaseProvider,
      Provider<BaseUseCase> addToCartUseCaseProvider,
      Provider<BaseUseCase> getWishListCountUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider) {
    // Forwards every argument in the same order as its own parameters, so a reordering in create
    // or the constructor must be mirrored in the other.
    return new ProductListPresenterImp_Factory(
        moduleModelDataMapperProvider,
        productModelDataMapperProvider,
        shoppingCartModelDataMapperProvider,
        getModuleSettingUseCaseProvider,
        saveModuleSettingUseCaseProvider,
        getProductsUseCaseProvider,
        getModuleCategoryUseCaseProvider,
        addProductToWishListUseCaseProvider,
        removeItemFromWishListUseCaseProvider,
        addToCartUseCaseProvider,
        getWishListCountUseCaseProvider,
        checkItemInWishListUseCaseProvider);
  }
}
