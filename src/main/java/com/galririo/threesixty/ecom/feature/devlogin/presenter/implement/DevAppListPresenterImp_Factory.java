package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the presenter from providers, then runs members injection on the new instance.
 */
public final class DevAppListPresenterImp_Factory
    implements Factory<DevAppListPresenterImp> {
  private final MembersInjector<DevAppListPresenterImp> membersInjector;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * A single provider supplies all four use-case arguments.
   */
  private final Provider<BaseUseCase> useCaseProvider;

  public DevAppListPresenterImp_Factory(
      MembersInjector<DevAppListPresenterImp> membersInjector,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> useCaseProvider) {
    // These checks only run with assertions enabled; otherwise a null provider fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DevAppListPresenterImp get() {
    // useCaseProvider.get is called four times, once for each use case in constructor order.
    DevAppListPresenterImp instance = new DevAppListPresenterImp(
        appModelDataMapperProvider.get(), userModelDataMapperProvider.get(), useCaseProvider.get(), useCaseProvider.get(), useCaseProvider.get(), useCaseProvider.get());
    // Members are injected after construction, so injected fields are not set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<DevAppListPresenterImp> create(
      MembersInjector<DevAppListPresenterImp> membersInjector,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> useCaseProvider) {
    return new DevAppListPresenterImp_Factory(membersInjector, appModelDataMapperProvider, userModelDataMapperProvider, useCaseProvider);
  }
}
