/*
 * Builds the main checkout presenter from thirteen use cases and four model mappers. Each get()
 * resolves all seventeen providers, left to right in constructor order, passes the results to
 * CheckoutModule.provideGalririoCheckoutPresenter(), then rejects a null presenter with a
 * NullPointerException. Nothing is stored between calls, so each get() asks every provider again
 * and calls the module once. The thirteen use-case providers share the type Provider<BaseUseCase>,
 * so only their position in the constructor, in create() and in the module call ties each one to
 * its role.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CheckoutModule#provideGalririoCheckoutPresenter}.
 */
public final class CheckoutModule_ProvideGalririoCheckoutPresenterFactory implements Factory<GalririoCheckoutPresenter> {
  private final CheckoutModule module;

  private final Provider<BaseUseCase> getShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> submitShoppingCartUseCaseProvider;

  private final Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getPaymentSettingsUseCaseProvider;

  private final Provider<BaseUseCase> getMerchantSignatureUseCaseProvider;

  private final Provider<BaseUseCase> getBrainTreeTokenUseCaseProvider;

  /**
   * brainTreePaymentsUseCaseProvider sits right after getBrainTreeTokenUseCaseProvider; both are
   * BaseUseCase providers, so swapping them in the wiring would compile and hand the presenter the
   * wrong use case for each role.
   */
  private final Provider<BaseUseCase> brainTreePaymentsUseCaseProvider;

  private final Provider<BaseUseCase> getUserUseCaseProvider;

  /**
   * getNabTransactParameterUseCaseProvider is the ninth argument everywhere; like its neighbours
   * it is checked by position only, not by type.
   */
  private final Provider<BaseUseCase> getNabTransactParameterUseCaseProvider;

  private final Provider<BaseUseCase> getAddressUseCaseProvider;

  private final Provider<BaseUseCase> changeQuoteStatusUseCaseProvider;

  private final Provider<BaseUseCase> getCurrencySymbolUseCaseProvider;

  /**
   * Last use-case provider; the mapper providers that follow have distinct types, so from here on
   * the compiler catches an ordering mistake.
   */
  private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;

