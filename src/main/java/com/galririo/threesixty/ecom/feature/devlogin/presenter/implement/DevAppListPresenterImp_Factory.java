/*
 * Builds DevAppListPresenterImp instances for Dagger. It holds one Provider per constructor
 * argument plus a MembersInjector. Each get pulls a value from every provider, constructs the
 * presenter, and then runs member injection on it. All four use case providers share the type
 * Provider<BaseUseCase>, so only argument order decides which one becomes the list, save, logout
 * or CAS user use case.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevAppListPresenterImp_Factory
    implements Factory<DevAppListPresenterImp> {
  private final MembersInjector<DevAppListPresenterImp> membersInjector;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<BaseUseCase> getAppListUseCaseProvider;

  private final Provider<BaseUseCase> saveAppUseCaseProvider;

  private final Provider<BaseUseCase> logoutCasUserUseCaseProvider;

  private final Provider<BaseUseCase> getCasUserUseCaseProvider;

  public DevAppListPresenterImp_Factory(
      MembersInjector<DevAppListPresenterImp> membersInjector,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getAppListUseCaseProvider,
      Provider<BaseUseCase> saveAppUseCaseProvider,
      Provider<BaseUseCase> logoutCasUserUseCaseProvider,
      Provider<BaseUseCase> getCasUserUseCaseProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails only when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert getAppListUseCaseProvider != null;
    this.getAppListUseCaseProvider = getAppListUseCaseProvider;
    assert saveAppUseCaseProvider != null;
    this.saveAppUseCaseProvider = saveAppUseCaseProvider;
    assert logoutCasUserUseCaseProvider != null;
    this.logoutCasUserUseCaseProvider = logoutCasUserUseCaseProvider;
    assert getCasUserUseCaseProvider != null;
    this.getCasUserUseCaseProvider = getCasUserUseCaseProvider;
  }

  @Override
  public DevAppListPresenterImp get() {
    // The providers are queried again on every get and nothing is cached here, so each call
    // returns a new presenter.
    DevAppListPresenterImp instance = new DevAppListPresenterImp(
        appModelDataMapperProvider.get(), userModelDataMapperProvider.get(), getAppListUseCaseProvider.get(), saveAppUseCaseProvider.get(), logoutCasUserUseCaseProvider.get(), getCasUserUseCaseProvider.get());
    // Member injection runs after the constructor returns, so fields it fills are not yet set
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point with the same arguments, in the same order, as the constructor; it returns
   * the factory typed as Factory.
   */
  public static Factory<DevAppListPresenterImp> create(
      MembersInjector<DevAppListPresenterImp> membersInjector,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getAppListUseCaseProvider,
      Provider<BaseUseCase> saveAppUseCaseProvider,
      Provider<BaseUseCase> logoutCasUserUseCaseProvider,
      Provider<BaseUseCase> getCasUserUseCaseProvider) {
    return new DevAppListPresenterImp_Factory(membersInjector, appModelDataMapperProvider, userModelDataMapperProvider, getAppListUseCaseProvider, saveAppUseCaseProvider, logoutCasUserUseCaseProvider, getCasUserUseCaseProvider);
  }
}
