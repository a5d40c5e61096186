/*
 * Assembles a MagentoCheckoutPresenter from nine BaseUseCase providers and three model data
 * mappers. The use cases cover coupon apply and cancel, cart address, shipping method, cart fetch
 * and submit, user, default address and Magento settings. The constructor and create only store
 * the providers. On each get(), every provider is asked once, in field order, and the twelve
 * results go to the module's provides method. This class does not hold the presenter it returns,
 * so repeated get() calls run the whole chain again.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CheckoutModule#provideMagentoCheckoutPresenter}.
 */
public final class CheckoutModule_ProvideMagentoCheckoutPresenterFactory implements Factory<MagentoCheckoutPresenter> {
  private final CheckoutModule module;

  /**
   * The nine BaseUseCase providers share one type, so only their position tells them apart. The
   * constructor, create and get() must keep the same order, or a use case would be wired into the
   * wrong presenter slot with no compile error.
   */
  private final Provider<BaseUseCase> applyCouponUseCaseProvider;

  private final Provider<BaseUseCase> cancelCouponUseCaseProvider;

  private final Provider<BaseUseCase> setCartAddressUseCaseProvider;

  private final Provider<BaseUseCase> setShippingMethodUseCaseProvider;

  private final Provider<BaseUseCase> getShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> submitShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getDefaultAddressUseCaseProvider;

  private final Provider<BaseUseCase> getMagentoSettingUseCaseProvider;

  /**
   * The three mappers have distinct types, so unlike the use case providers above, misordering
   * them would fail to compile.
   */
  private final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  public CheckoutModule_ProvideMagentoCheckoutPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> applyCouponUseCaseProvider,
      Provider<BaseUseCase> cancelCouponUseCaseProvider,
      Provider<BaseUseCase> setCartAddressUseCaseProvider,
      Provider<BaseUseCase> setShippingMethodUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getDefaultAddressUseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    // These asserts are skipped unless assertions are enabled; otherwise a null provider is only
    // found when get() calls it.
    assert module != null;
    this.module = module;
    assert applyCouponUseCaseProvider != null;
    this.applyCouponUseCaseProvider = applyCouponUseCaseProvider;
    assert cancelCouponUseCaseProvider != null;
    this.cancelCouponUseCaseProvider = cancelCouponUseCaseProvider;
    assert setCartAddressUseCaseProvider != null;
    this.setCartAddressUseCaseProvider = setCartAddressUseCaseProvider;
    assert setShippingMethodUseCaseProvider != null;
    this.setShippingMethodUseCaseProvider = setShippingMethodUseCaseProvider;
    assert getShoppingCartUseCaseProvider != null;
    this.getShoppingCartUseCaseProvider = getShoppingCartUseCaseProvider;
    assert submitShoppingCartUseCaseProvider != null;
    this.submitShoppingCartUseCaseProvider = submitShoppingCartUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getDefaultAddressUseCaseProvider != null;
    this.getDefaultAddressUseCaseProvider = getDefaultAddressUseCaseProvider;
    assert getMagentoSettingUseCaseProvider != null;
    this.getMagentoSettingUseCaseProvider = getMagentoSettingUseCaseProvider;
    assert checkoutModelDataMapperProvider != null;
    this.checkoutModelDataMapperProvider = checkoutModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
  }

  @Override
  public MagentoCheckoutPresenter get() {
    // Java evaluates the twelve arguments left to right, so the apply-coupon use case is obtained
    // first and the user mapper last. A provider that throws stops the rest, and the module method
    // never runs with a partial set.
    MagentoCheckoutPresenter provided = module.provideMagentoCheckoutPresenter(applyCouponUseCaseProvider.get(), cancelCouponUseCaseProvider.get(), setCartAddressUseCaseProvider.get(), setShippingMethodUseCaseProvider.get(), getShoppingCartUseCaseProvider.get(), submitShoppingCartUseCaseProvider.get(), getUserUseCaseProvider.get(), getDefaultAddressUseCaseProvider.get(), getMagentoSettingUseCaseProvider.get(), checkoutModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), mUserModelDataMapperProvider.get());
    // The provides method is not marked nullable, so a null presenter becomes a
    // NullPointerException before it can reach the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MagentoCheckoutPresenter> create(
      CheckoutModule module,
      Provider<BaseUseCase> applyCouponUseCaseProvider,
      Provider<BaseUseCase> cancelCouponUseCaseProvider,
      Provider<BaseUseCase> setCartAddressUseCaseProvider,
      Provider<BaseUseCase> setShippingMethodUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getDefaultAddressUseCaseProvider,
      Provider<BaseUseCase> getMagentoSettingUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider) {
    // create takes exactly the constructor's arguments in the same order, including the positional
    // BaseUseCase providers, and adds no logic of its own.
    return new CheckoutModule_ProvideMagentoCheckoutPresenterFactory(module, applyCouponUseCaseProvider, cancelCouponUseCaseProvider, setCartAddressUseCaseProvider, setShippingMethodUseCaseProvider, getShoppingCartUseCaseProvider, submitShoppingCartUseCaseProvider, getUserUseCaseProvider, getDefaultAddressUseCaseProvider, getMagentoSettingUseCaseProvider, checkoutModelDataMapperProvider, shoppingCartModelDataMapperProvider, mUserModelDataMapperProvider);
  }
}
