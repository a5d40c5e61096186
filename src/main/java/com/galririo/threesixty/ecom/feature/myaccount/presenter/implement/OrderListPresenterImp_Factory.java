/*
 * Dagger factory that creates a new OrderListPresenterImp on every get() call. It pulls a fresh
 * value from each provider, constructs the presenter, then applies members injection to it.
 * Because all three use cases share the BaseUseCase type, only the order of the provider arguments
 * decides which one lands in which constructor slot.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the order-list presenter from one BaseUseCase provider per use case.
 */
public final class OrderListPresenterImp_Factory implements Factory<OrderListPresenterImp> {
  private final MembersInjector<OrderListPresenterImp> membersInjector;
  private final Provider<BaseUseCase> getMyOrderUseCaseProvider;
  private final Provider<BaseUseCase> getQuoteOptionModeUseCaseProvider;
  private final Provider<BaseUseCase> getQuoteOrderListUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider;

  public OrderListPresenterImp_Factory(
      MembersInjector<OrderListPresenterImp> membersInjector,
      Provider<BaseUseCase> getMyOrderUseCaseProvider,
      Provider<BaseUseCase> getQuoteOptionModeUseCaseProvider,
      Provider<BaseUseCase> getQuoteOrderListUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider) {
    // These assertions run only when assertions are enabled; with them off, a null provider fails
    // later, when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getMyOrderUseCaseProvider != null;
    this.getMyOrderUseCaseProvider = getMyOrderUseCaseProvider;
    assert getQuoteOptionModeUseCaseProvider != null;
    this.getQuoteOptionModeUseCaseProvider = getQuoteOptionModeUseCaseProvider;
    assert getQuoteOrderListUseCaseProvider != null;
    this.getQuoteOrderListUseCaseProvider = getQuoteOrderListUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert settingModelDataMapperProvider != null;
    this.settingModelDataMapperProvider = settingModelDataMapperProvider;
  }

  @Override
  public OrderListPresenterImp get() {
    // Arguments follow the constructor's parameter order: order list, quote mode and quote order
    // list, then the user mapper and the setting mapper.
    OrderListPresenterImp instance =
        new OrderListPresenterImp(
            getMyOrderUseCaseProvider.get(),
            getQuoteOptionModeUseCaseProvider.get(),
            getQuoteOrderListUseCaseProvider.get(),
            userModelDataMapperProvider.get(),
            settingModelDataMapperProvider.get());
    // Members injection follows construction, so the instance is fully constructed before any
    // injected members are set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers; no provider is called until get()
   * runs.
   */
  public static Factory<OrderListPresenterImp> create(
      MembersInjector<OrderListPresenterImp> membersInjector,
      Provider<BaseUseCase> getMyOrderUseCaseProvider,
      Provider<BaseUseCase> getQuoteOptionModeUseCaseProvider,
      Provider<BaseUseCase> getQuoteOrderListUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider) {
    return new OrderListPresenterImp_Factory(
        membersInjector,
        getMyOrderUseCaseProvider,
        getQuoteOptionModeUseCaseProvider,
        getQuoteOrderListUseCaseProvider,
        userModelDataMapperProvider,
        settingModelDataMapperProvider);
  }
}
