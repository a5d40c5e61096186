/*
 * Assembles a MagentoOnlineCartCheckoutPresenter from eight BaseUseCase providers and three
 * mappers for the checkout, user and online cart models. The use cases cover coupon apply and
 * cancel, shipping address V2, shipping and billing address, shipping method V2, online cart
 * fetch, user and default address. Providers are only stored when the factory is built. Each get()
 * asks all eleven once, in field order, and hands the results to the module's provides method. No
 * presenter is kept here, so each get() builds the argument set afresh.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CheckoutModule#provideMagentoOnlineCartCheckoutPresenter}.
 */
public final class CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory implements Factory<MagentoOnlineCartCheckoutPresenter> {
  private final CheckoutModule module;

  /**
   * All eight use case providers are typed Provider<BaseUseCase>, so the compiler cannot catch a
   * swap. The constructor parameters, the fields and the argument list in get() have to stay in
   * matching positions.
   */
  private final Provider<BaseUseCase> applyCouponUseCaseProvider;

  private final Provider<BaseUseCase> cancelCouponUseCaseProvider;

  private final Provider<BaseUseCase> setShippingAddressV2UseCaseProvider;

  private final Provider<BaseUseCase> setShippingAndBillingAddressUseCaseProvider;

  private final Provider<BaseUseCase> setShippingMethodV2UseCaseProvider;

  private final Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  private final Provider<BaseUseCase> getDefaultAddressUseCaseProvider;

  /**
   * Unlike the Magento checkout factory, this one takes an OnlineCartModelDataMapper and no
   * shopping cart mapper, and its user mapper comes before the online cart mapper in the argument
   * list.
   */
  private final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  public CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> applyCouponUseCaseProvider,
      Provider<BaseUseCase> cancelCouponUseCaseProvider,
      Provider<BaseUseCase> setShippingAddressV2UseCaseProvider,
      Provider<BaseUseCase> setShippingAndBillingAddressUseCaseProvider,
      Provider<BaseUseCase> setShippingMethodV2UseCaseProvider,
      Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getDefaultAddressUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
    // These checks run only with assertions enabled; without them, a null provider is stored and
    // surfaces as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert applyCouponUseCaseProvider != null;
    this.applyCouponUseCaseProvider = applyCouponUseCaseProvider;
    assert cancelCouponUseCaseProvider != null;
    this.cancelCouponUseCaseProvider = cancelCouponUseCaseProvider;
    assert setShippingAddressV2UseCaseProvider != null;
    this.setShippingAddressV2UseCaseProvider = setShippingAddressV2UseCaseProvider;
    assert setShippingAndBillingAddressUseCaseProvider != null;
    this.setShippingAndBillingAddressUseCaseProvider = setShippingAndBillingAddressUseCaseProvider;
    assert setShippingMethodV2UseCaseProvider != null;
    this.setShippingMethodV2UseCaseProvider = setShippingMethodV2UseCaseProvider;
    assert getOnlineShoppingCartUseCaseProvider != null;
    this.getOnlineShoppingCartUseCaseProvider = getOnlineShoppingCartUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getDefaultAddressUseCaseProvider != null;
    this.getDefaultAddressUseCaseProvider = getDefaultAddressUseCaseProvider;
    assert checkoutModelDataMapperProvider != null;
    this.checkoutModelDataMapperProvider = checkoutModelDataMapperProvider;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
    assert onlineCartModelDataMapperProvider != null;
    this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
  }

  @Override
  public MagentoOnlineCartCheckoutPresenter get() {
    // Evaluation is left to right: apply coupon first, online cart mapper last. If, say, the third
    // provider throws, the remaining eight are not asked and the module method is not called.
    MagentoOnlineCartCheckoutPresenter provided = module.provideMagentoOnlineCartCheckoutPresenter(applyCouponUseCaseProvider.get(), cancelCouponUseCaseProvider.get(), setShippingAddressV2UseCaseProvider.get(), setShippingAndBillingAddressUseCaseProvider.get(), setShippingMethodV2UseCaseProvider.get(), getOnlineShoppingCartUseCaseProvider.get(), getUserUseCaseProvider.get(), getDefaultAddressUseCaseProvider.get(), checkoutModelDataMapperProvider.get(), mUserModelDataMapperProvider.get(), onlineCartModelDataMapperProvider.get());
    // A null presenter is turned into a NullPointerException here, so the error points at this
    // binding rather than at a later use of the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MagentoOnlineCartCheckoutPresenter> create(
      CheckoutModule module,
      Provider<BaseUseCase> applyCouponUseCaseProvider,
      Provider<BaseUseCase> cancelCouponUseCaseProvider,
      Provider<BaseUseCase> setShippingAddressV2UseCaseProvider,
      Provider<BaseUseCase> setShippingAndBillingAddressUseCaseProvider,
      Provider<BaseUseCase> setShippingMethodV2UseCaseProvider,
      Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getDefaultAddressUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
    // create mirrors the constructor argument for argument; keeping the BaseUseCase providers in
    // the same positions matters here as much as in the constructor.
    return new CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory(module, applyCouponUseCaseProvider, cancelCouponUseCaseProvider, setShippingAddressV2UseCaseProvider, setShippingAndBillingAddressUseCaseProvider, setShippingMethodV2UseCaseProvider, getOnlineShoppingCartUseCaseProvider, getUserUseCaseProvider, getDefaultAddressUseCaseProvider, checkoutModelDataMapperProvider, mUserModelDataMapperProvider, onlineCartModelDataMapperProvider);
  }
}