  /**
   * Mapper providers are resolved after all use cases, so a failing mapper provider means every
   * use-case provider has already been asked during that call.
   */
  private final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;

  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<PaymentModelDataMapper> paymentModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * Seventeen provider parameters follow the module; create() and get() use exactly this order, so
   * a new dependency has to go at the same position in all three places and in the module method.
   */
  public CheckoutModule_ProvideGalririoCheckoutPresenterFactory(
      CheckoutModule module,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getPaymentSettingsUseCaseProvider,
      Provider<BaseUseCase> getMerchantSignatureUseCaseProvider,
      Provider<BaseUseCase> getBrainTreeTokenUseCaseProvider,
      Provider<BaseUseCase> brainTreePaymentsUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getNabTransactParameterUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> changeQuoteStatusUseCaseProvider,
      Provider<BaseUseCase> getCurrencySymbolUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<PaymentModelDataMapper> paymentModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // Each assert runs only when assertions are enabled; with them disabled a null provider is
    // stored and fails with a NullPointerException the first time get() reaches it.
    assert module != null;
    this.module = module;
    assert getShoppingCartUseCaseProvider != null;
    this.getShoppingCartUseCaseProvider = getShoppingCartUseCaseProvider;
    assert submitShoppingCartUseCaseProvider != null;
    this.submitShoppingCartUseCaseProvider = submitShoppingCartUseCaseProvider;
    assert getProductOrderingSettingsUseCaseProvider != null;
    this.getProductOrderingSettingsUseCaseProvider = getProductOrderingSettingsUseCaseProvider;
    assert getPaymentSettingsUseCaseProvider != null;
    this.getPaymentSettingsUseCaseProvider = getPaymentSettingsUseCaseProvider;
    assert getMerchantSignatureUseCaseProvider != null;
    this.getMerchantSignatureUseCaseProvider = getMerchantSignatureUseCaseProvider;
    assert getBrainTreeTokenUseCaseProvider != null;
    this.getBrainTreeTokenUseCaseProvider = getBrainTreeTokenUseCaseProvider;
    assert brainTreePaymentsUseCaseProvider != null;
    this.brainTreePaymentsUseCaseProvider = brainTreePaymentsUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getNabTransactParameterUseCaseProvider != null;
    this.getNabTransactParameterUseCaseProvider = getNabTransactParameterUseCaseProvider;
    assert getAddressUseCaseProvider != null;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    assert changeQuoteStatusUseCaseProvider != null;
    this.changeQuoteStatusUseCaseProvider = changeQuoteStatusUseCaseProvider;
    assert getCurrencySymbolUseCaseProvider != null;
    this.getCurrencySymbolUseCaseProvider = getCurrencySymbolUseCaseProvider;
    assert removeShoppingCartUseCaseProvider != null;
    this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
    assert checkoutModelDataMapperProvider != null;
    this.checkoutModelDataMapperProvider = checkoutModelDataMapperProvider;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert paymentModelDataMapperProvider != null;
    this.paymentModelDataMapperProvider = paymentModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  /**
   * Each request costs seventeen provider lookups plus one module call, with no reuse between
   * calls.
   */
  @Override
  public GalririoCheckoutPresenter get() {
    // Arguments are evaluated left to right: if getUserUseCaseProvider.get(), the eighth, throws,
    // the first seven providers have already been asked, the remaining nine are not, and the
    // module method is never called.
    GalririoCheckoutPresenter provided = module.provideGalririoCheckoutPresenter(getShoppingCartUseCaseProvider.get(), submitShoppingCartUseCaseProvider.get(), getProductOrderingSettingsUseCaseProvider.get(), getPaymentSettingsUseCaseProvider.get(), getMerchantSignatureUseCaseProvider.get(), getBrainTreeTokenUseCaseProvider.get(), brainTreePaymentsUseCaseProvider.get(), getUserUseCaseProvider.get(), getNabTransactParameterUseCaseProvider.get(), getAddressUseCaseProvider.get(), changeQuoteStatusUseCaseProvider.get(), getCurrencySymbolUseCaseProvider.get(), removeShoppingCartUseCaseProvider.get(), checkoutModelDataMapperProvider.get(), shoppingCartModelDataMapperProvider.get(), paymentModelDataMapperProvider.get(), userModelDataMapperProvider.get());
    // A null presenter from the module is turned into an exception here, so callers never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point with the same eighteen parameters as the constructor; it returns the
   * instance typed as Factory, so callers depend only on the interface.
   */
  public static Factory<GalririoCheckoutPresenter> create(
      CheckoutModule module,
      Provider<BaseUseCase> getShoppingCartUseCaseProvider,
      Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
      Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider,
      Provider<BaseUseCase> getPaymentSettingsUseCaseProvider,
      Provider<BaseUseCase> getMerchantSignatureUseCaseProvider,
      Provider<BaseUseCase> getBrainTreeTokenUseCaseProvider,
      Provider<BaseUseCase> brainTreePaymentsUseCaseProvider,
      Provider<BaseUseCase> getUserUseCaseProvider,
      Provider<BaseUseCase> getNabTransactParameterUseCaseProvider,
      Provider<BaseUseCase> getAddressUseCaseProvider,
      Provider<BaseUseCase> changeQuoteStatusUseCaseProvider,
      Provider<BaseUseCase> getCurrencySymbolUseCaseProvider,
      Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
      Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<PaymentModelDataMapper> paymentModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider) {
    // Passes every argument straight through in declaration order; reordering here would silently
    // swap same-typed use cases.
    return new CheckoutModule_ProvideGalririoCheckoutPresenterFactory(module, getShoppingCartUseCaseProvider, submitShoppingCartUseCaseProvider, getProductOrderingSettingsUseCaseProvider, getPaymentSettingsUseCaseProvider, getMerchantSignatureUseCaseProvider, getBrainTreeTokenUseCaseProvider, brainTreePaymentsUseCaseProvider, getUserUseCaseProvider, getNabTransactParameterUseCaseProvider, getAddressUseCaseProvider, changeQuoteStatusUseCaseProvider, getCurrencySymbolUseCaseProvider, removeShoppingCartUseCaseProvider, checkoutModelDataMapperProvider, shoppingCartModelDataMapperProvider, paymentModelDataMapperProvider, userModelDataMapperProvider);
  }
}
