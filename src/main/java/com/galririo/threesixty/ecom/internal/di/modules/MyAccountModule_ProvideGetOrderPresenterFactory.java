/*
 * Produces the OrderListPresenter made by MyAccountModule.provideGetOrderPresenter, which needs
 * three use cases, a UserModelDataMapper and a GeneralSettingModelDataMapper. The three use case
 * providers all have type Provider<BaseUseCase>, so argument position alone routes each one. get()
 * asks all five providers in order on every call, passes the values to the module and turns a null
 * presenter into NullPointerException. create forwards to the constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.OrderListPresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountModule#provideGetOrderPresenter}.
 */
public final class MyAccountModule_ProvideGetOrderPresenterFactory implements Factory<OrderListPresenter> {
  private final MyAccountModule module;

  /**
   * First of three Provider<BaseUseCase> fields; a mix-up among them compiles and runs, handing
   * the module the wrong use case in a given slot.
   */
  private final Provider<BaseUseCase> useCaseProvider;

  private final Provider<BaseUseCase> isQuoteOptionModeOnUseCaseProvider;

  private final Provider<BaseUseCase> getQuoteOrderListUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider;

  public MyAccountModule_ProvideGetOrderPresenterFactory(
      MyAccountModule module,
      Provider<BaseUseCase> useCaseProvider,
      Provider<BaseUseCase> isQuoteOptionModeOnUseCaseProvider,
      Provider<BaseUseCase> getQuoteOrderListUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider) {
    // These checks are active only when assertions are enabled; otherwise a null argument fails
    // later inside get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert isQuoteOptionModeOnUseCaseProvider != null;
    this.isQuoteOptionModeOnUseCaseProvider = isQuoteOptionModeOnUseCaseProvider;
    assert getQuoteOrderListUseCaseProvider != null;
    this.getQuoteOrderListUseCaseProvider = getQuoteOrderListUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert settingModelDataMapperProvider != null;
    this.settingModelDataMapperProvider = settingModelDataMapperProvider;
  }

  @Override
  public OrderListPresenter get() {
    // The five providers are evaluated left to right, and the first failing one stops the rest and
    // the module call. Each get() builds a new presenter through the module, since nothing is
    // stored here.
    OrderListPresenter provided = module.provideGetOrderPresenter(useCaseProvider.get(), isQuoteOptionModeOnUseCaseProvider.get(), getQuoteOrderListUseCaseProvider.get(), userModelDataMapperProvider.get(), settingModelDataMapperProvider.get());
    // Null is refused so the injection site never receives an empty presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderListPresenter> create(
      MyAccountModule module,
      Provider<BaseUseCase> useCaseProvider,
      Provider<BaseUseCase> isQuoteOptionModeOnUseCaseProvider,
      Provider<BaseUseCase> getQuoteOrderListUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider) {
    // Argument order must match the constructor: useCaseProvider,
    // isQuoteOptionModeOnUseCaseProvider, getQuoteOrderListUseCaseProvider, then
    // userModelDataMapperProvider and settingModelDataMapperProvider.
    return new MyAccountModule_ProvideGetOrderPresenterFactory(module, useCaseProvider, isQuoteOptionModeOnUseCaseProvider, getQuoteOrderListUseCaseProvider, userModelDataMapperProvider, settingModelDataMapperProvider);
  }
}
