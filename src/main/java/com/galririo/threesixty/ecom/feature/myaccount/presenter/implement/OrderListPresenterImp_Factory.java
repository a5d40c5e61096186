package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the order-list presenter from one BaseUseCase provider.
 */
public final class OrderListPresenterImp_Factory implements Factory<OrderListPresenterImp> {
  private final MembersInjector<OrderListPresenterImp> membersInjector;
  private final Provider<BaseUseCase> orderUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider;

  public OrderListPresenterImp_Factory(
      MembersInjector<OrderListPresenterImp> membersInjector,
      Provider<BaseUseCase> orderUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderUseCaseProvider != null;
    this.orderUseCaseProvider = orderUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert settingModelDataMapperProvider != null;
    this.settingModelDataMapperProvider = settingModelDataMapperProvider;
  }

  @Override
  public OrderListPresenterImp get() {
    // The same provider fills all three use-case parameters. Which instances they get depends on
    // that provider's scope: one shared instance or three separate ones.
    OrderListPresenterImp instance =
        new OrderListPresenterImp(
            orderUseCaseProvider.get(),
            orderUseCaseProvider.get(),
            orderUseCaseProvider.get(),
            userModelDataMapperProvider.get(),
            settingModelDataMapperProvider.get());
    // Member injection runs after the constructor finishes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderListPresenterImp> create(
      MembersInjector<OrderListPresenterImp> membersInjector,
      Provider<BaseUseCase> orderUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider) {
    return new OrderListPresenterImp_Factory(
        membersInjector,
        orderUseCaseProvider,
        userModelDataMapperProvider,
        settingModelDataMapperProvider);
  }
}
