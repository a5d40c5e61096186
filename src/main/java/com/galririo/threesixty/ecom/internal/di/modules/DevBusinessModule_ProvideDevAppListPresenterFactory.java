/*
 * Builds a DevAppListPresenter by handing two mappers and four BaseUseCase instances to
 * DevBusinessModule.provideDevAppListPresenter. The constructor and the static create method only
 * store the module and the providers. Each call to get() asks every provider for a value again and
 * calls the module method again, so nothing is cached at this level. If the module returns null,
 * get() throws a NullPointerException instead of passing the null on.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevBusinessModule_ProvideDevAppListPresenterFactory implements Factory<DevAppListPresenter> {
  private final DevBusinessModule module;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * The four use case providers all have the type Provider<BaseUseCase>, so only their position
   * tells them apart. Swapping two of them in the constructor or create call still compiles but
   * hands the presenter the wrong use case.
   */
  private final Provider<BaseUseCase> getAppListUseCaseProvider;

  private final Provider<BaseUseCase> saveAppUseCaseProvider;

  private final Provider<BaseUseCase> logoutCasUserUseCaseProvider;

  private final Provider<BaseUseCase> getCasUserUseCaseProvider;

  public DevBusinessModule_ProvideDevAppListPresenterFactory(
      DevBusinessModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getAppListUseCaseProvider,
      Provider<BaseUseCase> saveAppUseCaseProvider,
      Provider<BaseUseCase> logoutCasUserUseCaseProvider,
      Provider<BaseUseCase> getCasUserUseCaseProvider) {
    // These assertions run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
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
  public DevAppListPresenter get() {
     // Java evaluates arguments left to right, so each dependency is fully built before the next
     // provider is asked. If a provider throws, the providers after it are never asked.
     DevAppListPresenter provided =
        module.provideDevAppListPresenter(
            appModelDataMapperProvider.get(),
            userModelDataMapperProvider.get(),
            getAppListUseCaseProvider.get(),
            saveAppUseCaseProvider.get(),
            logoutCasUserUseCaseProvider.get(),
            getCasUserUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DevAppListPresenter> create(
      DevBusinessModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<BaseUseCase> getAppListUseCaseProvider,
      Provider<BaseUseCase> saveAppUseCaseProvider,
      Provider<BaseUseCase> logoutCasUserUseCaseProvider,
      Provider<BaseUseCase> getCasUserUseCaseProvider) {
    return new DevBusinessModule_ProvideDevAppListPresenterFactory(module, appModelDataMapperProvider, userModelDataMapperProvider, getAppListUseCaseProvider, saveAppUseCaseProvider, logoutCasUserUseCaseProvider, getCasUserUseCaseProvider);
  }
}
